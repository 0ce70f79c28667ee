/*
 * Binds trip results to rows of the my_trip_data layout, one row per result, filling four
 * TextViews held by the ViewHolder. Labels are added in code: the stops get "From: " and "To: "
 * prefixes and the amount a rupee sign, while the date-time is shown as received. The list is kept
 * by reference and read on each bind and count.
 */
package com.obmelin.imobility.network.response.MyTrip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obmelin.imobility.R;

import java.util.ArrayList;

/**
 * One row per trip: from and to stops, date and time, and the amount paid.
 */
public class MyTripAdapter extends RecyclerView.Adapter<MyTripAdapter.ViewHolder> {

    private ArrayList<Result> arrayList;
    private Context context;

    public MyTripAdapter(ArrayList<Result> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_trip_data, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Read fresh on each bind, so a recycled row always shows this position's trip.
        Result trip = arrayList.get(position);
        holder.tvFromStop.setText("From: " + trip.getFromStop());
        holder.tvToStop.setText("To: " + trip.getToStop());
        holder.tvDateTime.setText(trip.getDateTime());
        // The Double is concatenated as is, so 25.0 shows as "₹25.0" and a null amount as "₹null".
        holder.tvAmount.setText("₹" + trip.getTotalAmount());
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvFromStop, tvToStop, tvDateTime, tvAmount;

        public ViewHolder(View v) {
            super(v);
            tvFromStop = v.findViewById(R.id.tvFromStop);
            tvToStop = v.findViewById(R.id.tvToStop);
            tvDateTime = v.findViewById(R.id.tvDateTime);
            tvAmount = v.findViewById(R.id.tvAmount);
        }
    }
}
