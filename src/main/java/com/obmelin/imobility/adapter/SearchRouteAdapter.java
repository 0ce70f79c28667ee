/*
 * Shows the stops of a searched route in the shared route row layout. Each row sets only the stop
 * name and a bus icon that appears when a bus is displayed at that stop. The ETA strip of each row
 * is hidden once, when its holder is created.
 */
package com.obmelin.imobility.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.obmelin.imobility.R;
import com.obmelin.imobility.network.response.searchbusbyroute.Stop;

import java.util.ArrayList;

public class SearchRouteAdapter extends RecyclerView.Adapter<SearchRouteAdapter.RouteViewHolder> {

    private ArrayList<Stop> list = new ArrayList<>();
    private Context context;

    public SearchRouteAdapter(Context context, ArrayList<Stop> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RouteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_route, parent, false);
        return new RouteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RouteViewHolder holder, int position) {
        Stop stop = list.get(position);
        holder.tvDestination.setText(stop.getStopName());

        // Both branches set the visibility, so a recycled row never keeps the bus icon from a
        // previous stop.
        if (stop.getBusDisplayed()){
            holder.imgBus.setVisibility(View.VISIBLE);
        }else{
            holder.imgBus.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class RouteViewHolder extends RecyclerView.ViewHolder {

        private TextView tvTime, tvDestination;
        private View divider;
        private ShapeableImageView imgCheck, imgBus;
        private LinearLayout llETA;

        TextView tvETATime;

        public RouteViewHolder(View v) {
            super(v);
            tvTime = v.findViewById(R.id.tvTime);
            tvDestination = v.findViewById(R.id.tvDestination);
            divider = v.findViewById(R.id.divider);
            imgCheck = v.findViewById(R.id.imgCheck);
            imgBus = v.findViewById(R.id.imgBus);
            tvETATime = v.findViewById(R.id.tvETATime);
            llETA = v.findViewById(R.id.llETA);

            // Hidden in the constructor rather than on bind, because this adapter never fills ETA
            // times and a recycled holder keeps the strip hidden.
            llETA.setVisibility(View.GONE);
        }
    }
}
