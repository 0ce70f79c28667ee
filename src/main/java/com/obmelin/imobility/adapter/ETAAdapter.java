/*
 * Lists bus arrival estimates, each row showing a device name and the expected minutes, e.g. an
 * expTime of 5 reads "Arrives in - 5 min". The limit given at construction decides how many rows
 * the RecyclerView is told about, while the list itself is kept whole.
 */
package com.obmelin.imobility.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obmelin.imobility.R;
import com.obmelin.imobility.network.response.SearchEtabyStopname.Eta;

import java.util.ArrayList;

public class ETAAdapter extends RecyclerView.Adapter<ETAAdapter.BusStopViewHolder> {
    private Context context;
    /**
     * The initial empty list is replaced by the constructor's argument, which is kept by
     * reference.
     */
    private ArrayList<Eta> list = new ArrayList<>();
    private String nearByBusStop = "";
    private String etatime = "";
    /**
     * A value of -1 means no cap; any other value caps the row count at 3.
     */
    private int limit;

    public ETAAdapter(ArrayList<Eta> eta, Context context, int mLimit){
        this.context = context;
        this.list = eta;
        limit = mLimit;
    }
    @Override
    public BusStopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_eta, parent, false);
        return new BusStopViewHolder(view);
    }
    @Override
    public void onBindViewHolder(BusStopViewHolder holder, int position) {

        // Binding reads from the full list and stays in range because getItemCount never returns
        // more than list.size().
        Eta eta =  list.get(position);
        etatime = String.valueOf(list.get(position).getExpTime());
        eta.getDeviceName().split("-");
        holder.tv_eta.setText(eta.getDeviceName());
        holder.tv_eta_time.setText("Arrives in - "+list.get(position).getExpTime()+" min");

    }
    @Override
    public int getItemCount() {
        // A limit of -1 shows every entry, otherwise at most 3 are shown
        if(limit==-1){
            return list.size();
        }else{
            // Example: with a limit of 0, five ETAs show 3 rows, and two ETAs show 2.
            if(list.size()>3){
                return 3;
            }else{
                return list.size();
            }

        }

    }

    public static class BusStopViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_eta, tv_eta_time;

        public BusStopViewHolder(View v) {
            super(v);
            tv_eta = v.findViewById(R.id.tv_eta);
            tv_eta_time = v.findViewById(R.id.tv_eta_time);
        }
    }
}
