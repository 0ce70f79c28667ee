/*
 * Shows pass types as a plain list, with each row displaying only the pass name; there is no click
 * handling in these rows.
 */
package com.obmelin.imobility.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obmelin.imobility.R;
import com.obmelin.imobility.network.response.pass_type.PassTypeData;

import java.util.ArrayList;

public class SelectPassAdapter extends RecyclerView.Adapter<SelectPassAdapter.BusStopViewHolder> {

    private ArrayList<PassTypeData> list = new ArrayList<>();
    private Context context;
    private int limit = -1;
    String passdate = "";

    public SelectPassAdapter(Context context, ArrayList<PassTypeData> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public BusStopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_select_pass, parent, false);
        return new BusStopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BusStopViewHolder holder, int position) {
       // Each row reads its pass type by position, so list must not change size without the
       // adapter being notified.
       PassTypeData passType = list.get(position);
       holder.tvPass.setText(passType.getPassName());
    }

    @Override
    public int getItemCount() {
        // Every pass type gets a row; the count has no cap.
        return list.size();
    }

    public static class BusStopViewHolder extends RecyclerView.ViewHolder {

        private TextView tvPass;

        public BusStopViewHolder(View v) {
            super(v);
            tvPass = v.findViewById(R.id.tvPass);
        }
    }
}
