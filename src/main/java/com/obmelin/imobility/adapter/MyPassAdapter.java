/*
 * Shows the rider's passes as cards, one per Result in the list the caller passes in. Binding
 * sorts each pass by its validity text into expired, valid or undated, and sets the card colour,
 * date line and renew button to match. Tapping a pass that is not expired opens one of two pass
 * screens, chosen by its first passenger type name, and both get the same extras. Tapping renew
 * goes to pass-type selection or to registration, depending on a stored KYC flag.
 */
package com.obmelin.imobility.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.obmelin.imobility.R;
import com.obmelin.imobility.network.response.getPass.Result;
import com.obmelin.imobility.ui.activity.MyBusPassActivity;
import com.obmelin.imobility.ui.activity.MySpacialBusPassActivity;
import com.obmelin.imobility.ui.activity.RegisterYourDetailActivity;
import com.obmelin.imobility.ui.activity.SelectPassTypeNewActivity;
import com.obmelin.imobility.utils.Preferences;

import java.util.ArrayList;

public class MyPassAdapter extends RecyclerView.Adapter<MyPassAdapter.MyTicketViewHolder> {
    /**
     * After construction this points at the caller's list. getItemCount and binding follow any
     * later change to that list once the adapter is notified.
     */
    private ArrayList<Result> list = new ArrayList<>();
    /**
     * Supplies the colours and toasts, and is the context for every startActivity call in this
     * adapter.
     */
    private Context context;

    public MyPassAdapter(Context context, ArrayList<Result> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyPassAdapter.MyTicketViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the same cardview_my_ticket layout that MyTicketAdapter uses. This holder also
        // looks up cardPass and btn_renew in it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_my_ticket, parent, false);
        return new MyPassAdapter.MyTicketViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyPassAdapter.MyTicketViewHolder holder, int position) {
        final Result result = list.get(position);

        // A reference number of AB12 shows as "Ref No.: AB12".
        holder.tvUniqueID.setText("Ref No.: "+result.getReferenceNo());
        if (result.getValidUpto()!=null){
            // A substring test on the server's text. When the text holds the expiry message, it is
            // shown as is. Otherwise it is treated as a date and gets a prefix, so X shows as
            // "Valid Upto: X".
            if (result.getValidUpto().contains("Validity expired.")){
                // Views are recycled, so every branch must set the renew button, date and card
                // colour. Otherwise a valid or undated pass could keep an expired pass's grey card.
                holder.btn_renew.setVisibility(View.VISIBLE);
                holder.tvDate.setText(result.getValidUpto());
                holder.cardPass.setCardBackgroundColor(context.getResources().getColor(R.color.silverLight));
            }else {
                holder.btn_renew.setVisibility(View.GONE);
                holder.tvDate.setText("Valid Upto: "+result.getValidUpto());
                holder.cardPass.setCardBackgroundColor(context.getResources().getColor(R.color.white));
            }
        } else {
            holder.btn_renew.setVisibility(View.GONE);
            holder.tvDate.setText("");
            holder.cardPass.setCardBackgroundColor(context.getResources().getColor(R.color.white));
        }

        // The listener keeps this bind's Result and tests expiry again when tapped. An expired
        // pass only gets a toast and opens nothing.
        holder.itemView.setOnClickListener(view -> {
            if (result.getValidUpto() != null && result.getValidUpto().contains("Validity expired")){
                Toast.makeText(context, "Pass has been expired!", Toast.LENGTH_SHORT).show();
            }else {
                // Only the first passenger type name is read: "Special Card" opens
                // MySpacialBusPassActivity, and any other name opens MyBusPassActivity. Both
                // branches pass the same extra keys, and the card type comes from the first pass
                // category name.
                if (result.getPassengerTypeName().get(0).toString().equals("Special Card")){
                    // Any exception while building the extras or starting the screen, for example
                    // on a null mobile number, is logged and told to the rider.
                    try {
                        context.startActivity(new Intent(context, MySpacialBusPassActivity.class)
                                .putExtra("username", result.getFullName())
                                .putExtra("dob",  result.getDateOfBirth())
                                .putExtra("photo",  result.getPhoto())
                                .putExtra("qrcode",  result.getQrcode())
                                .putExtra("gender",  result.getGender())
                                .putExtra("cardtype",  result.getPassCategoryName().get(0).toString())
                                .putExtra("mobile", result.getMobileNo().toString())
                                .putExtra("startdate", result.getPassStartDate())
                                .putExtra("validupto", result.getValidUpto())
                                .putExtra("uniqueCode", result.getReferenceNo()));
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Unable to open this pass", Toast.LENGTH_SHORT).show();
                    }


                }else {
                    try {
                        context.startActivity(new Intent(context, MyBusPassActivity.class)
                                .putExtra("username", result.getFullName())
                                .putExtra("dob",  result.getDateOfBirth())
                                .putExtra("photo",  result.getPhoto())
                                .putExtra("qrcode",  result.getQrcode())
                                .putExtra("gender",  result.getGender())
                                .putExtra("cardtype",  result.getPassCategoryName().get(0).toString())
                                .putExtra("mobile", result.getMobileNo().toString())
                                .putExtra("startdate", result.getPassStartDate())
                                .putExtra("validupto", result.getValidUpto())
                                .putExtra("uniqueCode", result.getReferenceNo()));
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Unable to open this pass", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });

        // This listener is set on every bind, though the button is only visible on expired cards.
        holder.btn_renew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // When the KYC flag is stored as done, the rider goes straight to choosing a pass
                // type. Otherwise they go to entering their details first.
                if (Preferences.getBool(context,Preferences.KEY_IS_KYC_DONE)){
                     context.startActivity(new Intent(context, SelectPassTypeNewActivity.class));
                }
                else {
                    context.startActivity(new Intent(context,
                            RegisterYourDetailActivity.class));
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // Every pass in the list gets a card; nothing is filtered here.
        return list.size();
    }

    public static class MyTicketViewHolder extends RecyclerView.ViewHolder {
        /**
         * btn_renew is a TextView that serves as the renew button.
         */
        private TextView tvDate,tvUniqueID,btn_renew;

        CardView cardPass;

        public MyTicketViewHolder(View v) {
            super(v);
            tvDate = v.findViewById(R.id.tvDate);
            tvUniqueID = v.findViewById(R.id.tvUniqueID);
            cardPass = v.findViewById(R.id.cardPass);
            btn_renew = v.findViewById(R.id.btn_renew);
        }
    }    

}
