/*
 * Lets the user search routes and stops as they type, and shows recently searched items while the
 * field is empty. The text watcher drives everything. Non-empty text calls callSearchApi, whose
 * reply fills the route and place panels or shows the no-record view. Empty text calls
 * addRecentArray, which rebuilds the recent list from stored JSON. The panels share one screen
 * area, so each path sets the visibility of the others, and the spinner and clear button swap
 * places while a request is pending. The nearest-stop id and name from the intent are handed
 * unchanged to the place and recent adapters.
 */
package com.obmelin.imobility.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.obmelin.imobility.R;
import com.obmelin.imobility.adapter.CardViewPlaceAdapter;
import com.obmelin.imobility.adapter.CardViewRecentAdapter;
import com.obmelin.imobility.adapter.CardViewRouteAdapter;
import com.obmelin.imobility.network.ApiClient;
import com.obmelin.imobility.network.ApiInterface;
import com.obmelin.imobility.network.RetrofitClient;
import com.obmelin.imobility.network.model.RecentSearchModel;
import com.obmelin.imobility.network.model.SearchRequest;
import com.obmelin.imobility.network.response.newsearch.SearchResponse;
import com.obmelin.imobility.utils.Preferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchScreenActivity extends AppCompatActivity {

    EditText etSearch;
    ImageView imgBack;
    RelativeLayout imgClear;
    RecyclerView recycleRoute, recyclePlace, recycleRecent;
    LinearLayout llSearch, llRecentSearch, llRoute, llPlace, llNoRecordFound;
    ProgressBar pdLoadingSearch;
    private ApiInterface apiInterface;
    private Context mContext = this;

    /**
     * Filled from intent extras in onCreate and null when an extra is absent. This screen only
     * passes them on.
     */
    String nearestStopID = "";
    String nearestStopName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_screen);
        nearestStopID = getIntent().getStringExtra("nearestStopID");
        nearestStopName = getIntent().getStringExtra("nearestStopName");

        pdLoadingSearch = findViewById(R.id.pdLoadingSearch);
        imgBack = findViewById(R.id.imgBack);
        imgClear = findViewById(R.id.imgClear);
        etSearch = findViewById(R.id.etSearch);
        recycleRoute = findViewById(R.id.recycleRoute);
        recyclePlace = findViewById(R.id.recyclePlace);
        recycleRecent = findViewById(R.id.recycleRecent);
        llSearch = findViewById(R.id.llSearch);
        llRecentSearch = findViewById(R.id.llRecentSearch);
        llRoute = findViewById(R.id.llRoute);
        llPlace = findViewById(R.id.llPlace);
        llNoRecordFound = findViewById(R.id.llNoRecordFound);

        recycleRoute.setLayoutManager(new LinearLayoutManager(this));
        recyclePlace.setLayoutManager(new LinearLayoutManager(this));
        recycleRecent.setLayoutManager(new LinearLayoutManager(this));

        apiInterface = ApiClient.getClient().create(ApiInterface.class);

        // The field gets focus and the keyboard is asked to show, so typing can start at once.
        etSearch.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        imgClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The recent list is reloaded first. Setting the text to empty then fires the
                // watcher, which hides the search panel and the clear button.
                addRecentArray();
                etSearch.setText("");
            }
        });

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            // Each non-empty edit sends its own request, and only the reply for the text still in
            // the field changes the panels.
            public void afterTextChanged(Editable s) {
                // Emptying the field brings the recent list back and hides the spinner. A reply
                // still pending for the old text is dropped by the check in callSearchApi.
                if (s.toString().length() == 0) {
                    addRecentArray();
                    llSearch.setVisibility(View.GONE);
                    imgClear.setVisibility(View.GONE);
                    pdLoadingSearch.setVisibility(View.GONE);
                } else {
                    imgClear.setVisibility(View.VISIBLE);
                    llSearch.setVisibility(View.VISIBLE);
                    llRecentSearch.setVisibility(View.GONE);
                    llNoRecordFound.setVisibility(View.GONE);
                    // Each edit that leaves text in the field sends a request for the whole
                    // current text, not just the added character.
                    callSearchApi(s.toString());
                }
            }


            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            // Runs before afterTextChanged for the same edit, so an emptied field is handled here
            // first and again there.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() == 0) {
                    addRecentArray();
                    llSearch.setVisibility(View.GONE);
                    imgClear.setVisibility(View.GONE);
                }
            }
        });

        addRecentArray();
    }

    /**
     * The spinner replaces the clear button until the reply or failure for the text still in the
     * field puts the button back; replies for older text are dropped.
     */
    private void callSearchApi(String searchString) {
        pdLoadingSearch.setVisibility(View.VISIBLE);
        imgClear.setVisibility(View.GONE);
        // Snapshot of the field when the request is sent. Both callbacks compare it with the live
        // text to recognise a stale reply.
        String search = etSearch.getText().toString();

        apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

        SearchRequest searchRequest = new SearchRequest();
        // The server gets the text upper-cased, so "mg road" is sent as "MG ROAD".
        searchRequest.setSearchText(searchString.toUpperCase());

        apiInterface.callSearchApi(searchRequest).enqueue(new Callback<SearchResponse>() {
            @Override
            public void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {
                // Typing "m" then "mg" sends two requests. If the "m" reply arrives while the
                // field reads "mg", it returns here and leaves the spinner for the "mg" reply.
                if (!search.equals(etSearch.getText().toString())) {
                    return;
                }
                pdLoadingSearch.setVisibility(View.GONE);
                imgClear.setVisibility(View.VISIBLE);
                if (response.isSuccessful() && response.body().getStatus().equals("SUCCESS")) {

                    // Each panel is shown only for a non-empty list. A hidden panel keeps whatever
                    // adapter it had from an earlier search.
                    if (response.body().getResult().getRoutes() != null && !response.body().getResult().getRoutes().isEmpty()) {

                        llRoute.setVisibility(View.VISIBLE);
                        CardViewRouteAdapter routeAdapter = new CardViewRouteAdapter(mContext, response.body().getResult().getRoutes());
                        recycleRoute.setAdapter(routeAdapter);
                    } else {
                        llRoute.setVisibility(View.GONE);
                    }

                    if (response.body().getResult().getStops() != null && !response.body().getResult().getStops().isEmpty()) {
                        llPlace.setVisibility(View.VISIBLE);
                        CardViewPlaceAdapter placeAdapter = new CardViewPlaceAdapter(mContext, response.body().getResult().getStops(), nearestStopID, nearestStopName);
                        recyclePlace.setAdapter(placeAdapter);
                    } else {
                        llPlace.setVisibility(View.GONE);
                    }

                    // When both lists are empty or absent nothing matched, and only the no-record
                    // view remains.
                    if ((response.body().getResult().getStops() == null || response.body().getResult().getStops().size() == 0)
                            && (response.body().getResult().getRoutes() == null || response.body().getResult().getRoutes().size() == 0)) {
                        llNoRecordFound.setVisibility(View.VISIBLE);
                        llPlace.setVisibility(View.GONE);
                        llRoute.setVisibility(View.GONE);
                        llRecentSearch.setVisibility(View.GONE);
                    }
                } else {
                    // An HTTP error or a status other than SUCCESS shows the no-record view, as if
                    // nothing matched.
                    llNoRecordFound.setVisibility(View.VISIBLE);
                    llPlace.setVisibility(View.GONE);
                    llRoute.setVisibility(View.GONE);
                    llRecentSearch.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<SearchResponse> call, Throwable throwable) {
                // Same stale check as in onResponse, so a failure for old text cannot overwrite
                // the panels for newer text.
                if (!search.equals(etSearch.getText().toString())) {
                    return;
                }
                pdLoadingSearch.setVisibility(View.GONE);
                imgClear.setVisibility(View.VISIBLE);
                llPlace.setVisibility(View.GONE);
                llRoute.setVisibility(View.GONE);
                llNoRecordFound.setVisibility(View.VISIBLE);
                llRecentSearch.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows the recent panel and hides the no-record view in both branches. When the stored value
     * is an empty string, the recent panel keeps whatever adapter it already had. Otherwise the
     * stored JSON array is parsed into RecentSearchModel items and shown. Called from onCreate,
     * from the clear button and from both watcher methods.
     */
    public void addRecentArray() {
        if (Preferences.get(mContext, Preferences.KEY_RECENT_SEARCH).equals("")) {

            llNoRecordFound.setVisibility(View.GONE);
            llRecentSearch.setVisibility(View.VISIBLE);
        } else {
            llNoRecordFound.setVisibility(View.GONE);
            llRecentSearch.setVisibility(View.VISIBLE);

            Gson gson = new GsonBuilder().create();
            ArrayList<RecentSearchModel> recentSearchList = gson.fromJson(Preferences.get(mContext, Preferences.KEY_RECENT_SEARCH),
                    new TypeToken<List<RecentSearchModel>>() {
                    }.getType());


            // Reversed so the last stored entry is listed first: stored A, B, C show as C, B, A.
            Collections.reverse(recentSearchList);

            CardViewRecentAdapter recentAdapter = new CardViewRecentAdapter(mContext, recentSearchList, nearestStopID, nearestStopName);
            recycleRecent.setAdapter(recentAdapter);

        }


    }
}
