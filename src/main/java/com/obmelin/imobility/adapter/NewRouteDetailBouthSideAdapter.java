/*
 * Shows a route's stops in pairs, one row per ViewABroute. The A-side stop name goes in one text
 * view and the B-side stop name in the other.
 */
package com.obmelin.imobility.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obmelin.imobility.R;
import com.obmelin.imobility.network.response.RouteDetail.ViewABroute;

import java.util.ArrayList;

public class NewRouteDetailBouthSideAdapter extends RecyclerView.Adapter<NewRouteDetailBouthSideAdapter.ViewHolder> {

    ArrayList<ViewABroute> arrayList = new ArrayList<>();

    Context context;
    String record;
    Dialog dialog;
    String selectedPSD,key_salespurchase;

    public NewRouteDetailBouthSideAdapter(ArrayList<ViewABroute> arrayList,Context context) {
        // The caller's list is kept as is, and its size is the row count.
        this.arrayList = arrayList;
        this.context=context;
    }

    @NonNull
    @Override
    public NewRouteDetailBouthSideAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row inflates viewbus_data. The holder looks up its text_aside, text_bside, image
        // and relativeLayout1 views once.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewbus_data, parent, false);
        return new NewRouteDetailBouthSideAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull
                                         NewRouteDetailBouthSideAdapter.ViewHolder holder,
                                 int position) {

        final ViewABroute stopPair = arrayList.get(position);

        // String.valueOf turns a null stop into the literal text "null" rather than throwing, so a
        // row whose pair lacks one side still binds.
        String aSide=String.valueOf(stopPair.getaSideStop());
        String bSide=String.valueOf(stopPair.getbSideStop());


        // Both texts are set on every bind, so a recycled row never keeps an earlier pair's names.
        holder.text_aside.setText(aSide);
        holder.text_bside.setText(bSide);


        holder.relativeLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


            }
        });



    }

    // Obtain the widget reference from the custom layout
    // Here ViewHolder extends from RecyclerView.ViewHolder
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView text_aside;
        public TextView text_bside;
        public ImageView img_aside;
        public ImageView img_bside;
        public RelativeLayout relativeLayout1;

        public ViewHolder(View view) {
            super(view);
            text_aside=view.findViewById(R.id.text_aside);
            text_bside=view.findViewById(R.id.text_bside);
            img_aside=view.findViewById(R.id.img_aside);
            img_bside=view.findViewById(R.id.img_bside);
            relativeLayout1=view.findViewById(R.id.relativeLayout1);


        }
    }



    @Override
    public int getItemCount() {
        // One row per pair; an empty list shows no rows.
        return arrayList.size();
    }
}
