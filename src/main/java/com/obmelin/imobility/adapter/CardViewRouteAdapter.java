/*
 * Shows route search results as cards carrying the route name. Tapping one records it in the
 * shared recent-search history, the JSON array under Preferences.KEY_RECENT_SEARCH that
 * CardViewPlaceAdapter also writes. It then opens RouteDetailMapActivity for that route with
 * isFromSearch set. Entries are saved with type "route", which the recent adapters use to pick the
 * bus icon and the route screen.
 */
package com.obmelin.imobility.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.obmelin.imobility.R;
import com.obmelin.imobility.network.model.RecentSearchModel;
import com.obmelin.imobility.network.response.newsearch.Route;
import com.obmelin.imobility.ui.activity.RouteDetailMapActivity;
import com.obmelin.imobility.utils.Preferences;

import java.util.ArrayList;
import java.util.List;

public class CardViewRouteAdapter extends RecyclerView.Adapter<CardViewRouteAdapter.BusStopViewHolder> {
    private Context context;
    private List<Route> list;

    /**
     * Keeps the list by reference; a caller that changes it must notify the adapter for the cards
     * to update.
     */
    public CardViewRouteAdapter(Context context, List<Route> list) {
        this.context = context;
        this.list = list;
    }
    @Override
    public BusStopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_route, parent, false);
        return new BusStopViewHolder(view);
    }
    @Override
    public void onBindViewHolder(BusStopViewHolder holder, int position) {

        // Only the name is bound; no image is set here, so imgBus shows whatever the layout
        // supplies.
        holder.tvName.setText(list.get(position).getRouteName());

        holder.linearMaster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Store the route in the recent searches (at most 10, oldest dropped first)
                if (Preferences.get(context, Preferences.KEY_RECENT_SEARCH).equals("")) {
                    List<RecentSearchModel> recentSearchModels = new ArrayList<>();
                    RecentSearchModel recentSearchModel = new RecentSearchModel();
                    recentSearchModel.setId("" + list.get(position).getRouteId());
                    recentSearchModel.setName("" + list.get(position).getRouteName());
                    recentSearchModel.setType("route");
                    recentSearchModels.add(recentSearchModel);

                    Gson gson = new GsonBuilder().create();
                    String recentSearchJson = gson.toJson(recentSearchModels);
                    Preferences.save(context, Preferences.KEY_RECENT_SEARCH, recentSearchJson);
                } else{

                    Gson gson = new GsonBuilder().create();
                    // The TypeToken keeps the element type so that Gson returns RecentSearchModel
                    // objects despite type erasure.
                    java.lang.reflect.Type type = new TypeToken<List<RecentSearchModel>>() {}.getType();
                    List<RecentSearchModel> recentSearchModels = gson.fromJson(Preferences.get(context, Preferences.KEY_RECENT_SEARCH), type);
                    if (recentSearchModels!=null && recentSearchModels.size()>0) {

                        // A route whose name matches any stored entry, stop or route, is not saved
                        // again, and that entry keeps its current position.
                        Boolean isExist = false;
                        for (int i = 0 ;  i< recentSearchModels.size(); i++){
                            if(recentSearchModels.get(i).getName().equals(list.get(position).getRouteName())){
                                isExist = true;
                                break;
                            }
                        }

                        if (!isExist) {
                            // New entries go at the end, so index 0 is the oldest; at exactly 10
                            // entries it is removed first, keeping the count at 10 after the add.
                            if (recentSearchModels != null && recentSearchModels.size() == 10) {
                                recentSearchModels.remove(0);
                            }
                            RecentSearchModel recentSearchModel = new RecentSearchModel();
                            recentSearchModel.setId("" + list.get(position).getRouteId());
                            recentSearchModel.setName("" + list.get(position).getRouteName());
                            recentSearchModel.setType("route");
                            recentSearchModels.add(recentSearchModel);

                            Gson gson1 = new GsonBuilder().create();
                            String recentSearchJson = gson1.toJson(recentSearchModels);
                            Preferences.save(context, Preferences.KEY_RECENT_SEARCH, recentSearchJson);
                        }
                    } else{
                        // Reached when parsing yields no entries; the route is appended without a
                        // duplicate check.
                        if (recentSearchModels!=null && recentSearchModels.size()==10){
                            recentSearchModels.remove(0);
                        }
                        RecentSearchModel recentSearchModel = new RecentSearchModel();
                        recentSearchModel.setId(""+list.get(position).getRouteId());
                        recentSearchModel.setName(""+list.get(position).getRouteName());
                        recentSearchModel.setType("route");
                        recentSearchModels.add(recentSearchModel);

                        Gson gson1 = new GsonBuilder().create();
                        String  recentSearchJson = gson1.toJson(recentSearchModels);
                        Preferences.save(context, Preferences.KEY_RECENT_SEARCH, recentSearchJson);
                    }
                }

                // The route opens after the history step on every tap; routeId and device_name
                // carry the route's id and name as Strings.
                Intent intent = new Intent(context, RouteDetailMapActivity.class);
                intent.putExtra("routeId", "" + list.get(position).getRouteId());
                intent.putExtra("device_name", "" + list.get(position).getRouteName());
                intent.putExtra("isFromSearch", true);
                context.startActivity(intent);

            }
        });
    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class BusStopViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private ImageView imgBus;
        private LinearLayout linearMaster;

        public BusStopViewHolder(View v) {
            super(v);
            tvName =  v.findViewById(R.id.tvName);
            imgBus = v.findViewById(R.id.imgBus);
            linearMaster = v.findViewById(R.id.linearMaster);
        }
    }
}
