/*
 * Shows a list of bus stops as cards, each with the stop name and a bus-stop icon. Tapping a card
 * first records the stop in the recent-search history, which is a JSON array stored under
 * Preferences.KEY_RECENT_SEARCH. It then opens SearchBusStopResultActivity, with the nearest
 * stop's id as the start and the tapped stop as the destination. The list and the nearest-stop
 * values are fixed at construction, and the adapter only reads that list.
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
import com.obmelin.imobility.network.response.newsearch.Stop;
import com.obmelin.imobility.ui.activity.SearchBusStopResultActivity;
import com.obmelin.imobility.utils.Preferences;

import java.util.ArrayList;
import java.util.List;

public class CardViewPlaceAdapter extends RecyclerView.Adapter<CardViewPlaceAdapter.BusStopViewHolder> {
    private Context context;
    private List<Stop> list;
    private String nearestStopName;
    private String nearestStopID;
    /**
     * Keeps the passed list by reference, so the item count and the bindings follow it; a caller
     * that changes the list must notify the adapter for the cards to update.
     */
    public CardViewPlaceAdapter(Context context, List<Stop> list, String nearestStopID, String nearestStopName) {
        this.context = context;
        this.list = list;
        this.nearestStopName = nearestStopName;
        this.nearestStopID = nearestStopID;
    }
    @Override
    public BusStopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates cardview_route, the same layout the route and recent adapters use, with
        // attachToRoot false so that RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_route, parent, false);
        return new BusStopViewHolder(view);
    }
    @Override
    public void onBindViewHolder(BusStopViewHolder holder, int position) {

        holder.tvName.setText(list.get(position).getStopName());
        // The icon is set on every bind because holders are recycled between positions.
        holder.imgBus.setImageResource(R.drawable.bus_stop);

        holder.linearMaster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Store the stop in the recent searches (at most 10, oldest dropped first)
                if (Preferences.get(context, Preferences.KEY_RECENT_SEARCH).equals("")) {
                    List<RecentSearchModel> recentSearchModels = new ArrayList<>();
                    RecentSearchModel recentSearchModel = new RecentSearchModel();
                    // Concatenating with "" stores the id as a String in the model.
                    recentSearchModel.setId("" + list.get(position).getStopId());
                    recentSearchModel.setName("" + list.get(position).getStopName());
                    // The type "stop" is what the recent adapters test to pick the bus-stop icon
                    // and, on tap, the stop search screen.
                    recentSearchModel.setType("stop");
                    recentSearchModels.add(recentSearchModel);

                    Gson gson = new GsonBuilder().create();
                    String recentSearchJson = gson.toJson(recentSearchModels);
                    Preferences.save(context, Preferences.KEY_RECENT_SEARCH, recentSearchJson);
                } else{

                    Gson gson = new GsonBuilder().create();
                    // A TypeToken lets Gson build a List of RecentSearchModel rather than untyped
                    // maps, because generic types are erased at runtime.
                    java.lang.reflect.Type type = new TypeToken<List<RecentSearchModel>>() {}.getType();
                    List<RecentSearchModel> recentSearchModels = gson.fromJson(Preferences.get(context, Preferences.KEY_RECENT_SEARCH), type);
                    if (recentSearchModels!=null && recentSearchModels.size()>0) {

                        // Duplicates are matched by name only, so a stored entry of any type with
                        // this stop's name blocks the insert, and the history is left as it was
                        // rather than reordered.
                        Boolean isExist = false;
                        for (int i = 0 ;  i< recentSearchModels.size(); i++){
                            if(recentSearchModels.get(i).getName().equals(list.get(position).getStopName())){
                                isExist = true;
                                break;
                            }
                        }

                        if (!isExist) {
                            // New entries are appended, so index 0 is the oldest; with exactly 10
                            // stored, it is removed before the add, e.g. 10 becomes 9 and then 10
                            // again.
                            if (recentSearchModels != null && recentSearchModels.size() == 10) {
                                recentSearchModels.remove(0);
                            }
                            RecentSearchModel recentSearchModel = new RecentSearchModel();
                            recentSearchModel.setId("" + list.get(position).getStopId());
                            recentSearchModel.setName("" + list.get(position).getStopName());
                            recentSearchModel.setType("stop");
                            recentSearchModels.add(recentSearchModel);

                            Gson gson1 = new GsonBuilder().create();
                            String recentSearchJson = gson1.toJson(recentSearchModels);
                            Preferences.save(context, Preferences.KEY_RECENT_SEARCH, recentSearchJson);
                        }
                    } else{
                        // Reached when the stored JSON parses to no entries; the stop is then
                        // added without any duplicate check.
                        if (recentSearchModels!=null && recentSearchModels.size()==10){
                            recentSearchModels.remove(0);
                        }
                        RecentSearchModel recentSearchModel = new RecentSearchModel();
                        recentSearchModel.setId(""+list.get(position).getStopId());
                        recentSearchModel.setName(""+list.get(position).getStopName());
                        recentSearchModel.setType("stop");
                        recentSearchModels.add(recentSearchModel);

                        Gson gson1 = new GsonBuilder().create();
                        String  recentSearchJson = gson1.toJson(recentSearchModels);
                        Preferences.save(context, Preferences.KEY_RECENT_SEARCH, recentSearchJson);
                    }
                }

                // Navigation runs after the history step on every tap, whether or not the stop was
                // new.
                Intent  intent = new Intent(context, SearchBusStopResultActivity.class);
                // The start is the nearest stop id from the constructor, while the nearestStopName
                // extra carries the tapped stop's name, not the nearest stop's.
                intent.putExtra("fromRouteId", nearestStopID);
                intent.putExtra("nearestStopName", list.get(position).getStopName());
                intent.putExtra("toRouteID", ""+list.get(position).getStopId());
                context.startActivity(intent);
            }
        });
    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the card's views once per inflated card so that binding does not search the view
     * tree again.
     */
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
