/*
 * Loads and lists all bus routes. onCreate finds the views and calls init, which calls
 * getRouteList; that sends an AllRouteRequest with route id 0 through RetrofitClient. On a
 * "SUCCESS" status, each result route is copied into mRouteStringList and shown through
 * Route_Name_Adapter in list2. The progress spinner is hidden when any response or failure
 * arrives.
 */
package com.obmelin.imobility.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmelin.imobility.R;
import com.obmelin.imobility.adapter.Route_Name_Adapter;
import com.obmelin.imobility.network.ApiInterface;
import com.obmelin.imobility.network.RetrofitClient;
import com.obmelin.imobility.network.model.AllRouteRequest;
import com.obmelin.imobility.network.response.GetAllRouteResponse.AllRouteResponse;
import com.obmelin.imobility.network.response.GetAllRouteResponse.Result;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Route_NameActivity extends AppCompatActivity {
    RecyclerView list2;
    Route_Name_Adapter adapter;
    /**
     * arrayList holds the raw result from the server; mRouteStringList holds the copies handed to
     * the adapter.
     */
    private List<Result> arrayList = new ArrayList<>();
private ProgressBar pdRoute;
    private ArrayList<Result> mRouteStringList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_name);
        Toolbar toolbar = findViewById(R.id.toolbar);
        ImageView imgBack = toolbar.findViewById(R.id.imgBack);
        pdRoute = findViewById(R.id.pdRoute);
        imgBack.setOnClickListener(v -> finish());
        init();
    }


    private void init() {
        list2 = findViewById(R.id.list2);

        getRouteList();
    }



    private void getRouteList(){
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        AllRouteRequest routeRequest = new AllRouteRequest();
        routeRequest.setRouteId(0);
        Call<AllRouteResponse> call = apiInterface.getRouteList(routeRequest);
        call.enqueue(new Callback<AllRouteResponse>() {
            @Override
            public void onResponse(Call<AllRouteResponse> call, Response<AllRouteResponse> response) {
                // Hiding the spinner first covers both the success and the error branches below.
                pdRoute.setVisibility(View.GONE);
                // The status must equal the string "SUCCESS"; any other status or an HTTP error
                // shows the no-route toast, while SUCCESS with a null or empty list shows neither
                // a list nor a toast.
                if (response.isSuccessful() && response.body().getStatus().equals("SUCCESS")) {
                    arrayList = response.body().getResult();
                    if (arrayList!=null && arrayList.size()>0){
                        mRouteStringList = new ArrayList<Result>();
                        for (Result route : arrayList) {
                            // Only the route id, number, and start and end stop names are copied
                            // into fresh Result objects for the adapter.
                            Result copy = new Result();
                            copy.setRouteId((route.getRouteId()));
                            copy.setRouteNo(route.getRouteNo());
                            copy.setStartStopName(route.getStartStopName());
                            copy.setEndStopName(route.getEndStopName());
                            mRouteStringList.add(copy);
                        }

                        adapter = new Route_Name_Adapter(mRouteStringList, Route_NameActivity.this);
                        // The layout manager and adapter are set only once data arrives, so list2
                        // has no adapter before a successful load.
                        list2.setLayoutManager(new LinearLayoutManager(Route_NameActivity.this));
                        list2.setAdapter(adapter);
                    }
                } else {
                    Toast.makeText(Route_NameActivity.this, getString(R.string.no_route_found), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AllRouteResponse> call, Throwable t) {
                pdRoute.setVisibility(View.GONE);
                // The toast text is "Error " followed by the Throwable's toString, which gives its
                // class name and message.
                Toast.makeText(Route_NameActivity.this, "Error "+t, Toast.LENGTH_SHORT).show();
                // On failure the spinner is hidden, the error is shown as a toast and the call is
                // cancelled.
                call.cancel();
            }
        });

    }

}
