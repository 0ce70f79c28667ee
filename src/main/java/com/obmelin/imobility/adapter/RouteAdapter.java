/*
 * Binds a list of stops into a two-sided route strip: each stop's name alternates between two text
 * views, the two end stops are marked, and bus icons come from two parallel stop lists. For a stop
 * with its ETA flag set, onBindViewHolder sends an asynchronous request by stop name. If the reply
 * arrives while the holder still shows that position, it splits the arrivals by direction id into
 * two nested lists drawn with ETAAdapter. The latest reply's list stays in arrayList, which
 * showDialog reads to choose between an empty message and a list in a bottom dialog.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.obmelin.imobility.R;
import com.obmelin.imobility.network.ApiInterface;
import com.obmelin.imobility.network.RetrofitClient;
import com.obmelin.imobility.network.model.SearchEtabyStopnameRequest;
import com.obmelin.imobility.network.response.RouteDetail.StopASide;
import com.obmelin.imobility.network.response.SearchEtabyStopname.Eta;
import com.obmelin.imobility.network.response.SearchEtabyStopname.SearchEtabyStopnameResponse;
import com.obmelin.imobility.ui.activity.RouteDetailActivity;
import com.obmelin.imobility.ui.activity.RouteDetailMapActivity;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RouteAdapter extends RecyclerView.Adapter<RouteAdapter.RouteViewHolder> {

    /**
     * Second stop list, read only for its bus flag at the same index as list. The one-list
     * constructor leaves it empty, so the lookup in onBindViewHolder throws and is caught there.
     */
    ArrayList<StopASide> list2 = new ArrayList<StopASide>();
    /**
     * Stops drawn as rows: its size is the item count and its last index marks the final stop.
     */
    ArrayList<StopASide> list = new ArrayList<StopASide>();

    private Context context;
    /**
     * Name most recently sent in an ETA request. It is shared by all rows and overwritten whenever
     * a row with the ETA flag is bound.
     */
    String etastopname;
    Integer Cindex;
    String busStopName = "";
    String neareststop;

    /**
     * Holds the ETA list of the last successful response from any row; showDialog only checks it
     * for emptiness. Each response puts new lists in Asublist and Bsublist, so the panels filled
     * earlier keep their own arrivals.
     */
    ArrayList<Eta> arrayList = new ArrayList<>();
    /**
     * Direction 1 arrivals of the latest reply. They are shown in the down_side_eta panel.
     */
    ArrayList<Eta> Asublist = new ArrayList<>();
    /**
     * Direction 2 arrivals of the latest reply. They are shown in the up_sude_eta panel.
     */
    ArrayList<Eta> Bsublist = new ArrayList<>();

    /**
     * Two-list form: list supplies names, end markers, the live flag and imgBus2, while list2
     * supplies imgBus for the same index. list2 therefore needs at least as many entries as list
     * for both icons to be set.
     */
    public RouteAdapter(Context context, ArrayList<StopASide> list, ArrayList<StopASide> list2) {
        this.context = context;
        this.list = list;
        this.list2 = list2;
    }

    /**
     * One-list form: list2 stays empty, so the bus icons of every row keep whatever visibility the
     * layout or an earlier bind gave them.
     */
    public RouteAdapter(RouteDetailActivity context, ArrayList<StopASide> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RouteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_route, parent, false);
        return new RouteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RouteViewHolder holder, int position) {

        String stopNameText = String.valueOf(list.get(position).getStopName());
        try {
            // Even positions put the name on tvDestination and odd ones on tvDestination2,
            // clearing the other; for example, positions 0, 1 and 2 go first, second, first. The
            // ETA block below reads these texts back, so this step must run before it.
            if (position % 2 == 0) {
                holder.tvDestination.setText(stopNameText);
                holder.tvDestination2.setText("");
            } else {

                holder.tvDestination.setText("");
                holder.tvDestination2.setText(stopNameText);
            }

        } catch (Exception e) {
        }

        try {
            // The first and last stops show only one half: layout_up at even positions and
            // layout_down at odd ones, with layout_stop hidden and the name centred in the theme
            // colour. With a single stop, position 0 is both first and last and takes the even
            // branch.
            if (position == 0 || list.size()-1 == position  ) {
                if (position % 2 == 0) {
                    holder.layout_up.setVisibility(View.VISIBLE);
                    holder.layout_down.setVisibility(View.GONE);
                    holder.layout_stop.setVisibility(View.GONE);
                    holder.tvDestination.setGravity(Gravity.CENTER);

                    holder.tvDestination.setTextColor(context.getResources().getColor(R.color.them));


                } else {
                    holder.layout_down.setVisibility(View.VISIBLE);
                    holder.layout_up.setVisibility(View.GONE);
                    holder.layout_stop.setVisibility(View.GONE);
                    holder.tvDestination2.setGravity(Gravity.CENTER);
                    holder.tvDestination2.setTextColor(context.getResources().getColor(R.color.them));

                }
            } else {
                // Middle stops show both halves and the stop marker, with black text,
                // tvDestination right-aligned and tvDestination2 left-aligned. These are set on
                // every bind because a recycled holder keeps the gravity, colour and visibility it
                // had as an end stop.
                holder.layout_up.setVisibility(View.VISIBLE);
                holder.layout_stop.setVisibility(View.VISIBLE);
                holder.tvDestination2.setTextColor(context.getResources().getColor(R.color.black));

                holder.layout_down.setVisibility(View.VISIBLE);
                holder.layout_stop.setVisibility(View.VISIBLE);
                holder.tvDestination.setTextColor(context.getResources().getColor(R.color.black));
                holder.tvDestination2.setGravity(Gravity.LEFT);
                holder.tvDestination.setGravity(Gravity.RIGHT);
            }

        } catch (Exception e) {
        }

        try {

            // Every row gets the same grey background, white circle and grey divider; no per-stop
            // state is read here.
            holder.imgCheck.setBackgroundColor(context.getResources().getColor(R.color.gray));
            holder.imgCheck.setImageDrawable(context.getResources().getDrawable(R.drawable.icons8_white_circle_96));
            holder.divider.setBackgroundColor(context.getResources().getColor(R.color.gray));


        } catch (Exception e) {
        }

        try {
            // The live gif follows the stop's getIsindax flag and is hidden when the flag is
            // false.
            if (list.get(position).getIsindax()) {
                holder.live_gif.setVisibility(View.VISIBLE);
            } else {

                holder.live_gif.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }

        try {
            // imgBus follows list2 and imgBus2 follows list at the same position. Both share one
            // try block, so when list2 has no entry at this index neither icon is updated.
            if (list2.get(position).getBusDisplay()) {
                holder.imgBus.setVisibility(View.VISIBLE);
            } else {
                holder.imgBus.setVisibility(View.GONE);
            }

            if (list.get(position).getBusDisplay()) {
                holder.imgBus2.setVisibility(View.VISIBLE);
            } else {
                holder.imgBus2.setVisibility(View.GONE);
            }

        } catch (Exception e) {
        }

        try {
            // Only stops with the ETA flag send a request; the others hide the panel in the else
            // branch.
            if (list.get(position).getViewetakey()) {
                // Uses whichever side holds the name. If both are empty, etastopname keeps an
                // earlier row's name. etastopname is shared by all rows, so the callback labels the
                // panel with stopName, the name this request was sent for.
                if (!holder.tvDestination.getText().toString().equals("")) {
                    etastopname = holder.tvDestination.getText().toString();
                } else if (!holder.tvDestination2.getText().toString().equals("")) {
                    etastopname = holder.tvDestination2.getText().toString();
                }

                // A new service proxy and request are built on every bind of a flagged row, so
                // each rebind while scrolling sends another request for the same stop.
                ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
                SearchEtabyStopnameRequest request = new SearchEtabyStopnameRequest();
                request.setStopName(etastopname);
                final String stopName = etastopname;

                apiInterface.getsearchetabystopname(request).enqueue(new Callback<SearchEtabyStopnameResponse>() {
                    @Override
                    public void onResponse(Call<SearchEtabyStopnameResponse> call, Response<SearchEtabyStopnameResponse> response) {
                        // Only a successful reply with status "SUCCESS" and a non-empty ETA list
                        // changes the views. Failures and empty results leave the row as it was, and
                        // so does a reply that comes after the holder was bound to another row.
                        if (response.isSuccessful() && holder.getAdapterPosition() == position) {
                            if (response.body().getStatus().equals("SUCCESS")) {
                                if (response.body().getResult().getEta() != null && !response.body().getResult().getEta().isEmpty()) {
                                    Asublist = new ArrayList<>();
                                    Bsublist = new ArrayList<>();

                                    arrayList = (ArrayList<Eta>) response.body().getResult().getEta();
                                    holder.text_Aside.setText(stopName);
                                    holder.text_Bside.setText(stopName);
                                    holder.img_route.setBackgroundColor(context.getResources().getColor(R.color.gray));

                                    // Copies each arrival field by field and sorts it by direction
                                    // id: 1 goes to Asublist, 2 to Bsublist, and any other id is
                                    // dropped. For example, ids 1, 2, 2 and 3 give one A entry and
                                    // two B entries.
                                    for (int i = 0; i < arrayList.size(); i++) {
                                        Eta eta = new Eta();
                                        eta.setDateTime(arrayList.get(i).getDateTime());
                                        eta.setRouteId(arrayList.get(i).getRouteId());
                                        eta.setExpTime(arrayList.get(i).getExpTime());
                                        eta.setDirectionId(arrayList.get(i).getDirectionId());
                                        eta.setLastStop(arrayList.get(i).getLastStop());
                                        eta.setDeviceName(arrayList.get(i).getDeviceName());
                                        eta.setNextName(arrayList.get(i).getNextName());
                                        eta.setDeviceId(arrayList.get(i).getDeviceId());
                                        eta.setStopName(arrayList.get(i).getStopName());
                                        eta.setRouteName(arrayList.get(i).getRouteName());

                                        if (arrayList.get(i).getDirectionId() == 1) {
                                            Asublist.add(eta);
                                        } else if (arrayList.get(i).getDirectionId() == 2) {
                                            Bsublist.add(eta);
                                        }
                                    }

                                    // The layout managers are set on each successful reply, before
                                    // the adapters are attached below.
                                    holder.up_sude_eta.setLayoutManager(new LinearLayoutManager(context));
                                    holder.down_side_eta.setLayoutManager(new LinearLayoutManager(context));

                                    // An empty direction shows its no-arrivals text instead of a
                                    // blank list, so a reply with only direction 2 arrivals shows
                                    // text_Aeta.
                                    if (Asublist.size() == 0) {
                                        holder.text_Aeta.setVisibility(View.VISIBLE);
                                    } else {
                                        holder.text_Aeta.setVisibility(View.GONE);
                                    }
                                    if (Bsublist.size() == 0) {
                                        holder.text_Beta.setVisibility(View.VISIBLE);
                                    } else {
                                        holder.text_Beta.setVisibility(View.GONE);
                                    }

                                    try {
                                        // The ETA flag is read again when the reply arrives, and
                                        // the panel opens only if it is still set.
                                        if (list.get(position).getViewetakey()) {
                                            holder.eta_layout.setVisibility(View.VISIBLE);
                                        } else {
                                            holder.eta_layout.setVisibility(View.GONE);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }

                                    // Direction 1 arrivals go to down_side_eta and direction 2
                                    // arrivals to up_sude_eta. Each panel gets its own new
                                    // ETAAdapter on every reply.
                                    holder.down_side_eta.setAdapter(new ETAAdapter(Asublist, context, 2));

                                    holder.up_sude_eta.setAdapter(new ETAAdapter(Bsublist, context, 2));
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SearchEtabyStopnameResponse> call, Throwable t) {
                        // No arrivals to show: the panel holds none from an earlier stop.
                        if (holder.getAdapterPosition() == position) {
                            holder.eta_layout.setVisibility(View.GONE);
                        }
                    }
                });

            } else {
                // Rows without the flag hide the panel, which also closes a panel left open on a
                // recycled holder.
                holder.eta_layout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

        holder.imgBus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        holder.imgBus2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // A tap closes an open panel; otherwise it passes this position to the host's etaview.
        // That requires the context to be a RouteDetailMapActivity, or the cast throws.
        holder.relativelayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.eta_layout.getVisibility() == View.VISIBLE) {
                    holder.eta_layout.setVisibility(View.GONE);
                } else {
                    ((RouteDetailMapActivity) context).etaview(position);
                }

            }
        });

    }

    /**
     * Builds a bottom-anchored, cancelable dialog with no title. It shows the empty text until
     * some row's ETA reply has filled arrayList, and the list view after that.
     */
    public void showDialog(Context activity) {

        final Dialog dialog = new Dialog(context);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        // Clearing FLAG_DIM_BEHIND keeps the screen behind the dialog undimmed.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);
        // Must come before setContentView, because Android rejects window features requested after
        // content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_recycler);
        TextView empty = dialog.findViewById(R.id.empty);
        RecyclerView rvNextStop = dialog.findViewById(R.id.rvNextStop);
        // arrayList reflects whichever row answered last, not a chosen stop, and is empty until
        // any reply succeeds.
        if (arrayList.isEmpty()) {

            empty.setVisibility(View.VISIBLE);
            rvNextStop.setVisibility(View.GONE);

        } else {
            empty.setVisibility(View.GONE);
            rvNextStop.setVisibility(View.VISIBLE);
        }

        ImageView btnExit = dialog.findViewById(R.id.btnExit);

        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        rvNextStop.setLayoutManager(new LinearLayoutManager(context));
        rvNextStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        dialog.show();
    }

    @Override
    public int getItemCount() {
        // One row per stop in list; list2 does not affect the count.
        return list.size();
    }

    /**
     * Caches the views of both halves of a route row, plus its nested ETA panel with its two lists
     * and labels.
     */
    public static class RouteViewHolder extends RecyclerView.ViewHolder {

        private TextView tvTime;
        private TextView tvDestination,tvDestination2, text_Aeta,text_Aside,text_Beta,text_Bside;
        private View divider,divider2;
        private ShapeableImageView imgCheck,imgCheck2, imgBus, imgBus2;
        private LinearLayout llETA,llETA2, layout_down, layout_up, layout_stop,eta_layout;
        private View img_route;
        TextView tvETATime,tvETATime2;
        private GifImageView live_gif;
        private RecyclerView up_sude_eta, down_side_eta;
        private RelativeLayout relativelayout1;

        public RouteViewHolder(View v) {
            super(v);
            tvTime = v.findViewById(R.id.tvTime);
            tvDestination = v.findViewById(R.id.tvDestination);

            divider = v.findViewById(R.id.divider);

            imgCheck = v.findViewById(R.id.imgCheck);
            imgBus = v.findViewById(R.id.imgBus);
            tvETATime = v.findViewById(R.id.tvETATime);
            llETA = v.findViewById(R.id.llETA);

            tvDestination2 = v.findViewById(R.id.tvDestination2);

            divider2 = v.findViewById(R.id.divider2);
            imgBus2 = v.findViewById(R.id.imgBus2);
            tvETATime2 = v.findViewById(R.id.tvETATime2);
            llETA2 = v.findViewById(R.id.llETA2);
            eta_layout = v.findViewById(R.id.eta_layout);
            up_sude_eta = v.findViewById(R.id.up_sude_eta);
            down_side_eta = v.findViewById(R.id.down_side_eta);
            img_route = v.findViewById(R.id.img_route);
            text_Aside = v.findViewById(R.id.text_Aside);
            text_Bside = v.findViewById(R.id.text_Bside);
            text_Aeta = v.findViewById(R.id.text_Aeta);
            text_Beta = v.findViewById(R.id.text_Beta);

            relativelayout1 = v.findViewById(R.id.relativelayout1);
            live_gif = v.findViewById(R.id.live_gif);
            layout_up = v.findViewById(R.id.layout_up);
            layout_stop = v.findViewById(R.id.layout_stop);
            layout_down = v.findViewById(R.id.layout_down);
        }
    }
}
