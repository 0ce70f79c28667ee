/*
 * Shows one bus route on a Google map, with a marker for each running vehicle and a bottom-sheet
 * list of the route's stops for both directions, and keeps the view refreshed. onCreate reads the
 * route and device extras, binds the views through initialize and asks for the map. onMapReady
 * then starts three concurrent requests: the stop nearest the saved location, the route line, and
 * the route detail. The route detail reply copies the vehicles, splits their next stops by
 * direction, builds the side-A and side-B stop rows, flags the row before each stop a bus is
 * heading to, redraws the map with plotPolygon and installs a RouteAdapter. While the activity is
 * resumed, a handler repeats the nearest-stop request and a route-detail request through
 * getRouteDetail2 every ten seconds, refilling the same rows and notifying the adapter; onPause
 * stops the loop. All replies write shared fields, so whichever arrives first decides what the
 * next drawing or flag pass sees.
 */
package com.obmelin.imobility.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.obmelin.imobility.R;
import com.obmelin.imobility.adapter.RouteAdapter;
import com.obmelin.imobility.network.ApiClient;
import com.obmelin.imobility.network.ApiInterface;
import com.obmelin.imobility.network.RetrofitClient;
import com.obmelin.imobility.network.model.NearestStopEtaRequest;
import com.obmelin.imobility.network.model.SearchbusbyrouteRequest;
import com.obmelin.imobility.network.response.RouteDetail.NextStop;
import com.obmelin.imobility.network.response.RouteDetail.SearchBusbyRoutResponse;
import com.obmelin.imobility.network.response.RouteDetail.Stop;
import com.obmelin.imobility.network.response.RouteDetail.StopASide;
import com.obmelin.imobility.network.response.RouteDetail.StopBSide;
import com.obmelin.imobility.network.response.RouteDetail.Vehicle;
import com.obmelin.imobility.network.response.RouteDetail.ViewABroute;
import com.obmelin.imobility.network.response.ViewRouteLine.Coordinate;
import com.obmelin.imobility.network.response.ViewRouteLine.ViewRouteLineResponse;
import com.obmelin.imobility.network.response.neareststopeta.NearestStopEtaResponse;
import com.obmelin.imobility.utils.Preferences;
import com.obmelin.imobility.utils.TransparentProgressDialog2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implementing OnMapReadyCallback lets onCreate pass this activity to getMapAsync, so the map
 * arrives in onMapReady, where the first loads start.
 */
public class RouteDetailMapActivity extends AppCompatActivity implements OnMapReadyCallback {

    /**
     * The activity itself, used as the Context for Preferences reads and for the intent that opens
     * SelectTripActivity.
     */
    private Context mContext = RouteDetailMapActivity.this;

    /**
     * Null until onMapReady runs. A plotPolygon call before then, for example from the refresh
     * button, throws on mMap.clear() and the caller's try block logs it.
     */
    private GoogleMap mMap;

    // set target location(route stops)
    private String nearByBusStop = "";

    private Double calculateLastNext = 0d;

    private Double calculateNextCurrent = calculateLastNext;

    // location pos
    private int selectedpos = 0;


    /**
     * Copies of the latest reply's vehicles, each holding only its last stop, next stop and
     * current position; plotPolygon draws one marker per entry.
     */
    ArrayList<Vehicle> vehsubList = new ArrayList<>();
    /**
     * AsideV and BsideV hold the next stops of the latest reply's vehicles on each side; every
     * reply empties them before adding its own.
     */
    ArrayList<NextStop> AsideV = new ArrayList<>();
    ArrayList<NextStop> BsideV = new ArrayList<>();
    /**
     * Rows shown by RouteAdapter for side A, carrying the bus, reached and nearest-stop flags.
     * getRouteDetail replaces this list with a new one, while getRouteDetail2 clears and refills
     * it in place.
     */
    ArrayList<StopASide> AstopArrayList = new ArrayList<StopASide>();
    /**
     * Side-B rows, held as StopASide objects so both sides share one row type; they are replaced
     * or refilled in the same way as AstopArrayList.
     */
    ArrayList<StopASide> BstopArrayList = new ArrayList<StopASide>();
    ArrayList<Boolean> AsideBus = new ArrayList<Boolean>();
    ArrayList<Boolean> BsideBus = new ArrayList<Boolean>();
    ArrayList<ViewABroute> viewbus  = new ArrayList<ViewABroute>();
    ArrayList<Stop> stopsubList;
    /**
     * Side-A stop names, searched by name to find where the nearest stop sits in the list.
     */
    ArrayList<String> stopname  = new ArrayList<>();
    /**
     * Route line points from getRouteline. plotPolygon reads them on its next run, so a newly
     * loaded line appears only after the next route detail reply redraws the map.
     */
    ArrayList<Coordinate> routelinelist  = new ArrayList<>();

    // time every 10sec to repeats function
    Handler handler = new Handler();
    int delay = 10000;
    Runnable runnable;
    ImageView refresh_btn;

    /**
     * Position of the nearest stop among the side-A names. It stays 0 until a match above index 0
     * is found, and while it is 0 no row gets the nearest-stop flag; it is also the base for the
     * list scroll.
     */
    Integer nearestStopIndex = 0;
    ArrayList<List<Double>> datalist  = new ArrayList<>();
    /**
     * Width taken from the first route line result. It stays null until getRouteline succeeds, and
     * plotPolygon then leaves the polyline at its default width.
     */
    Integer routelineThickness;
    /**
     * polinecolor is the colour string from the same route line result. routeId comes from the
     * intent, and every request parses it with Integer.valueOf, so it must hold a decimal integer.
     */
    String polinecolor,polineicon,routeId;
    /**
     * Holds 0 until the first plotPolygon run moves the camera to the saved location, and 1 after
     * that, so later redraws leave the user's camera where it is.
     */
    Integer movementket = 0;
    ArrayList<LatLng> directionlatlun  = new ArrayList<>();
    ArrayList<Float> bearinglist = new ArrayList<>();
    Boolean isMarkerRotating = false;
    /**
     * Bearing last computed in plotPolygon, in degrees east of north, for the most recent vehicle
     * marker.
     */
    float rotation;
    Marker start_marker;
    TextView textView4,textView5;
    ProgressBar pdLoading;
    /**
     * Name of the stop nearest the saved location, with " (A)" or " (B)" removed. It is null until
     * the first successful ETA reply and keeps its value when a later reply fails.
     */
    String neareststop;
    /**
     * Shown in onCreate. It is dismissed when the first route detail reply installs the adapter,
     * or when any request fails at the network level.
     */
    TransparentProgressDialog2 dialog;
    /**
     * initialize builds this from ApiClient, but getRouteDetail, getRouteDetail2 and getRouteline
     * each reassign it from RetrofitClient before use; getNearestEta uses its own local instance.
     */
    private ApiInterface apiInterface;
    /**
     * Created only by getRouteDetail. getRouteDetail2 and etaview only notify it, so they depend
     * on a first load having finished.
     */
    RouteAdapter StopAdapter;
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager mManager, bManager;

    private String deviceId;
    private String deviceName;
    private TextView tvBusNo;
    /**
     * Bus number shown in the header and passed to SelectTripActivity as the "Busno" extra.
     */
    String busno;
    private TextView btnPay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_detail_map);

        dialog = new TransparentProgressDialog2(this);
        dialog.show();
        Toolbar toolbar = findViewById(R.id.toolbar);

        ImageView imgBack = toolbar.findViewById(R.id.imgBack);

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Both extras are optional here. Without routeId the field stays null, and Integer.valueOf
        // in every request method then throws NumberFormatException.
        if (getIntent().getStringExtra("nearByBusStop") != null) {
            nearByBusStop = getIntent().getStringExtra("nearByBusStop");

        }
        if (getIntent().getStringExtra("routeId") != null) {
            routeId = getIntent().getStringExtra("routeId");

        }

        // initialize binds the views and listeners that the callbacks of the requests started from
        // onMapReady later write to.
        initialize();

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map is delivered later on the main thread through onMapReady, and all loading starts
        // there.
        mapFragment.getMapAsync(this);
    }

    private void initialize() {
        // Lifts every StrictMode thread check for the main thread, so disk or network work done
        // there is not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        btnPay = findViewById(R.id.btnPay);
        recyclerView = findViewById(R.id.recyclerRoute);
        refresh_btn = findViewById(R.id.refresh_btn);
        tvBusNo = findViewById(R.id.tvBusNo);

        deviceId = getIntent().getStringExtra("device_id");
        deviceName = getIntent().getStringExtra("device_name");
        // Keeps the text before the first hyphen, so "21-North" gives "21"; a name without a
        // hyphen is used whole.
        busno = deviceName.split("-")[0];
        tvBusNo.setText(busno);

        mManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mManager);

        apiInterface = ApiClient.getClient().create(ApiInterface.class);

        ConstraintLayout constraintLayout = findViewById(R.id.bottomSheet);
        // The sheet opens fully expanded and the user can drag it.
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(constraintLayout);
        bottomSheetBehavior.setDraggable(true);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        // Sends the bus number shown in the header to the trip selection screen.
        btnPay.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, SelectTripActivity.class);
            intent.putExtra("Busno", busno);
            startActivity(intent);
        });

        // The two requests sent here race each other, so the nearest-stop flag may still use the
        // previous name. getRouteDetail then builds a new adapter instead of notifying the
        // existing one.
        refresh_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    getNearestEta(Double.valueOf(Preferences.get(mContext, Preferences.KEY_LATITUDE)),
                            Double.valueOf(Preferences.get(mContext, Preferences.KEY_LONGITUDE)));
                } catch (NumberFormatException e) {
                    // No saved location yet: the route reloads without the nearest stop.
                }
                getRouteDetail();

            }
        });

    }

    /**
     * Full load of the route, called from onMapReady and from the refresh button. It copies the
     * reply into the field lists, redraws the map, flags the stop rows and installs a new
     * RouteAdapter over both sides.
     */
    private void getRouteDetail() {
        apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        SearchbusbyrouteRequest request = new SearchbusbyrouteRequest();
        request.setRouteId(Integer.valueOf(routeId));

        apiInterface.getbusroutebothdirection(request).enqueue(new Callback<SearchBusbyRoutResponse>() {
            @Override
            public void onResponse(Call<SearchBusbyRoutResponse> call, Response<SearchBusbyRoutResponse> response) {
                // Success needs a 2xx response and the status "SUCCESS"; anything else closes the
                // activity with a toast. The && stops before body() is read on a non-2xx reply.
                if (response.isSuccessful() && response.body().getStatus().equals("SUCCESS")) {
                    // create object for ArrayList in loop
                    polineicon = response.body().getResult().getRouteBusUrl().toString();
                    ArrayList<Vehicle> vehicleObject = (ArrayList<Vehicle>) response.body().getResult().getVehicles();
                    // The previous reply's vehicles and direction lists are dropped first, so
                    // markers and bus flags reflect only this reply.
                    vehsubList.clear();
                    AsideV.clear();
                    BsideV.clear();
                    // A reply with no vehicle list closes the screen, and none of the lists below
                    // are built.
                    if(vehicleObject == null) {
                        finish();
                        Toast.makeText(RouteDetailMapActivity.this,"This vehicle data not to be loaded",Toast.LENGTH_SHORT).show();
                    }
                    else {
                        ArrayList<NextStop> AsideV_bus = new ArrayList<>();
                        for (int i = 0; i < vehicleObject.size(); i++) {
                            // Each vehicle is rebuilt field by field into a new Vehicle that keeps
                            // only the last stop, the next stop and the position.
                            Vehicle vehicle = new Vehicle();
                            NextStop nextStop = new NextStop();

                            vehicle.setLastStop(response.body().getResult().getVehicles().get(i).getLastStop());
                            vehicle.setNextStop(response.body().getResult().getVehicles().get(i).getNextStop());
                            vehicle.setCurrentLatLng(response.body().getResult().getVehicles().get(i).getCurrentLatLng());

                            nextStop.setNextStop(response.body().getResult().getVehicles().get(i).getNextStop().getNextStop());

                            // Every vehicle goes into vehsubList and so gets a map marker.
                            // Direction 1 sends its next stop to side A and direction 2 to side B;
                            // any other value sends it to neither, so that bus flags no row.
                            vehsubList.add(vehicle);
                            AsideV_bus.add(nextStop);

                            //bus availability data
                            if (response.body().getResult().getVehicles().get(i).getCurrentLatLng().getDeviceDirection() == 1) {
                                AsideV.add(nextStop);
                            } else if (response.body().getResult().getVehicles().get(i).getCurrentLatLng().getDeviceDirection() == 2) {
                                BsideV.add(nextStop);
                            }
                        }

//                            get side A stop details where bus available
                        ArrayList<StopASide> stopArrayList = (ArrayList<StopASide>) response.body().getResult().getStopASide();
                        // A new list object on each load, so the adapter created below gets a list
                        // separate from any earlier one.
                        AstopArrayList = new ArrayList<>();

                        for (int i = 0; i < stopArrayList.size(); i++) {
                            StopASide stopASide = new StopASide();
                            stopASide.setStopId(response.body().getResult().getStopASide().get(i).getStopId());
                            stopASide.setStopName(response.body().getResult().getStopASide().get(i).getStopName());
                            stopASide.setLatlng(response.body().getResult().getStopASide().get(i).getLatlng());
                            AstopArrayList.add(stopASide);
                            stopname.add(response.body().getResult().getStopASide().get(i).getStopName());
                        }

                        // stopname grows on every call and is never cleared; indexOf returns the
                        // first match, so nearestStopIndex still points into the first copy of the
                        // side-A names. A nearest stop at index 0 leaves nearestStopIndex at its
                        // previous value. So does a name that is not found, or one that is still
                        // null because the ETA reply hasn't arrived.
                        if(stopname.indexOf(neareststop) > 0) {
                            nearestStopIndex = stopname.indexOf(neareststop);
                        }

//                            get side B stop details where bus available
                        List<StopBSide> stopArrayList2 = response.body().getResult().getStopBSide();
                        // Side-B stops are copied into StopASide rows with the same three fields
                        // as side A.
                        BstopArrayList = new ArrayList<>();
                        for (int i = 0; i < stopArrayList2.size(); i++) {
                            StopASide stopASide2 = new StopASide();
                            stopASide2.setStopId(response.body().getResult().getStopBSide().get(i).getStopId());
                            stopASide2.setStopName(response.body().getResult().getStopBSide().get(i).getStopName());
                            stopASide2.setLatlng(response.body().getResult().getStopBSide().get(i).getLatlng());
                            BstopArrayList.add(stopASide2);
                        }

//                            all stop list lattitude,longitude,stop name
                        ArrayList<Stop> stopListdata = (ArrayList<Stop>) response.body().getResult().getStops();
                        stopsubList = new ArrayList<>();
                        for (int i = 0; i < stopListdata.size(); i++) {
                            Stop stop = new Stop();
                            stop.setStopId(response.body().getResult().getStops().get(i).getStopId());
                            stop.setStopName(response.body().getResult().getStops().get(i).getStopName());
                            stop.setLatlng(response.body().getResult().getStops().get(i).getLatlng());
                            stopsubList.add(stop);
                        }

                        try {
                            // Drawing happens before the rows are flagged. An exception from it,
                            // such as no map yet, a vehicle without coordinates or no saved
                            // location, is logged so the stop list still loads.
                            plotPolygon(vehsubList);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

//                            bus available side A stop arrayList set hide
                        if (AstopArrayList != null) {
                            // Flag pass for side A. With stops [S0,S1,S2,S3] and one side-A bus
                            // heading to S2, S1 gets busDisplay and k becomes 2; S2 and S3 are
                            // then reset. With buses heading to S1 and S3, S0 and S2 are flagged
                            // and k ends at 3.
                            int k = 0;
                            for (int i = 0; i < AstopArrayList.size(); i++) {
                                String stop = AstopArrayList.get(i).getStopName();
                                for (int j = 0; j < AsideV.size(); j++) {
                                    if (stop.equals(AsideV.get(j).getNextStop())) {
                                        selectedpos = j - 1;
                                        if (i != 0) {
                                            AstopArrayList.get(i - 1).setBusDisplay(true);
                                        }
                                        // k ends as the index of the last stop any bus is heading
                                        // to, or 0 when no bus matches; the inner break stops
                                        // after the first vehicle that matches a stop.
                                        k = i;
                                        break;
                                    }
                                }
                            }

                            // Every busDisplay flag set above sits at k-1 or earlier, so this
                            // reset only clears rows from the last bus's next stop onward. With no
                            // match, k is 0 and every row is reset.
                            for (int i = k; i < AstopArrayList.size(); i++) {
                                AstopArrayList.get(i).setBusDisplay(false);
                                AstopArrayList.get(i).setReached(false);
                                AstopArrayList.get(i).setStopId(stopArrayList.get(i).getStopId());
                                AstopArrayList.get(i).setIsindax(false);
                                if (nearestStopIndex > 0) {
                                    // This is set after the clear on every pass, so the entry just
                                    // before the nearest stop ends flagged whatever k is.
                                    // nearestStopIndex is an index into the side-A names, so
                                    // nearestStopIndex - 1 stays in range while the route keeps the
                                    // same number of stops.
                                    AstopArrayList.get(nearestStopIndex - 1).setIsindax(true);
                                }
                            }
                        }

//                            bus available side B stop arrayList set hide
                        if (BstopArrayList != null) {
                            // Same flag pass as side A, run on the B rows and BsideV, without the
                            // nearest-stop flag.
                            int k = 0;
                            for (int i = 0; i < BstopArrayList.size(); i++) {
                                String stop2 = BstopArrayList.get(i).getStopName();
                                for (int j = 0; j < BsideV.size(); j++) {
                                    if (stop2.equals(BsideV.get(j).getNextStop())) {
                                        selectedpos = j - 1;
                                        if (i != 0) {
                                            BstopArrayList.get(i - 1).setBusDisplay(true);
                                        }
                                        k = i;
                                        break;
                                    }
                                }
                            }

                            for (int i = k; i < BstopArrayList.size(); i++) {
                                BstopArrayList.get(i).setBusDisplay(false);
                                BstopArrayList.get(i).setReached(false);
                                BstopArrayList.get(i).setStopId(stopArrayList2.get(i).getStopId());
                            }
                        }

                        try {
                            // An exception while building or attaching the adapter is logged, and
                            // in that case the dialog is not dismissed here.
                            StopAdapter = new RouteAdapter(RouteDetailMapActivity.this,AstopArrayList,BstopArrayList);
                            recyclerView.setAdapter(StopAdapter);
                            dialog.dismiss();
                            // The scroll is posted 200 ms later so it runs after this callback
                            // returns and the new adapter is attached. Its target is five rows
                            // past the nearest stop, so index 3 gives row 8, and scrollToPosition
                            // only brings that row into view.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    recyclerView.scrollToPosition(nearestStopIndex + 5);
                                }
                            }, 200);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
                else {
                    // Also reached for HTTP errors, where the body is not read; the toast still
                    // uses this activity after finish().
                    finish();
                    Toast.makeText(RouteDetailMapActivity.this,"This vehicle data not to be loaded",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SearchBusbyRoutResponse> call, Throwable t) {

                // A network failure only logs and hides the dialog; the activity stays open with
                // whatever was already loaded.
                t.printStackTrace();
                dialog.dismiss();

            }
        });
    }

    /**
     * Periodic refresh run by the onResume loop. It parses and flags exactly like getRouteDetail,
     * but it draws before building the rows, refills AstopArrayList and BstopArrayList in place,
     * and notifies the existing adapter instead of creating one.
     */
    private void getRouteDetail2() {
        apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        SearchbusbyrouteRequest request = new SearchbusbyrouteRequest();
        request.setRouteId(Integer.valueOf(routeId));

        apiInterface.getbusroutebothdirection(request).enqueue(new Callback<SearchBusbyRoutResponse>() {
            @Override
            public void onResponse(Call<SearchBusbyRoutResponse> call, Response<SearchBusbyRoutResponse> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("SUCCESS")) {
                    // create object for ArrayList in loop
                    vehsubList.clear();
                    AsideV.clear();
                    BsideV.clear();
                    ArrayList<Vehicle> vehicleObject = (ArrayList<Vehicle>) response.body().getResult().getVehicles();
                    if(vehicleObject == null) {
                        finish();
                        Toast.makeText(RouteDetailMapActivity.this,"This vehicle data not to be loaded",Toast.LENGTH_SHORT).show();
                    }
                    else {
                        ArrayList<NextStop> AsideV_bus = new ArrayList<>();
                        for (int i = 0; i < vehicleObject.size(); i++) {
                            Vehicle vehicle = new Vehicle();
                            NextStop nextStop = new NextStop();
                            vehicle.setNextStop(response.body().getResult().getVehicles().get(i).getNextStop());
                            vehicle.setCurrentLatLng(response.body().getResult().getVehicles().get(i).getCurrentLatLng());
                            vehicle.setLastStop(response.body().getResult().getVehicles().get(i).getLastStop());
                            nextStop.setNextStop(response.body().getResult().getVehicles().get(i).getNextStop().getNextStop());

                            vehsubList.add(vehicle);
                            AsideV_bus.add(nextStop);

                            //bus availability data
                            if (response.body().getResult().getVehicles().get(i).getCurrentLatLng().getDeviceDirection() == 1) {
                                AsideV.add(nextStop);
                            } else if (response.body().getResult().getVehicles().get(i).getCurrentLatLng().getDeviceDirection() == 2) {
                                BsideV.add(nextStop);
                            }
                        }

                        try {
                            // plotPolygon reads only the vehicles and the route line, so drawing
                            // before the stop rows are rebuilt does not change the map.
                            plotPolygon(vehsubList);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

//                            get side A stop details where bus available
                        ArrayList<StopASide> stopArrayList = (ArrayList<StopASide>) response.body().getResult().getStopASide();
                        // Cleared in place rather than replaced, so these remain the list objects
                        // that getRouteDetail passed to the current RouteAdapter.
                        AstopArrayList.clear();

                        for (int i = 0; i < stopArrayList.size(); i++) {
                            StopASide stopASide = new StopASide();
                            stopASide.setStopId(response.body().getResult().getStopASide().get(i).getStopId());
                            stopASide.setStopName(response.body().getResult().getStopASide().get(i).getStopName());
                            stopASide.setLatlng(response.body().getResult().getStopASide().get(i).getLatlng());
                            AstopArrayList.add(stopASide);
                            stopname.add(response.body().getResult().getStopASide().get(i).getStopName());
                        }
                        // Same rule as in getRouteDetail: only a match above index 0 moves
                        // nearestStopIndex.
                        if(stopname.indexOf(neareststop) > 0) {
                            nearestStopIndex = stopname.indexOf(neareststop);
                        }

//                            get side B stop details where bus available
                        List<StopBSide> stopArrayList2 = response.body().getResult().getStopBSide();
                        BstopArrayList.clear();
                        for (int i = 0; i < stopArrayList2.size(); i++) {
                            StopASide stopASide2 = new StopASide();
                            stopASide2.setStopId(response.body().getResult().getStopBSide().get(i).getStopId());
                            stopASide2.setStopName(response.body().getResult().getStopBSide().get(i).getStopName());
                            stopASide2.setLatlng(response.body().getResult().getStopBSide().get(i).getLatlng());
                            BstopArrayList.add(stopASide2);
                        }

//                            bus available side A stop arrayList set hide
                        if (AstopArrayList != null) {
                            // Same side-A flag pass as in getRouteDetail, applied to the refilled
                            // rows.
                            int k = 0;
                            for (int i = 0; i < AstopArrayList.size(); i++) {
                                String stop = AstopArrayList.get(i).getStopName();
                                for (int j = 0; j < AsideV.size(); j++) {
                                    if (stop.equals(AsideV.get(j).getNextStop())) {
                                        selectedpos = j - 1;
                                        if (i != 0) {
                                            AstopArrayList.get(i - 1).setBusDisplay(true);
                                        }
                                        k = i;
                                        break;
                                    }
                                }
                            }

                            for (int i = k; i < AstopArrayList.size(); i++) {
                                AstopArrayList.get(i).setBusDisplay(false);
                                AstopArrayList.get(i).setReached(false);
                                AstopArrayList.get(i).setStopId(stopArrayList.get(i).getStopId());
                                AstopArrayList.get(i).setIsindax(false);
                                if (nearestStopIndex > 0) {
                                    AstopArrayList.get(nearestStopIndex - 1).setIsindax(true);
                                }
                            }
                        }

//                            bus available side B stop arrayList set hide
                        if (BstopArrayList != null) {
                            int k = 0;
                            for (int i = 0; i < BstopArrayList.size(); i++) {
                                String stop2 = BstopArrayList.get(i).getStopName();
                                for (int j = 0; j < BsideV.size(); j++) {
                                    if (stop2.equals(BsideV.get(j).getNextStop())) {
                                        selectedpos = j - 1;
                                        if (i != 0) {
                                            BstopArrayList.get(i - 1).setBusDisplay(true);
                                        }
                                        k = i;
                                        break;
                                    }
                                }
                            }

                            for (int i = k; i < BstopArrayList.size(); i++) {
                                BstopArrayList.get(i).setBusDisplay(false);
                                BstopArrayList.get(i).setReached(false);
                                BstopArrayList.get(i).setStopId(stopArrayList2.get(i).getStopId());
                            }
                        }

                        try {
                            // If getRouteDetail has not created StopAdapter yet, this throws
                            // NullPointerException, which is caught and logged.
                            StopAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                else {
                    finish();
                    Toast.makeText(RouteDetailMapActivity.this,"This vehicle data not to be loaded",Toast.LENGTH_SHORT).show();
                }


            }

            @Override
            public void onFailure(Call<SearchBusbyRoutResponse> call, Throwable t) {

                // A failed refresh leaves the rows and markers from the previous reply in place;
                // the loop sends another request on its next tick.
                t.printStackTrace();
                dialog.dismiss();

            }
        });
    }

    private double distance(double lat1, double lon1, double lat2, double lon2) {
        // haversine great-circle distance
        int R = 6371000; // metres
        // Converts degrees to radians, so 90° becomes π/2.
        double φ1 = lat1 * Math.PI / 180;
        double φ2 = lat2 * Math.PI / 180;

        // The differences are converted after subtracting. Their sign does not matter, because
        // only the squared sines of their halves enter a.
        double Δφ = (lat1 - lat2) * Math.PI / 180;
        double Δλ = (lon1 - lon2) * Math.PI / 180;

        double a = Math.sin(Δφ / 2) * Math.sin(Δφ / 2) + Math.cos(φ1) * Math.cos(φ2) * Math.sin(Δλ / 2)
                * Math.sin(Δλ / 2);
        // c is the central angle in radians. For two points one degree of latitude apart on a
        // meridian, a ≈ 7.615e-5 and c ≈ 0.017453, so the method returns about 111,195 m.
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));

        return R * c;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map is stored before the requests start, so their replies can draw on it through
        // plotPolygon.
        mMap = googleMap;

        // If the stored location is missing or not a number, Double.valueOf throws here; the
        // nearest stop is then skipped and the route line and details still load.
        try {
            try {
                getNearestEta(Double.valueOf(Preferences.get(mContext, Preferences.KEY_LATITUDE)),
                        Double.valueOf(Preferences.get(mContext, Preferences.KEY_LONGITUDE)));
            } catch (NumberFormatException e) {
            }
            // The three requests run concurrently and may complete in any order. plotPolygon draws
            // whatever route line, colour and thickness have arrived by then, and nearestStopIndex
            // only moves if the nearest stop name came back first.
            getRouteline();
            // If getRouteline throws, for example when Integer.valueOf fails on routeId, control
            // jumps to the outer catch and this call is skipped, so neither the route nor the
            // stops load.
            getRouteDetail();

        }
        catch (Exception e) {

        }
    }

    private void plotPolygon(ArrayList<Vehicle> vehicleObjectlist) throws IOException {
        // Removes every marker and polyline, so each run redraws the whole map from the current
        // fields.
        mMap.clear();

//            poligon route line
        PolylineOptions polygon = new PolylineOptions();
        polygon.clickable(true);
        // Points are added in routelinelist order. With none loaded yet, an empty polyline is
        // added below.
        for (int i = 0; i < routelinelist.size(); i++) {
            String lat = routelinelist.get(i).getLattitude().toString();
            String lng = routelinelist.get(i).getLongitude().toString();
            polygon.add(new LatLng(Double.valueOf(lng), Double.valueOf(lat)));
        }

        String latloc = vehsubList.isEmpty() ? null : vehsubList.get(0).getLastStop().getLatLng().getCoordinates().get(1).toString();

        // Adds one flat bus marker per vehicle, rotated toward that vehicle's next stop.
        for (int i = 0; i < vehsubList.size(); i++) {
            Location locationA = new Location("network");
            // A vehicle without a position or next stop throws here, outside the inner try, which
            // ends plotPolygon before the route line is drawn; the caller logs the exception.
            Double lat = vehsubList.get(i).getCurrentLatLng().getCoordinates().get(1);
            Double lng = vehsubList.get(i).getCurrentLatLng().getCoordinates().get(0);
            LatLng latLng = new LatLng(lat, lng);
            try {
                locationA.setLatitude(lat);
                locationA.setLongitude(lng);
            } catch (Exception e) {
                e.printStackTrace();
            }

            Location locationB = new Location("gps");
            // Next-stop coordinates are read like the vehicle position above: [1] is latitude and
            // [0] is longitude.
            Double lat2 = vehsubList.get(i).getNextStop().getLatLng().getCoordinates().get(1);
            Double lng2 = vehsubList.get(i).getNextStop().getLatLng().getCoordinates().get(0);
            LatLng latLng2 = new LatLng(lat2, lng2);

            try {
                locationB.setLatitude(lat2);
                locationB.setLongitude(lng2);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                Bitmap mIcon1 = BitmapFactory.decodeResource(getResources(), R.drawable.bus_1);
                // bearingTo gives the initial bearing in degrees east of true north, from -180 to
                // 180, so a next stop due east gives about 90. The flat marker turns by that angle
                // relative to the map, and its icon is scaled to 28×82 pixels.
                rotation = locationA.bearingTo(locationB);
                Marker start_marker = mMap.addMarker(new MarkerOptions().position(latLng)
                        .flat(true)
                        .icon(BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(mIcon1, 28, 82, false)))
                        .flat(true)
                        .rotation(rotation));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

//            row line color and thickness
        try {
            // The polyline is added before it is styled. If polinecolor or routelineThickness is
            // still null, the setter throws and the line stays on the map with its default look.
            // Spaces are removed before parsing, so "# FF0000" becomes "#FF0000".
            Polyline polyline = mMap.addPolyline(polygon);
            polyline.setColor(Color.parseColor(polinecolor.replace(" ", "")));
            polyline.setWidth(routelineThickness);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs on the first call only. movementket is set before the saved location is read, so a
        // missing or non-numeric location throws out of plotPolygon, leaves the camera unmoved and
        // is never retried.
        if (movementket == 0) {
            movementket = 1;
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Float.parseFloat(String.valueOf(Double.valueOf(Preferences.get(mContext, Preferences.KEY_LATITUDE)))), Float.parseFloat(String.valueOf(Double.valueOf(Preferences.get(mContext, Preferences.KEY_LONGITUDE))))), 13));
        }
    }

    private void getNearestEta(Double lat,Double lng) {
        // A local instance, so the field's instance is left untouched.
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

        NearestStopEtaRequest request = new NearestStopEtaRequest();
        request.setLat(lat);
        request.setLng(lng);

        apiInterface.getNearestEta(request).enqueue(new Callback<NearestStopEtaResponse>() {
            @Override
            public void onResponse(Call<NearestStopEtaResponse> call, Response<NearestStopEtaResponse> response) {
                try {
                    if (response.isSuccessful() && response.body().getStatus().equals("SUCCESS")) {
                        // Removing the direction suffix lets the name match the side-A names in
                        // stopname, so "Market (B)" becomes "Market".
                        neareststop = response.body().getResult().getNearestStop().replace(" (A)", "");
                        neareststop = neareststop.replace(" (B)", "");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A network failure is ignored; neareststop keeps its value until a later request
            // succeeds.
            @Override
            public void onFailure(Call<NearestStopEtaResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Sets the ETA flag on the side-A row at position only and clears it on every other row, then
     * redraws the list; a position outside the list clears them all. StopAdapter must already
     * exist.
     */
    public void etaview(Integer position){
        for(int j = 0; j< AstopArrayList.size(); j++){
            if (j == position){
                AstopArrayList.get(j).setViewetakey(true);
            }else {
                AstopArrayList.get(j).setViewetakey(false);
            }
        }
        StopAdapter.notifyDataSetChanged();
    }

    /**
     * Loads the route's line points, width and colour from the first result only. Nothing is drawn
     * here; plotPolygon picks the data up on its next run.
     */
    private void getRouteline() {
        apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        SearchbusbyrouteRequest request = new SearchbusbyrouteRequest();
        request.setRouteId(Integer.valueOf(routeId));

        apiInterface.getviewrouteline(request).enqueue(new Callback<ViewRouteLineResponse>() {
            @Override
            public void onResponse(Call<ViewRouteLineResponse> call, Response<ViewRouteLineResponse> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("SUCCESS")) {
                    // An empty result list makes get(0) below throw IndexOutOfBoundsException,
                    // which is caught, so the map then has no line points and keeps any earlier
                    // colour and width.
                    routelinelist.clear();
                    try {
                        routelineThickness = response.body().getResult().get(0).getLineThickness();
                        polinecolor = response.body().getResult().get(0).getColor().toString();
                        // Throws when the line has no coordinates. By then width and colour are
                        // already set, and routelinelist stays empty.
                        String lat = response.body().getResult().get(0).getCoordinates().get(0).getLongitude().toString();
                        ArrayList<Coordinate> latlunarray = (ArrayList<Coordinate>) response.body().getResult().get(0).getCoordinates();
                        routelinelist = new ArrayList<>();
                        for (int i = 0; i < latlunarray.size(); i++) {
                            Coordinate coordinate = new Coordinate();
                            coordinate.setLattitude(latlunarray.get(i).getLattitude());
                            coordinate.setLongitude(latlunarray.get(i).getLongitude());
                            routelinelist.add(coordinate);

                        }
                    } catch (IndexOutOfBoundsException e) {

                    }

                }else {
                    // A reply that is not "SUCCESS" closes the screen, even when the other
                    // requests succeeded.
                    finish();
                    Toast.makeText(RouteDetailMapActivity.this,"This data not to be loaded",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ViewRouteLineResponse> call, Throwable t) {
                t.printStackTrace();
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onResume() {
        try {
            // The runnable is assigned in the same expression, so run() can repost itself and
            // onPause can cancel it. The first tick comes ten seconds after resume.
            handler.postDelayed(runnable = new Runnable() {
                public void run() {
                    // The next tick is scheduled before the requests are sent, so the loop keeps
                    // running every ten seconds even when a tick's requests fail.
                    handler.postDelayed(runnable, delay);
                    try {
                        getNearestEta(Double.valueOf(Preferences.get(mContext, Preferences.KEY_LATITUDE)),
                                Double.valueOf(Preferences.get(mContext, Preferences.KEY_LONGITUDE)));
                    } catch (NumberFormatException e) {
                        // No saved location yet: the buses still refresh.
                    }
                    vehsubList.clear();
                    getRouteDetail2();
                }
            }, delay);
        } catch (
                Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        // stop the periodic refresh while the activity is not visible
        handler.removeCallbacks(runnable);
        super.onPause();
    }

}
