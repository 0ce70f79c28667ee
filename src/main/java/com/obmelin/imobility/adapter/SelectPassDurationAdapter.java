/*
 * Shows a list of pass fare options, each row giving a duration and a price, and opens the payment
 * method screen when a row is tapped. The constructor takes the fares along with pass type,
 * category and date strings, and keeps them for the adapter's lifetime. onBindViewHolder reads the
 * fare at the row's position and, on a tap, passes those three strings on as intent extras
 * together with that row's days and fare.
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
import com.obmelin.imobility.network.response.select_bus_fare.PassFare;
import com.obmelin.imobility.ui.activity.SelectPaymentMethodActivity;

import java.util.ArrayList;

public class SelectPassDurationAdapter extends RecyclerView.Adapter<SelectPassDurationAdapter.BusStopViewHolder> {

    private Context context;
    /**
     * The constructor replaces this empty list with the caller's list, so the adapter reads that
     * list directly and the row count follows its size.
     */
    private ArrayList<PassFare> list = new ArrayList<>();
    private String passTypeId;
    private String passCategoryId;
    private String passdate;

    public SelectPassDurationAdapter(Context context,ArrayList<PassFare> list,String passTypeId,String passCategoryId,String passdate) {
        this.context = context;
        this.list = list;
        this.passTypeId = passTypeId;
        this.passCategoryId = passCategoryId;
        this.passdate = passdate;
    }

    @NonNull
    @Override
    public BusStopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_select_fare, parent, false);
        return new BusStopViewHolder(view);
    }



    @Override
    public void onBindViewHolder(@NonNull BusStopViewHolder holder, int position) {

        // The position indexes straight into the list, so it must stay below getItemCount.
        PassFare data=list.get(position);

        holder.tvDuration.setText(data.getDays());
        // The price text is the rs string resource followed by the fare value, joined by plain
        // string concatenation.
        holder.tvPrice.setText(context.getResources().getString(R.string.rs)+data.getFare());
        holder.itemView.setOnClickListener(view -> {

            // The same fare value goes under both passFare and priceAmt, and isFromPass is always
            // true when the screen is opened from this adapter.
            context.startActivity(new Intent(context, SelectPaymentMethodActivity.class)
                    .putExtra("isFromPass",true)
                    .putExtra("passTypeId",passTypeId)
                    .putExtra("passDuration",data.getDays())
                    .putExtra("passFare",data.getFare())
                    .putExtra("priceAmt",data.getFare())
                    .putExtra("passdate",passdate)
                    .putExtra("passCategoryId",passCategoryId));
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the duration and price text views, looked up once per inflated row, so rebinding a row
     * only sets text.
     */
    public static class BusStopViewHolder extends RecyclerView.ViewHolder {

        private TextView tvDuration;
        private TextView tvPrice;

        public BusStopViewHolder(View itemView) {
            super(itemView);

            this.tvDuration = itemView.findViewById(R.id.tvDuration);
            this.tvPrice = itemView.findViewById(R.id.tvPrice);
        }
    }
}
