/*
 * Shows the ETA list for one route. The routeID intent extra is the only input read, and it is
 * sent as a search-by-route request once the views are found. On a SUCCESS response, the
 * RecyclerView is filled through NearByBusStopAdapter when ETAs come back; otherwise the no-bus
 * view is revealed. The header shows the nearest stop name the response carries. Failures also
 * reveal the no-bus view.
 */
package com.obmelin.imobility.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmelin.imobility.R;
import com.obmelin.imobility.adapter.NearByBusStopAdapter;
import com.obmelin.imobility.network.ApiClient;
import com.obmelin.imobility.network.ApiInterface;
import com.obmelin.imobility.network.RetrofitClient;
import com.obmelin.imobility.network.model.SearchEtaByRouteRequest;
import com.obmelin.imobility.network.response.neareststopeta.Etum;
import com.obmelin.imobility.network.response.neareststopeta.NearestStopEtaResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchResultBusActivity extends AppCompatActivity {

    Context mContext = this;
    private ApiInterface apiInterface;
    private RecyclerView recyclerView;
    private TextView txtBusStop;
    ProgressBar pdLoading;
    /**
     * Only routeID is assigned after construction; busStopID and busStopName keep their initial
     * empty values, and busStopName is what setAdapter passes on.
     */
    String routeID = "", busStopID = "", busStopName = "";
    ViewGroup vgNoBus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_bus);
        initializeView();
    }

    private void initializeView() {
        findViewById(R.id.imgBack).setOnClickListener(view -> onBackPressed());
        pdLoading = findViewById(R.id.pdLoading);
        recyclerView = findViewById(R.id.rvNextStop);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        txtBusStop = findViewById(R.id.txtBusStop);
        vgNoBus = findViewById(R.id.vg_no_bus);

        apiInterface = ApiClient.getClient().create(ApiInterface.class);
        routeID = getIntent().getStringExtra("routeID");
        getSearchResultRoute(false);
    }

    private void getSearchResultRoute(final Boolean isFromBusStop) {
        pdLoading.setVisibility(View.VISIBLE);
        apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        SearchEtaByRouteRequest  searchEtaByRouteRequest = new SearchEtaByRouteRequest();
        // routeID must be a decimal integer string; a missing extra (null) or an empty string
        // makes Integer.valueOf throw NumberFormatException.
        searchEtaByRouteRequest.setRouteId(Integer.valueOf(routeID));
        Call<NearestStopEtaResponse> call = apiInterface.getsearchbyroute(searchEtaByRouteRequest);
        call.enqueue(new Callback<NearestStopEtaResponse>() {
            @Override
            public void onResponse(Call<NearestStopEtaResponse> call, Response<NearestStopEtaResponse> response) {
                pdLoading.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body().getStatus().equals("SUCCESS")) {
                    if (response.body().getResult().getEta() != null && !response.body().getResult().getEta().isEmpty()) {
                        // The cast needs the ETA list built by the response model to be an
                        // ArrayList at runtime.
                        setAdapter((ArrayList<Etum>) response.body().getResult().getEta());
                    } else {
                        showNoBusUI();
                    }
                    // The header is set on any SUCCESS response, even when the ETA list is empty;
                    // failures leave it unchanged.
                    txtBusStop.setText(response.body().getResult().getNearestStop());
                } else {
                    pdLoading.setVisibility(View.GONE);
                    showNoBusUI();
                }
            }

            @Override
            public void onFailure(Call<NearestStopEtaResponse> call, Throwable t) {
                pdLoading.setVisibility(View.GONE);
                showNoBusUI();
            }
        });
    }

    private void showNoBusUI() {
        vgNoBus.setVisibility(View.VISIBLE);
    }

    private void setAdapter(ArrayList<Etum> bus_list) {
        NearByBusStopAdapter adapter = new NearByBusStopAdapter(this, bus_list, busStopName);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
