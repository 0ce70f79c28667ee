/*
 * Lists the pass categories for one pass type and date. Tapping a row starts
 * SelectDurationActivity with the date, the type id and that row's category id as extras. The type
 * id and date are fixed at construction and shared by every row.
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
import com.obmelin.imobility.network.response.categories.PassCategory;
import com.obmelin.imobility.ui.activity.SelectDurationActivity;

import java.util.ArrayList;

public class SelectPassCategoriesAdapter extends RecyclerView.Adapter<SelectPassCategoriesAdapter.BusStopViewHolder> {

    private ArrayList<PassCategory> list = new ArrayList<>();
    private Context context;
    private  String passdate;
    private  String passTypeId;

    /**
     * passTypeId and passdate are only passed on unchanged to the next screen.
     */
    public SelectPassCategoriesAdapter(Context context, ArrayList<PassCategory> list, String passTypeId, String passdate) {
        this.context = context;
        this.list = list;
        this.passTypeId = passTypeId;
        this.passdate = passdate;
    }

    @Override
    public BusStopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_select_category, parent, false);
        return new BusStopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BusStopViewHolder holder, int position) {
        PassCategory category = list.get(position);
        holder.tvCategory.setText(category.getCategoryName());

        // The lambda captures this row's category object rather than the position, so the extra
        // matches the row bound here even if positions shift later.
        holder.itemView.setOnClickListener(view -> {
            context.startActivity(new Intent(context, SelectDurationActivity.class)
                    .putExtra("passdate", passdate)
                    .putExtra("pass_type_id", passTypeId)
                    .putExtra("pass_category_id", category.getCategoryId())
            );
        });
    }

    @Override
    public int getItemCount() {
        // Every category gets a row; the count has no cap.
        return list.size();
    }

    public static class BusStopViewHolder extends RecyclerView.ViewHolder {

        private TextView tvCategory;
        public BusStopViewHolder(View v) {
            super(v);
            tvCategory = v.findViewById(R.id.tvCategory);


        }
    }
}
