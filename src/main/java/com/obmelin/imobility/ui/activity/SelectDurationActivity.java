/*
 * Lists the fares for one pass type and category. onCreate reads pass_type_id, pass_category_id
 * and passdate from the intent, and getPassFares sends the type and category in the fare request.
 * A non-empty reply becomes a SelectPassDurationAdapter that receives all three values. An empty
 * list, an error status or a failure leaves the list blank.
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
import com.obmelin.imobility.adapter.SelectPassDurationAdapter;
import com.obmelin.imobility.network.ApiClient;
import com.obmelin.imobility.network.ApiInterface;
import com.obmelin.imobility.network.response.select_bus_fare.BusPassFareResponse;
import com.obmelin.imobility.network.response.select_bus_fare.PassFare;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectDurationActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private ApiInterface apiInterface;
    /**
     * All three values come from intent extras, stay null when missing and are passed on
     * unchanged.
     */
    private String passTypeId;
    private String passCategoryId;
    private String passdate;
    private ProgressBar pdLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_duration);
        passTypeId = getIntent().getStringExtra("pass_type_id");
        passCategoryId = getIntent().getStringExtra("pass_category_id");
        passdate = getIntent().getStringExtra("passdate");
        Toolbar toolbar = findViewById(R.id.toolbar);
        ImageView imgBack = toolbar.findViewById(R.id.imgBack);
        imgBack.setOnClickListener(v -> finish());

        recyclerView = findViewById(R.id.recyclerFare);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        pdLoading = findViewById(R.id.progressBar);


        // Hidden here, but getPassFares shows it again at once and hides it in every callback
        // path.
        pdLoading.setVisibility(View.GONE);
        apiInterface = ApiClient.getClient().create(ApiInterface.class);
        getPassFares();
    }

    /**
     * getpassfares api call to get the fare of different types of pass
     */
    private void getPassFares() {
        pdLoading.setVisibility(View.VISIBLE);
        HashMap<String,String> map = new HashMap<>();
        // The category id goes under the key category_id, next to type pass_fare and pass_type_id.
        // Missing extras put null values in the map.
        map.put("type", "pass_fare");
        map.put("pass_type_id", passTypeId);
        map.put("category_id", passCategoryId);
        apiInterface.getPassFares(map).enqueue(new Callback<BusPassFareResponse>() {
            @Override
            public void onResponse(Call<BusPassFareResponse> call, Response<BusPassFareResponse> response) {
                pdLoading.setVisibility(View.GONE);
                // An HTTP error or a false status only hides the spinner and gives no message.
                if (response.isSuccessful() && response.body().getStatus()) {
                    // A null or empty fare list sets no adapter, so the screen stays blank.
                    if (response.body().getResult().getPassFare() != null && !response.body().getResult().getPassFare().isEmpty()) {
                        setAdapter(response.body().getResult().getPassFare());
                    }
                } else {
                    pdLoading.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<BusPassFareResponse> call, Throwable t) {
                pdLoading.setVisibility(View.GONE);
                // Only a network failure shows a toast.
                Toast.makeText(SelectDurationActivity.this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setAdapter(ArrayList<PassFare> passFares) {
        // The adapter also gets the type, category and date so a chosen fare carries them along.
        SelectPassDurationAdapter selectPassDurationAdapter = new SelectPassDurationAdapter(this, passFares, passTypeId, passCategoryId, passdate);
        recyclerView.setAdapter(selectPassDurationAdapter);
    }
}
