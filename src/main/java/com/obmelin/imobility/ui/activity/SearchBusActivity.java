/*
 * Lets the user pick a bus route and optionally one of its stops, then opens
 * SearchResultBusActivity with the chosen ids. onCreate wires the views and starts getRouteList,
 * which fills arrayList with route records and mRouteStringList with their route numbers in the
 * same order. Picking a route in showRouteDialog resolves its id through getRouteID into routeID,
 * which then starts getBusList to load that route's stops into mBusStopList and the name lists.
 * Picking a stop in showSourceDialog resolves its id through getBusID into busStopID. Stops can
 * therefore only be chosen after the chosen route's stop request has succeeded.
 */
package com.obmelin.imobility.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmelin.imobility.R;
import com.obmelin.imobility.adapter.CardViewCommonAdapter;
import com.obmelin.imobility.network.ApiClient;
import com.obmelin.imobility.network.ApiInterface;
import com.obmelin.imobility.network.RetrofitClient;
import com.obmelin.imobility.network.model.AllRouteRequest;
import com.obmelin.imobility.network.model.BusStopMasterRequest;
import com.obmelin.imobility.network.response.BusStopMaster.BusStopMasterRespons;
import com.obmelin.imobility.network.response.GetAllRouteResponse.AllRouteResponse;
import com.obmelin.imobility.network.response.GetAllRouteResponse.Result;
import com.obmelin.imobility.network.response.select_route.AllRoute;
import com.obmelin.imobility.utils.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchBusActivity extends AppCompatActivity {
    Button btnSearch;
    private ApiInterface apiInterface;
    private ProgressBar pdBusStop, pdRoute;
    private RadioGroup rbStopRoute;
    private TextView tvBusStop, tvRoute;
    private ViewGroup vgRoute, vgStop;
    private Context mContext = this;
    private List<AllRoute> mRouteList = new ArrayList<AllRoute>();
    /**
     * Route records from the last successful route request; getRouteID searches it by route
     * number, so it must stay in step with mRouteStringList.
     */
    private List<Result> arrayList = new ArrayList<Result>();
    /**
     * Route numbers shown in the route dialog, built from arrayList in the same order; empty until
     * the route request returns at least one route, which the route click handler checks.
     */
    private ArrayList<String> mRouteStringList = new ArrayList<String>();
    /**
     * Selected ids kept as strings; an empty string means nothing has been resolved yet, which is
     * what the search button tests. Picking a new route sets busStopID and busStartID back to
     * empty.
     */
    private String routeID = "", busStopID = "", busStartID = "";
    private ArrayList<String> mBusDestinationStringList = new ArrayList<String>();
    /**
     * Stop names with everything from the first '(' on removed, shown in the stop dialog and
     * matched again by getBusID.
     */
    private ArrayList<String> mBusSourceStringList = new ArrayList<String>();
    /**
     * Stop records for the most recently loaded route; getBusID maps a picked name back to its id
     * through this list.
     */
    private List<com.obmelin.imobility.network.response.BusStopMaster.Result> mBusStopList = new ArrayList<com.obmelin.imobility.network.response.BusStopMaster.Result>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_bus);
        Toolbar toolbar = findViewById(R.id.toolbar);

        ImageView imgBack = toolbar.findViewById(R.id.imgBack);
        imgBack.setOnClickListener(view -> finish());
        apiInterface = ApiClient.getClient().create(ApiInterface.class);

        btnSearch = findViewById(R.id.btnSearch);
        pdBusStop = findViewById(R.id.pdBusStop);
        pdRoute = findViewById(R.id.pdRoute);
        rbStopRoute = findViewById(R.id.rg1);
        vgStop = findViewById(R.id.vgStop);
        vgRoute = findViewById(R.id.vgRoute);
        tvRoute = findViewById(R.id.tvRoute);
        tvBusStop = findViewById(R.id.tvBusStop);

        // The stop row is shown only in stop mode, while the route row stays visible in both
        // modes. The search button reads vgStop's visibility to tell the two modes apart.
        rbStopRoute.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rbStop) {
                vgStop.setVisibility(View.VISIBLE);
                vgRoute.setVisibility(View.VISIBLE);
            } else if (checkedId == R.id.rbRoute) {
                vgStop.setVisibility(View.GONE);
                vgRoute.setVisibility(View.VISIBLE);
            }
        });

        vgRoute.setOnClickListener(view -> {
            // The list stays empty until getRouteList succeeds with at least one route, so tapping
            // before then only shows a toast.
            if (mRouteStringList != null && mRouteStringList.size() > 0) {
                showRouteDialog(tvRoute);
            } else {
                Toast.makeText(mContext, "Please select route", Toast.LENGTH_SHORT).show();
            }
        });

        vgStop.setOnClickListener(view -> {
            // mBusSourceStringList is filled only after a route is picked and its stop request
            // returns stops, which is why the message asks for a route.
            if (mBusSourceStringList != null && mBusSourceStringList.size() > 0) {
                showSourceDialog(tvBusStop);
            } else {
                Toast.makeText(mContext, "Please select route", Toast.LENGTH_SHORT).show();
            }
        });

        btnSearch.setOnClickListener(view -> {
            // In stop mode the toast appears only when both ids are empty; if either one is
            // resolved the search goes ahead, and the stop label and both ids go into the intent.
            if (vgStop.getVisibility() == View.VISIBLE) {
                if (routeID.equals("") && busStopID.equals("")) {
                    Toast.makeText(mContext, "Please select route and stop", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(mContext, SearchResultBusActivity.class);
                    intent.putExtra("busStopName", tvBusStop.getText().toString().trim());
                    intent.putExtra("routeID", routeID);
                    intent.putExtra("busStopID", busStopID);
                    intent.putExtra("isFromBusStop", true);
                    startActivity(intent);
                }
            } else {
                // Route mode needs only routeID and sends no stop data.
                if (routeID.equals("")) {
                    Toast.makeText(mContext, "Please select route", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(mContext, SearchResultBusActivity.class);
                    intent.putExtra("routeID", routeID);
                    intent.putExtra("isFromBusStop", false);
                    startActivity(intent);
                }
            }
        });
        // Started after every listener is in place; the response arrives asynchronously and fills
        // the route lists later.
        getRouteList();
    }

    /**
     * Requests the route list with a route id of 0 and, on a SUCCESS status, rebuilds
     * mRouteStringList from the returned records.
     */
    private void getRouteList() {
        ApiInterface apiService = RetrofitClient.getClient().create(ApiInterface.class);
        AllRouteRequest allRouteRequest = new AllRouteRequest();
        allRouteRequest.setRouteId(0);
        Call<AllRouteResponse> call = apiService.getRouteList(allRouteRequest);
        call.enqueue(new Callback<AllRouteResponse>() {
            @Override
            public void onResponse(Call<AllRouteResponse> call, Response<AllRouteResponse> response) {
                // The route spinner is hidden on any HTTP response, and by onFailure.
                pdRoute.setVisibility(View.GONE);
                // Both an HTTP success and a body status of SUCCESS are required; any other
                // response shows the no-route message and leaves the previous lists in place.
                if (response.isSuccessful() && response.body().getStatus().equals("SUCCESS")) {
                    arrayList = response.body().getResult();
                    if (arrayList != null && arrayList.size() > 0) {
                        // A fresh list replaces the old one, so a route dialog opened later sees
                        // the new numbers; an empty or null result skips this and keeps the old
                        // list.
                        mRouteStringList = new ArrayList<>();
                        for (Result allRoute : arrayList) {
                            mRouteStringList.add(allRoute.getRouteNo());
                        }
                        // Passes the routeID currently held to getRouteID, which compares it with
                        // route numbers and reloads the stop list only on a match.
                        if (routeID != null) {
                            getRouteID(routeID);
                        }
                    }
                } else {
                    Toast.makeText(mContext, getString(R.string.no_route_found), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AllRouteResponse> call, Throwable t) {
                pdRoute.setVisibility(View.GONE);
                Toast.makeText(SearchBusActivity.this, "Error " + t, Toast.LENGTH_SHORT).show();
                call.cancel();
            }
        });
    }

    /**
     * Opens a searchable list of route numbers; the picked one is written into textView, its id is
     * resolved and the stop choice is cleared.
     */
    public void showRouteDialog(final TextView textView) {
        final Dialog dialogEdit = new Dialog(mContext);
        dialogEdit.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogEdit.setContentView(R.layout.common_dialog);
        RecyclerView recyclerList = dialogEdit.findViewById(R.id.dialog_recyclerList);
        TextView cancelView = dialogEdit.findViewById(R.id.txtCancel);
        final TextView titleView = dialogEdit.findViewById(R.id.txtTitle);
        final EditText searchEdit = dialogEdit.findViewById(R.id.etSearch);
        titleView.setText(getString(R.string.select));

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayout.VERTICAL);
        recyclerList.setLayoutManager(linearLayoutManager);
        // The adapter starts with the full route list; the search box swaps its contents through
        // filterList.
        final CardViewCommonAdapter mCardViewCommonAdapter = new CardViewCommonAdapter(mContext, mRouteStringList);
        recyclerList.setAdapter(mCardViewCommonAdapter);
        dialogEdit.show();
        cancelView.setOnClickListener(v -> dialogEdit.dismiss());

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering is a case-insensitive substring match over the full list, rebuilt from
                // scratch on each change. Example: typing "1" against 12, 21 and 3 leaves 12 and
                // 21. Clearing the box restores the full list.
                if (s.toString().length() > 0) {
                    ArrayList<String> listString = new ArrayList<>();
                    if (mRouteStringList != null && mRouteStringList.size() > 0) {
                        for (int i = 0; i < mRouteStringList.size(); i++) {
                            if (mRouteStringList.get(i).toLowerCase().contains(s.toString().toLowerCase()))
                                listString.add((mRouteStringList.get(i)));
                        }
                        mCardViewCommonAdapter.filterList(listString);
                    } else {
                        mCardViewCommonAdapter.filterList(mRouteStringList);
                    }
                } else {
                    mCardViewCommonAdapter.filterList(mRouteStringList);
                }
            }
        });
        recyclerList.addOnItemTouchListener(new RecyclerItemClickListener(mContext, recyclerList, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                textView.setTextColor(Color.BLACK);
                // The label is read back from the adapter, which holds whatever list filterList
                // last received, rather than from mRouteStringList by position.
                textView.setText(mCardViewCommonAdapter.getItem(position));
                textView.setError(null);
                dialogEdit.dismiss();

                // Resolves the route number to its id and starts the stop request for it; the
                // return value is not needed because routeID is set as a side effect.
                getRouteID(mCardViewCommonAdapter.getItem(position));
                // The picked stop belongs to the previous route, so its label and ids go back to
                // unpicked.
                tvBusStop.setText(getString(R.string.select));
                busStartID = busStopID = "";
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
    }

    /**
     * Linear search of arrayList by route number, where the first match wins. On a match it sets
     * routeID, starts getBusList and returns the id; a record with number 12 and id 7 yields "7".
     * With no match it returns an empty string and leaves routeID and the stop lists unchanged.
     */
    public String getRouteID(String stringRoute) {
        for (Result route : arrayList) {
            if (route.getRouteNo().equals(stringRoute)) {
                routeID = route.getRouteId().toString();
                getBusList();
                return routeID;
            }
        }
        return "";
    }

    private void getBusList() {
        ApiInterface apiService = RetrofitClient.getClient().create(ApiInterface.class);
        BusStopMasterRequest busStopMasterRequest = new BusStopMasterRequest();
        // routeID must be a decimal integer string, or Integer.valueOf throws
        // NumberFormatException; this method is called only from getRouteID, right after routeID
        // is set from a route record's id.
        busStopMasterRequest.setRouteId(Integer.valueOf(routeID));
        Call<BusStopMasterRespons> call = apiService.getStopList(busStopMasterRequest);
        call.enqueue(new Callback<BusStopMasterRespons>() {
            @Override
            public void onResponse(Call<BusStopMasterRespons> call, Response<BusStopMasterRespons> response) {
                // This callback hides the route spinner as well, while the failure path below
                // leaves both spinners untouched.
                pdRoute.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body().getStatus().equals("SUCCESS")) {
                    mBusStopList = response.body().getResult();
                    // Both name lists are rebuilt only when at least one stop comes back;
                    // otherwise they keep their previous contents.
                    if (mBusStopList != null && mBusStopList.size() > 0) {
                        mBusSourceStringList = new ArrayList<>();
                        mBusDestinationStringList = new ArrayList<>();
                        // StringTokenizer skips leading '(' characters and returns the text up to
                        // the next one, so "Market Road (East)" becomes "Market Road " with its
                        // trailing space kept. A name that is empty or made only of '(' makes
                        // nextToken throw NoSuchElementException.
                        for (com.obmelin.imobility.network.response.BusStopMaster.Result stop : mBusStopList) {
                            // Stop names are listed without their parenthesised suffix
                            mBusSourceStringList.add(new StringTokenizer(stop.getStopASideName(), "(").nextToken());
                            mBusDestinationStringList.add(new StringTokenizer(stop.getStopASideName(), "(").nextToken());
                        }
                    }
                } else {
                    Toast.makeText(mContext, getString(R.string.no_route_found), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<BusStopMasterRespons> call, Throwable t) {
                Toast.makeText(SearchBusActivity.this, "Error " + t, Toast.LENGTH_SHORT).show();
                call.cancel();
            }
        });
    }

    /**
     * Opens a searchable list of the current route's stop names; the picked name is written to
     * textView and resolved into busStopID.
     */
    public void showSourceDialog(TextView textView) {
        final Dialog dialogEdit = new Dialog(mContext);
        dialogEdit.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogEdit.setContentView(R.layout.common_dialog);

        RecyclerView recyclerList = dialogEdit.findViewById(R.id.dialog_recyclerList);
        TextView cancelView = dialogEdit.findViewById(R.id.txtCancel);
        final TextView titleView = dialogEdit.findViewById(R.id.txtTitle);
        final EditText searchEdit = dialogEdit.findViewById(R.id.etSearch);
        titleView.setText(getString(R.string.select));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayout.VERTICAL);
        recyclerList.setLayoutManager(linearLayoutManager);
        final CardViewCommonAdapter mCardViewCommonAdapter = new CardViewCommonAdapter(mContext, mBusSourceStringList);
        recyclerList.setAdapter(mCardViewCommonAdapter);
        dialogEdit.show();
        cancelView.setOnClickListener(v -> dialogEdit.dismiss());

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Applies the same case-insensitive substring filter as the route dialog, this
                // time to the stop names; an empty box restores the full list.
                if (s.toString().length() > 0) {
                    ArrayList<String> listString = new ArrayList<>();
                    if (mBusSourceStringList != null && mBusSourceStringList.size() > 0) {
                        for (int i = 0; i < mBusSourceStringList.size(); i++) {
                            if (mBusSourceStringList.get(i).toLowerCase().contains(s.toString().toLowerCase()))
                                listString.add((mBusSourceStringList.get(i)));
                        }
                        mCardViewCommonAdapter.filterList(listString);
                    } else {
                        mCardViewCommonAdapter.filterList(mBusSourceStringList);
                    }
                } else {
                    mCardViewCommonAdapter.filterList(mBusSourceStringList);
                }
            }
        });
        recyclerList.addOnItemTouchListener(new RecyclerItemClickListener(mContext, recyclerList, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                textView.setTextColor(Color.BLACK);
                textView.setText(mCardViewCommonAdapter.getItem(position));
                textView.setError(null);
                dialogEdit.dismiss();
                // Passing false stores the id in busStopID, which the search button sends.
                getBusID(mCardViewCommonAdapter.getItem(position), false);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
    }

    /**
     * Finds the first stop whose name, cut at the first '(', equals BusName, so two stops sharing
     * that prefix always resolve to the earlier one. isBusStart chooses whether the id goes to
     * busStartID or to busStopID. The matching id is returned; when nothing matches, an empty
     * string is returned and both fields stay unchanged.
     */
    public String getBusID(String BusName, Boolean isBusStart) {
        for (int i = 0; i < mBusStopList.size(); i++) {
            if (new StringTokenizer(mBusStopList.get(i).getStopASideName(), "(").nextToken().equals(BusName)) {
                if (isBusStart) {
                    busStartID = mBusStopList.get(i).getStopASideId().toString();
                    return busStartID;
                } else {
                    busStopID = mBusStopList.get(i).getStopASideId().toString();
                    return busStopID;
                }
            }
        }
        return "";
    }
}
