/*
 * Shows one row per Etum entry in layout_eta: its device name and a line with its expected time in
 * minutes. Holders are anonymous RecyclerView.ViewHolder subclasses with no cached fields, so each
 * bind looks both TextViews up by id.
 */
package com.obmelin.imobility.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obmelin.imobility.R;
import com.obmelin.imobility.network.response.etanew.Etum;

import java.util.ArrayList;

/**
 * Lists the buses due at one stop with their expected minutes, in the rows of ETAAdapter, for the
 * "Arriving buses" dialog of OneSideRouteAdapter.
 */
public class StopEtaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<Etum> list;

    public StopEtaAdapter(ArrayList<Etum> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_eta, parent, false);
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    /**
     * An expTime of 5 shows as "Arrives in - 5 min", with the text built by plain concatenation.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tv_eta)).setText(list.get(position).getDeviceName());
        ((TextView) holder.itemView.findViewById(R.id.tv_eta_time))
                .setText("Arrives in - " + list.get(position).getExpTime() + " min");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
