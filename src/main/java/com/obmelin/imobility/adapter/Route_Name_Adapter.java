/*
 * Binds route results to rows of route_name_data, one per result, showing the route number and its
 * start and end stop names. Each bind attaches a click listener that starts
 * OneSideRouteDetailsActivity through the stored context. The list is kept by reference and read
 * on every bind and count, so changes to it appear only after the adapter is notified.
 */
package com.obmelin.imobility.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obmelin.imobility.R;
import com.obmelin.imobility.network.response.GetAllRouteResponse.Result;
import com.obmelin.imobility.ui.activity.OneSideRouteDetailsActivity;

import java.util.ArrayList;

/**
 * One row per route: its number and its first and last stops. A tap opens the route's A side.
 */
public class Route_Name_Adapter extends RecyclerView.Adapter<Route_Name_Adapter.ViewHolder> {

    private ArrayList<Result> arrayList;
    private Context context;

    public Route_Name_Adapter(ArrayList<Result> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.route_name_data, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Result route = arrayList.get(position);
        holder.tvRouteNo.setText(route.getRouteNo());
        holder.tvStartStop.setText(route.getStartStopName());
        holder.tvEndStop.setText(route.getEndStopName());
        // The lambda captures this position's route, and each bind replaces the listener, so a
        // recycled row never opens the route it showed before.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, OneSideRouteDetailsActivity.class);
            // Concatenation turns the route id into text, e.g. 42 becomes "42", while the route
            // number itself goes in under device_name.
            intent.putExtra("routeNo", "" + route.getRouteId());
            intent.putExtra("routesideKey", "ASide");
            intent.putExtra("device_name", route.getRouteNo());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvRouteNo, tvStartStop, tvEndStop;

        public ViewHolder(View v) {
            super(v);
            tvRouteNo = v.findViewById(R.id.tvRouteNo);
            tvStartStop = v.findViewById(R.id.tvStartStop);
            tvEndStop = v.findViewById(R.id.tvEndStop);
        }
    }
}
