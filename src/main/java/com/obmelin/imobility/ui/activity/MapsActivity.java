/*
 * Fetches only after the map fragment's async callback, so mMap is set by the time the network
 * reply comes back. getLiveBuses makes one Retrofit request per map ready. On a SUCCESS status it
 * adds one marker per bus it can place, stores each marker on its Result object, and centres the
 * camera on the first bus placed.
 */
package com.obmelin.imobility.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.obmelin.imobility.R;
import com.obmelin.imobility.network.ApiInterface;
import com.obmelin.imobility.network.RetrofitClient;
import com.obmelin.imobility.network.livemap.NearByBusResponse;
import com.obmelin.imobility.network.livemap.Result;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows every live bus as a marker at its latest reported position.
 */
public class MapsActivity extends AppCompatActivity implements OnMapReadyCallback {

    private GoogleMap mMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);

        Toolbar toolbar = findViewById(R.id.toolbar);
        ImageView imgBack = toolbar.findViewById(R.id.imgBack);
        imgBack.setOnClickListener(view -> finish());

        // The cast assumes R.id.map in activity_maps is a SupportMapFragment; getMapAsync calls
        // onMapReady on the main thread.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Fetching only from here means markers are never added before the map exists.
        getLiveBuses();
    }

    private void getLiveBuses() {
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        Call<NearByBusResponse> call = apiInterface.getmap();
        call.enqueue(new Callback<NearByBusResponse>() {
            @Override
            public void onResponse(Call<NearByBusResponse> call, Response<NearByBusResponse> response) {
                // Markers are drawn only for an HTTP success whose status is exactly "SUCCESS",
                // case-sensitive; any other status leaves the map bare with no message.
                if (response.isSuccessful() && response.body().getStatus().equals("SUCCESS")) {
                    // The first position placed, used to centre the camera; it stays null if every
                    // bus is skipped.
                    LatLng first = null;
                    for (Result bus : response.body().getResult()) {
                        try {
                            // The lists hold the bus's track in time order; the last entry is its latest position.
                            List<String> lats = bus.getLattitude();
                            List<String> lngs = bus.getLongitude();
                            // Coordinates arrive as strings, so lats ["18.53","18.54"] gives
                            // 18.54. A bus with an empty list, or with text that isn't a number,
                            // throws here and is skipped by the catch below.
                            LatLng latLng = new LatLng(Double.valueOf(lats.get(lats.size() - 1)), Double.valueOf(lngs.get(lngs.size() - 1)));
                            // The returned Marker is kept on the bus object, and its title shows
                            // the device name in the info window.
                            bus.setMarker(mMap.addMarker(new MarkerOptions()
                                    .position(latLng)
                                    .title(bus.getDeviceName())));
                            if (first == null) {
                                first = latLng;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (first != null) {
                        // Zoom level 12 frames the area around the first bus, so other buses may
                        // lie outside the view.
                        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(first, 12));
                    }
                }
            }

            @Override
            public void onFailure(Call<NearByBusResponse> call, Throwable t) {
                // Only network or conversion failures arrive here; HTTP error codes go to
                // onResponse, which draws nothing for them.
                Toast.makeText(MapsActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
