/*
 * Lists bus arrivals at a stop, with each row showing the stop name, minutes to arrival and
 * vehicle name. Tapping a row opens RouteDetailMapActivity with the nearby stop name and that
 * arrival's route id, device id and device name as string extras. An optional limit caps the
 * number of rows shown.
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
import com.obmelin.imobility.network.response.StopwiseBus.Etum;
import com.obmelin.imobility.ui.activity.RouteDetailMapActivity;

import java.util.ArrayList;

public class SearchBusStopAdapter extends RecyclerView.Adapter<SearchBusStopAdapter.BusStopViewHolder> {

    private ArrayList<Etum> list = new ArrayList<>();
    private Context context;
    private String nearByBusStop;
    /**
     * Defaults to no cap, which the three-argument constructor keeps.
     */
    private int limit = Integer.MAX_VALUE;

    /**
     * Shows at most mLimit arrivals.
     */
    public SearchBusStopAdapter(Context context, ArrayList<Etum> list, int mLimit, String nearByBusStop) {
        this.context = context;
        this.list = list;
        this.limit = mLimit;
        this.nearByBusStop = nearByBusStop;
    }

    public SearchBusStopAdapter(Context context, ArrayList<Etum> list, String nearByBusStop) {
        this.context = context;
        this.list = list;
        this.nearByBusStop = nearByBusStop;
    }

    @Override
    public BusStopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_busstop, parent, false);
        return new BusStopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BusStopViewHolder holder, int position) {
        Etum etum = list.get(position);
         holder.tvName.setText(etum.getStopName());
        // An exptime of 5 reads "In 5mins", with no space before mins.
        holder.tvTime.setText("In " + etum.getExpTime() + "mins");
        holder.tvNumber.setText(etum.getDeviceName());
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, RouteDetailMapActivity.class);
            intent.putExtra("nearByBusStop", nearByBusStop);
            // Concatenating with an empty string sends each value as a String extra and turns a
            // null value into the text "null".
            intent.putExtra("routeId", ""+list.get(position).getRouteId());
            intent.putExtra("device_id", ""+list.get(position).getDeviceId());
            intent.putExtra("device_name", ""+list.get(position).getDeviceName());

            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // For example, 12 arrivals with a limit of 5 show 5 rows, while with no limit all 12 show.
        return Math.min(list.size(), limit);
    }

    public static class BusStopViewHolder extends RecyclerView.ViewHolder {
        String nearByBusStop = "";
        private TextView tvTime;
        private  TextView tvName, tvNumber;

        public BusStopViewHolder(View v) {
            super(v);
            tvTime = v.findViewById(R.id.tvTime);
            tvName = v.findViewById(R.id.tvName);
            tvNumber = v.findViewById(R.id.tvNumber);
        }
    }
}
