/*
 * Shows the buses for a pair of stops. The two ids and a stop name arrive as intent extras; the
 * name goes in the header, and a stop-wise request is sent only when both ids are present. A
 * SUCCESS response with a non-empty ETA list fills the RecyclerView through SearchBusStopAdapter,
 * and every other outcome, including a network failure, reveals the no-bus view. The request is
 * made once per onCreate.
 */
package com.obmelin.imobility.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmelin.imobility.R;
import com.obmelin.imobility.adapter.SearchBusStopAdapter;
import com.obmelin.imobility.network.ApiClient;
import com.obmelin.imobility.network.ApiInterface;
import com.obmelin.imobility.network.RetrofitClient;
import com.obmelin.imobility.network.model.StopwiseBusRequest;
import com.obmelin.imobility.network.response.StopwiseBus.Etum;
import com.obmelin.imobility.network.response.StopwiseBus.StopwiseBusResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchBusStopResultActivity extends AppCompatActivity {

    Context mContext = this;
    private ApiInterface apiInterface;
    private RecyclerView recyclerView;
    private TextView txtBusStop;
    ProgressBar pdLoading;
    /**
     * Read from the intent extras fromRouteId, toRouteID and nearestStopName; the two ids are sent
     * as the from and to stop ids of the request.
     */
    String fromRouteId = "", toRouteID = "", nearestStopName = "";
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

        // getStringExtra returns null for an absent extra, which the check below treats as empty.
        fromRouteId = getIntent().getStringExtra("fromRouteId");
        nearestStopName = getIntent().getStringExtra("nearestStopName");
        toRouteID = getIntent().getStringExtra("toRouteID");
        txtBusStop.setText(nearestStopName);

        apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // Both ids must be non-null and non-empty before any request is made; otherwise only a
        // toast is shown and the list stays empty.
        if (fromRouteId != null && !fromRouteId.equals("") && toRouteID != null && !toRouteID.equals("")) {
            getSeachBusResult();
        } else {
            Toast.makeText(mContext, "Please select the valid value", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the spinner, sends both ids as integers, and hides the spinner again on every outcome.
     */
    private void getSeachBusResult() {
        pdLoading.setVisibility(View.VISIBLE);
        apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        StopwiseBusRequest busRequest = new StopwiseBusRequest();
        // Each id must be a decimal integer string; anything else makes Integer.valueOf throw
        // NumberFormatException before the call is sent.
        busRequest.setFromStopId(Integer.valueOf(fromRouteId));
        busRequest.setToStopId(Integer.valueOf(toRouteID));
        Call<StopwiseBusResponse> call = apiInterface.getSearchBusResult(busRequest);
        call.enqueue(new Callback<StopwiseBusResponse>() {
            @Override
            public void onResponse(Call<StopwiseBusResponse> call, Response<StopwiseBusResponse> response) {
                pdLoading.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body().getStatus().equals("SUCCESS")) {
                    if (response.body().getResult().getEta() != null && !response.body().getResult().getEta().isEmpty()) {
                        // The cast needs the ETA list built by the response model to be an
                        // ArrayList at runtime.
                        setAdapter((ArrayList<Etum>) response.body().getResult().getEta());
                    } else {
                        showNoBusUI();
                    }
                } else {
                    pdLoading.setVisibility(View.GONE);
                    showNoBusUI();
                }
            }

            @Override
            public void onFailure(Call<StopwiseBusResponse> call, Throwable t) {
                t.printStackTrace();
                pdLoading.setVisibility(View.GONE);
                showNoBusUI();
            }
        });
    }

    /**
     * This only sets the view to visible; nothing on this screen hides it again.
     */
    private void showNoBusUI() {
        vgNoBus.setVisibility(View.VISIBLE);
    }

    private void setAdapter(ArrayList<Etum> bus_list) {
        SearchBusStopAdapter adapter = new SearchBusStopAdapter(this, bus_list,"");
        recyclerView.setAdapter(adapter);
    }
}
