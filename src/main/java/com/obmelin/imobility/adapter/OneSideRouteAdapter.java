/*
 * Draws one side of a route as a vertical list of stops. Reached stops get a check mark, and a bus
 * icon appears where the stop's flag asks for it. Tapping a stop name marks only that stop for ETA
 * and refreshes the list. The rebind of that row clears the mark and either requests the stop's
 * arrivals from the server or, with no usable stop id, opens an empty dialog at once. When the
 * response arrives, its results replace arrayList and a bottom dialog lists them through
 * StopEtaAdapter.
 */
package com.obmelin.imobility.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.obmelin.imobility.R;
import com.obmelin.imobility.network.ApiInterface;
import com.obmelin.imobility.network.RetrofitClient;
import com.obmelin.imobility.network.model.SearchEtaByStopRequest;
import com.obmelin.imobility.network.response.RouteDetail.StopASide;
import com.obmelin.imobility.network.response.RouteDetail.StopBSide;
import com.obmelin.imobility.network.response.etanew.Etum;
import com.obmelin.imobility.network.response.etanew.SearchEtaByStopResponse;
import com.obmelin.imobility.ui.activity.RouteDetailActivity;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OneSideRouteAdapter extends RecyclerView.Adapter<OneSideRouteAdapter.RouteViewHolder> {
    /**
     * The stops on this side. Their reached, bus and ETA flags are read on bind, and the ETA flag
     * is also written here.
     */
    private ArrayList<StopASide> list = new ArrayList<>();
    private ArrayList<StopBSide> list2 = new ArrayList<>();
    String busStopName = "";

    /**
     * Arrivals for the last stop asked about. It is replaced on each response, cleared when the
     * stop id is unusable, and read by showDialog.
     */
    ArrayList<Etum> arrayList = new ArrayList<>();

    ArrayList<Etum> sublist = new ArrayList<>();

    private Context context;

    public OneSideRouteAdapter(Context context, ArrayList<StopASide> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Stores the same two fields as the Context constructor.
     */
    public OneSideRouteAdapter(RouteDetailActivity context, ArrayList<StopASide> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RouteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_route, parent, false);
        return new RouteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RouteViewHolder holder, int position) {

        final StopASide stopASide = list.get(position);
        holder.tvDestination.setText(list.get(position).getStopName());

        // Any exception here is caught and ignored. The check and divider then stay as the
        // recycled view last had them.
        try {
            // A reached stop gets the primary-colour check and divider. Any other stop gets a
            // blank alabaster circle and a gallery divider.
            if (list.get(position).getReached()){
                holder.imgCheck.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                holder.divider.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                holder.imgCheck.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_check_white));
            }else {
                holder.imgCheck.setBackgroundColor(context.getResources().getColor(R.color.alabaster));
                holder.imgCheck.setImageDrawable(null);
                holder.divider.setBackgroundColor(context.getResources().getColor(R.color.gallery));

            }
        }catch (Exception e){

        }

        try {
            // Same pattern for the bus icon: it is visible only when the stop's flag says so.
            if (list.get(position).getBusDisplay()){
                holder.imgBus.setVisibility(View.VISIBLE);
            }else {
                holder.imgBus.setVisibility(View.GONE);
            }
        }catch (Exception e){

        }

        try {
            if (list.get(position).getETADisplay()){
                // The ETA row in the item stays hidden in both branches; arrivals are only shown
                // in the dialog.
                holder.llETA.setVisibility(View.GONE);
                // One tap, one dialog: a later rebind of this row, by a scroll or another tap's
                // refresh, sends no new request.
                list.get(position).setETADisplay(false);
                // A null or zero stop id sends no request: the list is emptied, so the dialog
                // opens with its empty text. For example, a stop id of 42 sends a request for stop
                // 42.
                if (list.get(position).getStopId()!=null&&list.get(position).getStopId() !=0){

                    // postData only enqueues the request and returns. The dialog opens when the
                    // response arrives, with the buses it lists.
                    postData(list.get(position).getStopId().toString());

                }else {
                    arrayList.clear();
                    showDialog(context);
                }


            }else {
                holder.llETA.setVisibility(View.GONE);
            }
        }catch (Exception e){

        }

        // Only the tapped stop shows its ETA
        holder.tvDestination.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener uses this bind's position. Every flag is cleared before that one is
                // set, then the full refresh rebinds the marked row, which starts the request.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setETADisplay(false);
                }

                list.get(position).setETADisplay(true);
                notifyDataSetChanged();

            }
        });


    }

    public void showDialog(Context activity) {
        // Each call builds and shows a new dialog. It closes through its exit button or, being
        // cancelable, through the back key.
        final Dialog dialog = new Dialog(context);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        // Pins the dialog to the bottom of the screen and clears the dimming behind it, so the
        // route stays visible.
        wlp.gravity = Gravity.BOTTOM;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);
        // Must come before setContentView, since Android rejects window features requested after
        // content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_recycler);

        TextView emptyView = dialog.findViewById(R.id.empty);
        RecyclerView rvNextStop = dialog.findViewById(R.id.rvNextStop);
        // Chooses the empty text or the list from arrayList as it is now. The adapter below wraps
        // that same list.
        if (arrayList.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            rvNextStop.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            rvNextStop.setVisibility(View.VISIBLE);
        }
        ImageView btnExit = dialog.findViewById(R.id.btnExit);
        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        rvNextStop.setLayoutManager(new LinearLayoutManager(context));
        rvNextStop.setAdapter(new StopEtaAdapter(arrayList));

        rvNextStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        dialog.show();
    }

    private void postData(String id) {

        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

        SearchEtaByStopRequest searchEtaByStopRequest = new SearchEtaByStopRequest();
        // The id arrives as text from an Integer's toString, and Integer.valueOf turns it back, so
        // "42" becomes 42.
        searchEtaByStopRequest.setToStopId(Integer.valueOf(id));

        Call<SearchEtaByStopResponse> call = apiInterface.getsearchetabystop(searchEtaByStopRequest);
        // Runs asynchronously. Retrofit on Android delivers the callbacks on the main thread by
        // default, so they can show a dialog.
        call.enqueue(new Callback<SearchEtaByStopResponse>() {


            @Override
            public void onResponse(Call<SearchEtaByStopResponse> call, Response<SearchEtaByStopResponse> response) {
                // The previous stop's ETAs never carry over: without a "SUCCESS" status and an ETA
                // list the dialog shows its empty text.
                arrayList = new ArrayList<>();
                if (response.isSuccessful()) {
                    SearchEtaByStopResponse searchEtaByStopResponse = response.body();
                    if (searchEtaByStopResponse.getStatus().equals("SUCCESS")) {
                        if (searchEtaByStopResponse.getResult().getEta() != null) {
                            // The field now points to the response's list.
                            arrayList = (ArrayList<Etum>) searchEtaByStopResponse.getResult().getEta();
                        }
                    }
                }
                showDialog(context);
            }

            @Override
            public void onFailure(Call<SearchEtaByStopResponse> call, Throwable t) {
                // A failed call only shows a toast. No dialog opens, and arrayList keeps its
                // earlier contents.
                Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class RouteViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTime, tvDestination;
        private View divider;
        private ShapeableImageView imgCheck, imgBus;

        private LinearLayout llETA;
        TextView tvETATime, tvETATime2;
        public RouteViewHolder(View v) {
            super(v);
            tvTime = v.findViewById(R.id.tvTime);
            tvDestination = v.findViewById(R.id.tvDestination);
            divider = v.findViewById(R.id.divider);
            imgCheck = v.findViewById(R.id.imgCheck);
            imgBus = v.findViewById(R.id.imgBus);

            tvETATime = v.findViewById(R.id.tvETATime);
            llETA = v.findViewById(R.id.llETA);
        }
    }
}
