/*
 * Lets a rider choose a route, a start stop and an end stop, then opens
 * PaymentConfirmationActivity with the chosen names and ids. onCreate fetches the route list into
 * arrayList and mRouteStringList. If a "Busno" extra came in, getRouteID maps that route number to
 * its id and getBusList fetches the route's stops. Picking a route in its dialog runs the same
 * lookup and clears both stop choices, while picking a stop has getBusID map the shown short name
 * back to a stop id. The three picker dialogs share one layout and one search filter, differing
 * only in the list shown and which id a tap sets.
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
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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
import com.obmelin.imobility.utils.Preferences;
import com.obmelin.imobility.utils.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectTripActivity extends AppCompatActivity {
    private Context mContext = SelectTripActivity.this;
    private TextView tvRoute, tvStop, tvStart;
    private RelativeLayout relRoute, relStart, relStop;
    private Button btnSelectTrip;
    /**
     * Route numbers in the same order as arrayList. The field is replaced by a new list on each
     * successful route response, so each dialog and filter reads whichever list the field holds at
     * that moment.
     */
    private ArrayList<String> mRouteStringList = new ArrayList<>();
    /**
     * Source and destination lists hold the same short stop names and are only ever rebuilt
     * together in getBusList, so both pickers offer the same stops.
     */
    private ArrayList<String> mBusSourceStringList = new ArrayList<>();
    private ArrayList<String> mBusDestinationStringList = new ArrayList<>();
    private List<AllRoute> mRouteList = new ArrayList<>();
    /**
     * Full stop records of the current route in server order. getBusID searches this list to turn
     * a shown name into an id.
     */
    private List<com.obmelin.imobility.network.response.BusStopMaster.Result> mBusStopList = new ArrayList<>();
    private ApiInterface apiInterface;
    private ProgressBar pdBusStop, pdBusStart, pdRoute;
    /**
     * Route records from the last successful route response. getRouteID searches this list by
     * route number.
     */
    private List<Result> arrayList = new ArrayList<Result>();
    private ArrayAdapter<Result> routeAdapter;
    /**
     * IDs start empty, busStartID/busStopID are set only by getBusID and emptied again when the
     * route changes, so an empty value means "not picked yet".
     */
    private String routeID = "", busStartID = "", busStopID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_trip);
        // The extra holds a route number as shown to the rider, not an id. getRouteList later
        // swaps it for the id through getRouteID once routes arrive; if no route matches, routeID
        // keeps this text and no stops load.
        routeID = getIntent().getStringExtra("Busno");
        apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Toolbar toolbar = findViewById(R.id.toolbar);
        ImageView imageView = toolbar.findViewById(R.id.imgBack);
        imageView.setOnClickListener(view -> finish());
        tvStop = findViewById(R.id.tvStop);
        tvStart = findViewById(R.id.tvStart);
        tvRoute = findViewById(R.id.tvRoute);
        relRoute = findViewById(R.id.relRoute);
        relStart = findViewById(R.id.relStart);
        relStop = findViewById(R.id.relStop);
        btnSelectTrip = findViewById(R.id.btnSelectTrip);
        pdBusStop = findViewById(R.id.pdBusStop);
        pdBusStart = findViewById(R.id.pdBusStart);
        pdRoute = findViewById(R.id.pdRoute);
        // Without the extra, routeID stays null and the label keeps its layout text. The submit
        // and stop-picker checks treat null like empty.
        if (routeID != null) {
            tvRoute.setText(routeID);
        }
        // Listeners are wired before the route request goes out, so a tap that comes first only
        // finds empty lists and shows a toast.
        onclick();

        getRouteList();
    }

    private void onclick() {

        btnSelectTrip.setOnClickListener(view -> {
            // All three ids must be present. busStartID and busStopID are emptied on every route
            // change, so choosing a new route forces both stops to be picked again.
            if (routeID == null || routeID.equals("") || busStartID.equals("") || busStopID.equals("")) {
                Toast.makeText(mContext, "Please select route and stop", Toast.LENGTH_SHORT).show();
            } else if (tvStart.getText().toString().equals(tvStop.getText().toString())) {
                Toast.makeText(mContext, "Start Stop and End Stop can not be same", Toast.LENGTH_SHORT).show();
            } else {
                // Both the labels and the ids are passed under separate keys.
                Intent intent = new Intent(mContext, PaymentConfirmationActivity.class);
                intent.putExtra("routeName", tvRoute.getText().toString());
                intent.putExtra("sourceName", tvStart.getText().toString());
                intent.putExtra("destinationName", tvStop.getText().toString());
                intent.putExtra("routeID", routeID);
                intent.putExtra("sourceID", busStartID);
                intent.putExtra("destinationID", busStopID);
                // The chosen stop names are stored before the next screen starts, and KEY_TICKET
                // so that payment takes the ticket path wherever the rider came from.
                Preferences.save(mContext, Preferences.KEY_BY_PASS, "KEY_TICKET");
                Preferences.save(mContext, Preferences.KEY_FROM_STOP, tvStart.getText().toString());
                Preferences.save(mContext, Preferences.KEY_TO_STOP, tvStop.getText().toString());
                startActivity(intent);
            }
        });

        relRoute.setOnClickListener(view -> {
            // The route list stays empty until the route request succeeds, so taps before that
            // only show the toast.
            if (mRouteStringList != null && mRouteStringList.size() > 0) {
                showRouteDialog(tvRoute);
            } else {
                Toast.makeText(mContext, "Please select route", Toast.LENGTH_SHORT).show();
            }
        });

        relStart.setOnClickListener(view -> {
            // Stop pickers need a route first. Before routes load, routeID may still hold the raw
            // "Busno" text, which passes this check but meets empty stop lists and falls through
            // to the inner toast.
            if (routeID != null && !routeID.equals("")) {
                if (mBusSourceStringList != null && mBusSourceStringList.size() > 0) {
                    showSourceDialog(tvStart);
                } else {
                    Toast.makeText(mContext, "Please select bus stop", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(mContext, "Please select route first", Toast.LENGTH_SHORT).show();
            }
        });
        relStop.setOnClickListener(view -> {
            if (routeID != null && !routeID.equals("")) {
                if (mBusDestinationStringList != null && mBusDestinationStringList.size() > 0) {
                    showDestinationDialog(tvStop);
                } else {
                    Toast.makeText(mContext, "Please select bus stop", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(mContext, "Please select route first", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds a fresh dialog on each call. The adapter starts with the current mRouteStringList,
     * and the tapped row's text is written into the passed label.
     */
    public void showRouteDialog(final TextView textView) {
        final Dialog dialogEdit = new Dialog(mContext);
        dialogEdit.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogEdit.setContentView(R.layout.common_dialog);
        final RecyclerView recyclerView = dialogEdit.findViewById(R.id.dialog_recyclerList);
        TextView cancelView = dialogEdit.findViewById(R.id.txtCancel);
        TextView titleView = dialogEdit.findViewById(R.id.txtTitle);
        final EditText searchView = dialogEdit.findViewById(R.id.etSearch);
        titleView.setText(getString(R.string.select));
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        final CardViewCommonAdapter mCardViewCommonAdapter = new CardViewCommonAdapter(mContext, mRouteStringList);
        recyclerView.setAdapter(mCardViewCommonAdapter);
        dialogEdit.show();

        cancelView.setOnClickListener(view -> dialogEdit.dismiss());
        // Filtering is a case-insensitive substring match over the full list, rebuilt on every
        // edit. For example, typing "1a" keeps "21A" and "1A" but drops "12". Clearing the box
        // restores the full list.
        searchView.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    ArrayList<String> temp = new ArrayList<>();
                    if (mRouteStringList != null && mRouteStringList.size() > 0) {
                        for (int i = 0; i < mRouteStringList.size(); i++) {
                            if (mRouteStringList.get(i).toLowerCase().contains(s.toString().toLowerCase())) {
                                temp.add(mRouteStringList.get(i));
                            }
                        }
                        mCardViewCommonAdapter.filterList(temp);
                    } else {
                        mCardViewCommonAdapter.filterList(mRouteStringList);
                    }
                } else {
                    mCardViewCommonAdapter.filterList(mRouteStringList);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(mContext, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                textView.setTextColor(Color.BLACK);
                textView.setText(mCardViewCommonAdapter.getItem(position));
                textView.setError(null);
                dialogEdit.dismiss();
                // getRouteID sets routeID and starts the stop request. Until that request answers,
                // the stop pickers still offer the previous route's names, and mBusStopList still
                // holds that route's records.
                getRouteID(mCardViewCommonAdapter.getItem(position));
                // Stops belong to the previous route, so both labels and ids go back to unpicked.
                tvStart.setText(mContext.getResources().getString(R.string.select));
                tvStop.setText(mContext.getResources().getString(R.string.select));
                busStartID = busStopID = "";
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
    }

    /**
     * Same dialog as showRouteDialog but over mBusSourceStringList. A tap sets busStartID through
     * getBusID with isBusStart true.
     */
    public void showSourceDialog(final TextView textView) {
        final Dialog dialogEdit = new Dialog(mContext);
        dialogEdit.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogEdit.setContentView(R.layout.common_dialog);
        final RecyclerView recyclerView = dialogEdit.findViewById(R.id.dialog_recyclerList);
        TextView cancelView = dialogEdit.findViewById(R.id.txtCancel);
        TextView titleView = dialogEdit.findViewById(R.id.txtTitle);
        final EditText searchView = dialogEdit.findViewById(R.id.etSearch);
        titleView.setText(getString(R.string.select));
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        final CardViewCommonAdapter mCardViewCommonAdapter = new CardViewCommonAdapter(mContext, mBusSourceStringList);
        recyclerView.setAdapter(mCardViewCommonAdapter);
        dialogEdit.show();

        cancelView.setOnClickListener(view -> dialogEdit.dismiss());
        searchView.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    ArrayList<String> temp = new ArrayList<>();
                    if (mBusSourceStringList != null && mBusSourceStringList.size() > 0) {
                        for (int i = 0; i < mBusSourceStringList.size(); i++) {
                            if (mBusSourceStringList.get(i).toLowerCase().contains(s.toString().toLowerCase())) {
                                temp.add(mBusSourceStringList.get(i));
                            }
                        }
                        mCardViewCommonAdapter.filterList(temp);
                    } else {
                        mCardViewCommonAdapter.filterList(mBusSourceStringList);
                    }
                } else {
                    mCardViewCommonAdapter.filterList(mBusSourceStringList);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(mContext, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                textView.setTextColor(Color.BLACK);
                textView.setText(mCardViewCommonAdapter.getItem(position));
                textView.setError(null);
                dialogEdit.dismiss();
                // The label is set before the id lookup. If the name is not found in mBusStopList,
                // getBusID returns "" and busStartID keeps its prior value.
                getBusID(mCardViewCommonAdapter.getItem(position), true);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
    }

    /**
     * Mirror of showSourceDialog over mBusDestinationStringList. A tap sets busStopID through
     * getBusID with isBusStart false.
     */
    public void showDestinationDialog(final TextView textView) {
        final Dialog dialogEdit = new Dialog(mContext);
        dialogEdit.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogEdit.setContentView(R.layout.common_dialog);
        final RecyclerView recyclerView = dialogEdit.findViewById(R.id.dialog_recyclerList);
        TextView cancelView = dialogEdit.findViewById(R.id.txtCancel);
        TextView titleView = dialogEdit.findViewById(R.id.txtTitle);
        final EditText searchView = dialogEdit.findViewById(R.id.etSearch);
        titleView.setText(getString(R.string.select));
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        final CardViewCommonAdapter mCardViewCommonAdapter = new CardViewCommonAdapter(mContext, mBusDestinationStringList);
        recyclerView.setAdapter(mCardViewCommonAdapter);
        dialogEdit.show();

        cancelView.setOnClickListener(view -> dialogEdit.dismiss());
        searchView.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    ArrayList<String> temp = new ArrayList<>();
                    if (mBusDestinationStringList != null && mBusDestinationStringList.size() > 0) {
                        for (int i = 0; i < mBusDestinationStringList.size(); i++) {
                            if (mBusDestinationStringList.get(i).toLowerCase().contains(s.toString().toLowerCase())) {
                                temp.add(mBusDestinationStringList.get(i));
                            }
                        }
                        mCardViewCommonAdapter.filterList(temp);
                    } else {
                        mCardViewCommonAdapter.filterList(mBusDestinationStringList);
                    }
                } else {
                    mCardViewCommonAdapter.filterList(mBusDestinationStringList);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(mContext, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                textView.setTextColor(Color.BLACK);
                textView.setText(mCardViewCommonAdapter.getItem(position));
                textView.setError(null);
                dialogEdit.dismiss();
                getBusID(mCardViewCommonAdapter.getItem(position), false);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
    }

/**
 * Requests the route list once per onCreate. The result feeds the route picker and, when a "Busno"
 * extra was given, the first stop load.
 */
private void getRouteList() {
    ApiInterface api = RetrofitClient.getClient().create(ApiInterface.class);
    AllRouteRequest allRouteRequest = new AllRouteRequest();
    allRouteRequest.setRouteId(0);
    Call<AllRouteResponse> call = api.getRouteList(allRouteRequest);
    call.enqueue(new Callback<AllRouteResponse>() {
        @Override
        public void onResponse(Call<AllRouteResponse> call, Response<AllRouteResponse> response) {
            pdRoute.setVisibility(View.GONE);
            // Success needs both an HTTP success code and a body status of "SUCCESS". Any other
            // answer shows the no-route toast and leaves the earlier lists in place.
            if (response.isSuccessful() && response.body().getStatus().equals("SUCCESS")) {
                arrayList = response.body().getResult();
                // An empty or null result leaves mRouteStringList unchanged, which is still empty
                // on the first load, so the route picker keeps showing its toast.
                if (arrayList != null && arrayList.size() > 0) {
                    mRouteStringList = new ArrayList<>();
                    for (Result route : arrayList) mRouteStringList.add(route.getRouteNo());
                    // The incoming route number is resolved only after arrayList is filled, since
                    // getRouteID searches that list.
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
            // Shows the throwable's text. The lists and ids stay as they were.
            Toast.makeText(SelectTripActivity.this, "Error " + t, Toast.LENGTH_SHORT).show();
            call.cancel();
        }
    });
}

    /**
     * Fetches the stops of routeID, which must hold a numeric id here or Integer.valueOf throws
     * NumberFormatException. getRouteID is the only caller, and it sets routeID from getRouteId
     * just before calling.
     */
    private void getBusList() {

        ApiInterface api = RetrofitClient.getClient().create(ApiInterface.class);
        BusStopMasterRequest busStopMasterRequest = new BusStopMasterRequest();
        busStopMasterRequest.setRouteId(Integer.valueOf(routeID));
        Call<BusStopMasterRespons> call = api.getStopList(busStopMasterRequest);

        call.enqueue(new Callback<BusStopMasterRespons>() {
            @Override
            public void onResponse(Call<BusStopMasterRespons> call, Response<BusStopMasterRespons> response) {
                // Hides pdRoute, the same indicator the route request uses.
                pdRoute.setVisibility(View.GONE);
                // Uses the same success rule as getRouteList. On any other answer, mBusStopList
                // and both stop lists keep the previous route's data.
                if (response.isSuccessful() && response.body().getStatus().equals("SUCCESS")) {
                    // mBusStopList takes the result as given, even when it is empty, before the
                    // string lists are rebuilt below.
                    mBusStopList = response.body().getResult();
                    if (mBusStopList != null && mBusStopList.size() > 0) {
                        mBusSourceStringList = new ArrayList<>();
                        mBusDestinationStringList = new ArrayList<>();
                        for (com.obmelin.imobility.network.response.BusStopMaster.Result stop : mBusStopList) {
                            // Stop names are shown without the part in parentheses
                            StringTokenizer tokens = new StringTokenizer(stop.getStopASideName(), "(");
                            // Worked example: "Central (Gate 2)" yields "Central " with its
                            // trailing space, and getBusID compares against that exact text. A
                            // name without "(" is kept whole. "(North) Depot" yields "North)
                            // Depot", because leading delimiters are skipped. An empty name has no
                            // token, so nextToken throws.
                            String shortName = tokens.nextToken();
                            mBusSourceStringList.add(shortName);
                            mBusDestinationStringList.add(shortName);
                        }
                    } else {
                        // No stops on this route: the pickers no longer offer the previous route's.
                        mBusSourceStringList = new ArrayList<>();
                        mBusDestinationStringList = new ArrayList<>();
                    }
                } else {
                    Toast.makeText(mContext, getString(R.string.no_route_found), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<BusStopMasterRespons> call, Throwable t) {
                Toast.makeText(SelectTripActivity.this, "Error " + t, Toast.LENGTH_SHORT).show();
                call.cancel();
            }
        });
    }


    /**
     * Searches arrayList in order by route number. The first match sets routeID to that route's id
     * and starts getBusList. With no match, the method returns "" and leaves routeID and the stop
     * lists untouched. Neither caller uses the returned value.
     */
    public String getRouteID(String routeName) {

        for (Result result : arrayList) {
            if (result.getRouteNo().equals(routeName)) {
                routeID = result.getRouteId().toString();
                getBusList();
                return routeID;
            }
        }
        return "";
    }


    /**
     * Finds the first stop whose shortened name equals the picked text, using the same tokenizing
     * as getBusList so the strings match exactly. Duplicate short names therefore resolve to the
     * earliest stop. isBusStart chooses which id field is set, and callers ignore the returned id.
     */
    public String getBusID(String busStopName, Boolean isBusStart) {
        for (int pos = 0; pos < mBusStopList.size(); pos++) {
            String firstString = new StringTokenizer(mBusStopList.get(pos).getStopASideName(), "(").nextToken();
            if (firstString.equals(busStopName)) {
                if (isBusStart) {
                    busStartID = mBusStopList.get(pos).getStopASideId().toString();
                    return busStartID;
                } else {
                    busStopID = mBusStopList.get(pos).getStopASideId().toString();
                    return busStopID;
                }
            }
        }
        return "";
    }
}
