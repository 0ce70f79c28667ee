/*
 * Lists card recharge options showing trips, days and an amount, and records the tapped option's
 * pass and card fares for the hosting recharge activity. Each row's amount text is the pass fare
 * alone, or the pass fare plus the card fare when the card fare is nonzero. A tap stores both
 * fares in static fields and then calls the activity's addAmount, which can read their sum through
 * data_amount. Because those fields are static, data_amount returns the fares from the most recent
 * tap in any instance of this adapter.
 */
package com.obmelin.imobility.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obmelin.imobility.R;
import com.obmelin.imobility.network.response.CardSaleWithRecharge.Result;
import com.obmelin.imobility.ui.activity.iMobilityCardRechargeActivity;

import java.util.ArrayList;

public class passfareAdapter extends RecyclerView.Adapter<passfareAdapter.ViewHolder> {
    ArrayList<Result> arrayList = new ArrayList<>();
    Context context;
    String record;
    iMobilityCardRechargeActivity activity;
    String key_salespurchase;
    /**
     * Static, so the value is shared by every instance; only a row click writes it, and cardf is
     * written the same way.
     */
    private static Double passf;
    private static Double cardf;


    public passfareAdapter(iMobilityCardRechargeActivity activity,ArrayList<Result> arrayList, Context context) {
    this.arrayList = arrayList;
    this.context = context;
    this.activity=activity;
    }
    @NonNull
    @Override
    public passfareAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.record_data11,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Double cardfare=arrayList.get(position).getCardFare();
        Double passfare=arrayList.get(position).getPassFare();
        String days=String.valueOf(arrayList.get(position).getNoOfDays());
        String trips=String.valueOf(arrayList.get(position).getNoOfTrips());

        // Example: a pass fare of 100.0 with a card fare of 50.0 shows "100.0+50.0", while a card
        // fare of 0.0 shows just "100.0".
        if(!cardfare.equals(0.0)==true) {

            holder.textView_amount.setText(passfare+ "+" +cardfare);

        }
        else {
            holder.textView_amount.setText(String.valueOf(passfare));
        }
        holder.textView_days.setText(days);
        holder.textView_trips.setText(trips);

        holder.relativeLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Both fares are stored before addAmount runs, so the activity sees the tapped
                // row's values if it calls data_amount.
                passf=passfare;
                cardf=cardfare;
                activity.addAmount();


            }
        });
    }


    /**
     * Adds the last stored pass and card fares; with the example above it returns 150.0.
     */
    public static Double  data_amount(){

        return passf + cardf;

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView_trips, textView_amount,textView_days;
        public RelativeLayout relativeLayout1;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView_days = itemView.findViewById(R.id.textView_days);
            textView_trips = itemView.findViewById(R.id.textView_trips);
            textView_amount = itemView.findViewById(R.id.textView_amount);
            relativeLayout1 = itemView.findViewById(R.id.relativeLayout1);



        }
    }
}
