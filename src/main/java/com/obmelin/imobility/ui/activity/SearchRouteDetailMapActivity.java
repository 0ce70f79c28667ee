/*
 * Shows one route on a map: each stop becomes a marker joined by a gray line, and a bottom-sheet
 * list shows the stops, flagging those that a vehicle is heading to next. onCreate binds the views
 * and asks for the map asynchronously. Only when onMapReady stores the map does getRouteDetail
 * send the request, so plotPolygon never draws before mMap is set. The reply feeds the same stop
 * list to both plotPolygon and setAdapterAndUI, and the first vehicle's position places the
 * camera. An HTTP error or a status other than SUCCESS closes the screen with a toast, and the pay
 * button opens SelectTripActivity.
 */
package com.obmelin.imobility.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.obmelin.imobility.R;
import com.obmelin.imobility.adapter.SearchRouteAdapter;
import com.obmelin.imobility.network.ApiClient;
import com.obmelin.imobility.network.ApiInterface;
import com.obmelin.imobility.network.RetrofitClient;
import com.obmelin.imobility.network.model.SearchbusbyrouteRequest;
import com.obmelin.imobility.network.response.searchbusbyroute.CurrentLatLng;
import com.obmelin.imobility.network.response.searchbusbyroute.SearchbusbyrouteResponse;
import com.obmelin.imobility.network.response.searchbusbyroute.Stop;
import com.obmelin.imobility.network.response.searchbusbyroute.Vehicle;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchRouteDetailMapActivity extends AppCompatActivity
        implements
        OnMapReadyCallback {
    private RecyclerView.LayoutManager mManager;
    private GoogleMap mMap;
    private RecyclerView recyclerView;
    private ApiInterface apiInterface;
    private Context mContext = this;
    private TextView btnPay;
    private TextView tvBusNo;
    private String deviceName;
    Boolean isFromSearch = false;
    /**
     * Stays empty unless the intent carries a routeId extra. getRouteDetail converts it with
     * Integer.valueOf, so it must hold a decimal integer such as "42".
     */
    String routeId = "";

    private Double calculateLastNext = 0.0;
    private Double calculateNextCurrent = calculateLastNext;

    private int selectedpos = 0;
    private String nearByBusStop = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_detail_map);


        Toolbar toolbar = findViewById(R.id.toolbar);
        ImageView imgBack = toolbar.findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);


        isFromSearch = getIntent().getBooleanExtra("isFromSearch", false);
        if(getIntent().getStringExtra("routeId") != null){
            routeId = getIntent().getStringExtra("routeId");
        }
        initialize();
    }
    private void initialize() {
        btnPay = findViewById(R.id.btnPay);
        recyclerView = findViewById(R.id.recyclerRoute);
        tvBusNo = findViewById(R.id.tvBusNo);
        // The device_name extra is shown as the bus number heading, and a missing extra leaves
        // that text empty.
        deviceName = getIntent().getStringExtra("device_name");
        tvBusNo.setText(deviceName);

        mManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mManager);


        apiInterface = ApiClient.getClient().create(ApiInterface.class);
        final ConstraintLayout bottomSheetLayout = findViewById(R.id.bottomSheet);

        // The stop list starts fully expanded and the user may drag it to another state.
        BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);

        sheetBehavior.setDraggable(true);
        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        btnPay.setOnClickListener(v -> {
            startActivity(new Intent(mContext, SelectTripActivity.class));
        });

    }


    private void getRouteDetail() {
        // The request goes through RetrofitClient, and this replaces the ApiClient-built interface
        // from initialize for this call and any later use.
        apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

        SearchbusbyrouteRequest searchbusbyrouteRequest = new SearchbusbyrouteRequest();
        searchbusbyrouteRequest.setRouteId(Integer.valueOf(routeId));

        apiInterface.getSearchRouteDetail(searchbusbyrouteRequest).enqueue(new Callback<SearchbusbyrouteResponse>() {
            @Override
            public void onResponse(Call<SearchbusbyrouteResponse> call, Response<SearchbusbyrouteResponse> response) {

                // Both checks must pass, or the screen ends. A SUCCESS reply with no result or no
                // stop list does nothing and leaves the screen open.
                if (response.isSuccessful() && response.body().getStatus().equals("SUCCESS")) {

                    if (response.body().getResult() != null && response.body().getResult().getStops() != null) {
                        // The camera centres on the first vehicle, if a vehicle runs on the route.
                        List<Vehicle> vehicles = response.body().getResult().getVehicles();
                        plotPolygon(response.body().getResult().getStops(), vehicles != null && !vehicles.isEmpty() ? vehicles.get(0).getCurrentLatLng() : null);
                        // The list is filled along with the map.
                        setAdapterAndUI(response.body().getResult().getStops(), vehicles);
                    }
                } else {
                    Toast.makeText(mContext, "Bus not found on this route, Please try to search other bus", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onFailure(Call<SearchbusbyrouteResponse> call, Throwable t) {
                // A network failure is logged and shown, and the screen stays open with no list.
                t.printStackTrace();
                Toast.makeText(mContext, "Error " + t, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Flags each stop whose id equals the next-stop id of any vehicle. For example, stops 10, 11
     * and 12 with one vehicle heading to 11 flag only stop 11. Objects.equals lets null ids
     * compare without throwing. With no vehicle list, no stop is flagged and the list is still
     * shown. The cast requires the list to be an ArrayList.
     */
    private void setAdapterAndUI(List<Stop> list, List<Vehicle> mVehicle) {

        if(list != null && mVehicle != null){
            for (int i=0;i<list.size();i++){
                for(Vehicle vehicle:mVehicle){
                    if(Objects.equals(list.get(i).getStopId(), vehicle.getNextStop().getStopId())){
                        list.get(i).setBusDisplayed(true);
                    }

                }
            }
        }

        SearchRouteAdapter searchRouteAdapter = new SearchRouteAdapter(this, (ArrayList<Stop>) list);
        recyclerView.setAdapter(searchRouteAdapter);
    }


    private double distance(double lat1, double lon1, double lat2, double lon2) {
        double R = 6371000; // metres
        double φ1 = lat1 * Math.PI / 180;
        double φ2 = lat2 * Math.PI / 180;
        double Δφ = ((lat1 - lat2) * Math.PI / 180);
        double Δλ = ((lon1 - lon2) * Math.PI / 180);

        double a = Math.sin(Δφ / 2) * Math.sin(Δφ / 2) + Math.cos(φ1) * Math.cos(φ2) * Math.sin(Δλ / 2) * Math.sin(Δλ / 2);
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));

        return R * c;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Called once the map exists, so starting the request here keeps plotPolygon from drawing
        // on a null mMap.
        getRouteDetail();
    }

    /**
     * Draws the stops as one polyline in list order with a marker on each stop, then moves the
     * camera to the vehicle position, if there is one.
     */
    private void plotPolygon(List<Stop> list, CurrentLatLng current) {
        PolylineOptions polygonOptions = new PolylineOptions();
        polygonOptions.clickable(true);


        for (int i = 0; i < list.size(); i++) {
            // Each stop position arrives as text of the form lat,lng, so "12.97,77.59" splits into
            // latitude 12.97 and longitude 77.59.
            String stopLatlng = list.get(i).getLatlng().toString();
            String[] stopLatlngSplit = stopLatlng.split(",");
            String lat = stopLatlngSplit[0];
            String lng = stopLatlngSplit[1];
            LatLng point = new LatLng(Double.valueOf(lat), Double.valueOf(lng));
            polygonOptions.add(point);


            Bitmap bitmap;
            // The marker icon is decoded again for every stop and scaled to 40 by 40 pixels
            // without filtering.
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_marker);
            mMap.addMarker(new MarkerOptions()
                    .position(point)
                    .flat(true)
                    .icon(BitmapDescriptorFactory.fromBitmap(
                            Bitmap.createScaledBitmap(bitmap, 40, 40, false))));

        }


        GoogleMap map = mMap;
        // The line is added only after the loop, so it joins every stop in list order.
        map.addPolyline(polygonOptions).setColor(getResources().getColor(R.color.dove_gray));
        // The vehicle coordinates are read as longitude at index 0 and latitude at index 1, so
        // [77.59, 12.97] centres the camera on latitude 12.97, longitude 77.59 at zoom 13. Parsing
        // through Float keeps about seven significant digits. With no vehicle, the camera stays
        // where the map put it.
        if (current != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Float.parseFloat(String.valueOf(current.getCoordinates().get(1))), Float.parseFloat(String.valueOf(current.getCoordinates().get(0)))), 13));
        }

    }
}
