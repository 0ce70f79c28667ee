/*
 * Shows saved recent searches as cards and sends each tap to the screen that matches the entry's
 * type. Entries typed "stop" get the bus-stop icon and open SearchBusStopResultActivity, going
 * from the nearest stop to that stop. Every other type gets the bus icon and opens
 * RouteDetailMapActivity for the stored id. The adapter only reads the list it is given and writes
 * no history.
 */
package com.obmelin.imobility.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obmelin.imobility.R;
import com.obmelin.imobility.network.model.RecentSearchModel;
import com.obmelin.imobility.ui.activity.RouteDetailMapActivity;
import com.obmelin.imobility.ui.activity.SearchBusStopResultActivity;

import java.util.List;

public class CardViewRecentAdapter extends RecyclerView.Adapter<CardViewRecentAdapter.BusStopViewHolder> {
    private Context context;
    private List<RecentSearchModel> list;
    private String nearestStopName;
    private String nearestStopID;
    public CardViewRecentAdapter(Context context, List<RecentSearchModel> list, String nearestStopID,String nearestStopName) {
        this.context = context;
        this.list = list;
        this.nearestStopName = nearestStopName;
        this.nearestStopID = nearestStopID;
    }
    @Override
    public BusStopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_route, parent, false);
        return new BusStopViewHolder(view);
    }
    @Override
    public void onBindViewHolder(BusStopViewHolder holder, int position) {

        holder.tvName.setText(list.get(position).getName());

        // Any type other than exactly "stop", including "route", falls through to the bus icon.
        if (list.get(position).getType().equals("stop")){
            holder.imgBus.setImageResource(R.drawable.bus_stop);
        } else{
            holder.imgBus.setImageResource(R.drawable.bus_icon);
        }

        holder.linearMaster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                // The same type test as in binding picks the destination, so the icon and the
                // screen opened always agree.
                if (list.get(position).getType().equals("stop")){
                   intent = new Intent(context, SearchBusStopResultActivity.class);
                   // These extra keys match the ones CardViewPlaceAdapter sends, so a recent stop
                   // opens the result screen the same way a fresh stop tap does.
                   intent.putExtra("fromRouteId", nearestStopID);
                   intent.putExtra("nearestStopName", list.get(position).getName());
                   intent.putExtra("toRouteID", ""+list.get(position).getId());
                   context.startActivity(intent);
                } else{
                    intent = new Intent(context, RouteDetailMapActivity.class);
                    // The keys match CardViewRouteAdapter's launch, including isFromSearch set to
                    // true, so a recent route opens like a route picked from search.
                    intent.putExtra("routeId", "" + list.get(position).getId());
                    intent.putExtra("device_name", "" + list.get(position).getName());
                    intent.putExtra("isFromSearch", true);
                    context.startActivity(intent);
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class BusStopViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private ImageView imgBus;
        private LinearLayout linearMaster;

        public BusStopViewHolder(View v) {
            super(v);
            tvName =  v.findViewById(R.id.tvName);
            imgBus = v.findViewById(R.id.imgBus);
            linearMaster = v.findViewById(R.id.linearMaster);
        }
    }
}
