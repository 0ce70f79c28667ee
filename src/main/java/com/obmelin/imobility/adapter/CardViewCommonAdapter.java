package com.obmelin.imobility.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obmelin.imobility.R;

import java.util.ArrayList;

/**
 * Rows of plain names for the pickers. filterList shows the list it is given, taking no copy.
 */
public class CardViewCommonAdapter extends RecyclerView.Adapter<CardViewCommonAdapter.ViewHolder> {

    private Context context;
    private ArrayList<String> list;

    public CardViewCommonAdapter(Context context, ArrayList<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_dialog, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.name.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /** The name shown at a position of the list as it is now, filtered or not. */
    public String getItem(int position) {
        return list.get(position);
    }

    public void filterList(ArrayList<String> filterList) {
        list = filterList;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;

        public ViewHolder(View v) {
            super(v);
            name = v.findViewById(R.id.name);
        }
    }
}
