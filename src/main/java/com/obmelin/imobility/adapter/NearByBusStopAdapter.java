/*
 * Lists bus arrivals near a stop, one row per Etum. Each row shows the stop name, the bus number
 * cut from the device name and the minutes until arrival. A tapped row opens
 * RouteDetailMapActivity with the route id, the nearby stop text, and the device id and name. Rows
 * can be capped at three through the limit.
 */
package com.obmelin.imobility.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obmelin.imobility.R;
import com.obmelin.imobility.network.response.neareststopeta.Etum;
import com.obmelin.imobility.ui.activity.RouteDetailMapActivity;

import java.util.ArrayList;

public class NearByBusStopAdapter extends RecyclerView.Adapter<NearByBusStopAdapter.BusStopViewHolder> {

    private ArrayList<Etum> list = new ArrayList<>();
    /**
     * -1 means show every row; the four-argument constructor stores whatever value it is given.
     */
    private int limit;
    private String nearByBusStop;
    private Context context;

    public NearByBusStopAdapter(Context context, ArrayList<Etum> list, int mLimit, String nearByBusStop) {
        this.context = context;
        this.list = list;
        this.limit = mLimit;
        this.nearByBusStop = nearByBusStop;
    }

    public NearByBusStopAdapter(Context context, ArrayList<Etum> list, String nearByBusStop) {
        this.limit = -1;
        this.context = context;
        this.list = list;
        this.nearByBusStop = nearByBusStop;
    }

    @NonNull
    @Override
    public NearByBusStopAdapter.BusStopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_busstop, parent, false);
        return new NearByBusStopAdapter.BusStopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NearByBusStopAdapter.BusStopViewHolder holder, int position) {
        final Etum etum = list.get(position);
        String deviceName = etum.getDeviceName();
        // The bus number is the part before the first dash: "12A-North" gives "12A", and a name
        // with no dash is used whole.
        String[] deviceNameParts = deviceName.split("-");
        String busNumber = deviceNameParts[0];
        holder.tvName.setText(etum.getStopName());


        // A wait of 0 is shown as one minute. Any other value is printed as given, so 7 shows "In
        // 7mins".
        if (etum.getExpTime().toString().equals("0")) {
            holder.tvTime.setText("In 1mins");
        } else {
            holder.tvTime.setText("In " + etum.getExpTime() + "mins");
        }

        holder.tvNumber.setText(busNumber);
        // Read at bind time, so the click listener sends this value rather than one read at tap
        // time.
        String routeId = etum.getRouteId().toString();

        holder.itemView.setOnClickListener(view -> context.startActivity(new Intent(context, RouteDetailMapActivity.class)
                .putExtra("routeId",routeId).putExtra("nearByBusStop", nearByBusStop)
                .putExtra("device_id",etum.getDeviceId()).putExtra("device_name",etum.getDeviceName())));
    }

    @Override
    public int getItemCount() {
        // Any limit other than -1 caps the count at three, whatever its value: five arrivals with
        // a limit of 10 still show three rows.
        if(limit == -1) {
            return list.size();
        }
        else {
            if(list.size() > 3)
                return 3;
            else
                return list.size();
        }
    }

    public static class BusStopViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTime, tvName, tvNumber;
        String nearByBusStop = "";
        public BusStopViewHolder(View v) {
            super(v);
            tvTime = v.findViewById(R.id.tvTime);
            tvName = v.findViewById(R.id.tvName);
            tvNumber = v.findViewById(R.id.tvNumber);
        }
    }



}
