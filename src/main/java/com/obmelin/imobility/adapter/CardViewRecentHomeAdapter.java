/*
 * Shows recent searches on a home-screen card with a "from" line and a "to" line, and handles taps
 * the same way as the recent list adapter. A "stop" entry reads as a trip from the user's location
 * to the saved stop, and a tap opens SearchBusStopResultActivity starting at the nearest stop id.
 * Every other entry shows the route name and opens RouteDetailMapActivity. Both texts and the icon
 * are set in each branch, so a recycled card keeps nothing from its previous entry.
 */
package com.obmelin.imobility.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obmelin.imobility.R;
import com.obmelin.imobility.network.model.RecentSearchModel;
import com.obmelin.imobility.ui.activity.RouteDetailMapActivity;
import com.obmelin.imobility.ui.activity.SearchBusStopResultActivity;

import java.util.List;

public class CardViewRecentHomeAdapter extends RecyclerView.Adapter<CardViewRecentHomeAdapter.BusStopViewHolder> {
    private Context context;
    private List<RecentSearchModel> list;
    String nearestStopName;
    /**
     * Sent as the fromRouteId extra when a stop entry is tapped.
     */
    String nearestStopID;
    public CardViewRecentHomeAdapter(Context context, List<RecentSearchModel> list, String nearestStopID,String nearestStopName) {
        this.context = context;
        this.list = list;
        this.nearestStopID = nearestStopID;
        this.nearestStopName = nearestStopName;
    }
    @Override
    public BusStopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses cardview_recent_search, whose linearMaster view must be a RelativeLayout to match
        // the holder field; any other type would throw ClassCastException when the holder is
        // created.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_recent_search, parent, false);
        return new BusStopViewHolder(view);
    }
    @Override
    public void onBindViewHolder(BusStopViewHolder holder, int position) {

        // For a stop, the saved name goes on the destination line, e.g. "To Central" under "From
        // My Location"; for a route, the name takes the top line and the second line reads "Go to
        // Bus Route".
        if (list.get(position).getType().equals("stop")){
            holder.imgBus.setImageResource(R.drawable.routes);
            holder.tvLocationName.setText("To " + list.get(position).getName());
            holder.tvFromLocation.setText("From My Location");
        } else{
            holder.tvFromLocation.setText(list.get(position).getName());
            holder.tvLocationName.setText("Go to Bus Route");
            holder.imgBus.setImageResource(R.drawable.bus_icon);
        }

        holder.linearMaster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent;
                // The dispatch and the extras are the same as in CardViewRecentAdapter, keyed on
                // the exact type "stop".
                if (list.get(position).getType().equals("stop")){
                    intent = new Intent(context, SearchBusStopResultActivity.class);
                    intent.putExtra("fromRouteId", nearestStopID);
                    intent.putExtra("nearestStopName", list.get(position).getName());
                    intent.putExtra("toRouteID", ""+list.get(position).getId());
                    context.startActivity(intent);
                } else{
                    intent = new Intent(context, RouteDetailMapActivity.class);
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
        private TextView tvFromLocation, tvLocationName;
        private ImageView imgBus;
        private RelativeLayout linearMaster;

        public BusStopViewHolder(View v) {
            super(v);
            tvFromLocation =  v.findViewById(R.id.tvFromLocation);
            tvLocationName =  v.findViewById(R.id.tvLocationName);
            imgBus = v.findViewById(R.id.imgBus);
            linearMaster = v.findViewById(R.id.linearMaster);
        }
    }
}
