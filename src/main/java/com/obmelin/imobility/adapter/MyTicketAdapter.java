/*
 * Lists tickets as cards showing their validity text and reference number. Tapping a ticket opens
 * QRCodeActivity with both values as extras.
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
import com.obmelin.imobility.network.response.getTicket.Result;
import com.obmelin.imobility.ui.activity.QRCodeActivity;

import java.util.ArrayList;

public class MyTicketAdapter extends RecyclerView.Adapter<MyTicketAdapter.MyTicketViewHolder> {
    private ArrayList<Result> list = new ArrayList<>();
    private Context context;

    public MyTicketAdapter(Context context, ArrayList<Result> list) {
        this.context = context;
        // The caller's list is kept, not copied, so its size drives getItemCount.
        this.list = list;
    }

    @NonNull
    @Override
    public MyTicketAdapter.MyTicketViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_my_ticket, parent, false);
        return new MyTicketAdapter.MyTicketViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyTicketAdapter.MyTicketViewHolder holder, int position) {
        Result result = list.get(position);
        // Both texts are shown exactly as the server sends them, with no prefix or expiry check,
        // unlike the pass cards.
        holder.tvDate.setText(result.getValidUpto());
        holder.tvUniqueID.setText(result.getReferenceNo());

        holder.itemView.setOnClickListener(view -> {

            // Every ticket opens the QR screen. The keys "validupto" and "uniqueCode" match the
            // ones the pass screens receive.
            context.startActivity(new Intent(context, QRCodeActivity.class)
                    .putExtra("validupto", result.getValidUpto())
                    .putExtra("uniqueCode",result.getReferenceNo()));
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class MyTicketViewHolder extends RecyclerView.ViewHolder {
        /**
         * Both views come from cardview_my_ticket. Its renew button and card are left as the
         * layout defines them.
         */
        private TextView tvDate, tvUniqueID;

        public MyTicketViewHolder(View v) {
            super(v);
            tvDate = v.findViewById(R.id.tvDate);
            tvUniqueID = v.findViewById(R.id.tvUniqueID);
        }
    }

}
