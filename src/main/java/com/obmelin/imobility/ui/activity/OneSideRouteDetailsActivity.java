/*
 * Shows one side of a bus route as a stop list, plus a map of all the route's stops centred on a
 * live vehicle. onCreate reads the launch extras and builds the views, and the map callback then
 * starts the route request, so the map exists before anything is drawn. The reply is copied into
 * per-side stop lists and next-stop lists held in fields. The stops are then plotted, and each
 * stop just before a bus's next stop is flagged for display. A progress dialog shown at start is
 * hidden when loading ends; error replies also close the screen, while a network failure only
 * hides the dialog.
 */
package com.obmelin.imobility.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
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
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.obmelin.imobility.R;
import com.obmelin.imobility.adapter.OneSideRouteAdapter;
import com.obmelin.imobility.network.ApiClient;
import com.obmelin.imobility.network.ApiInterface;
import com.obmelin.imobility.network.RetrofitClient;
import com.obmelin.imobility.network.model.SearchbusbyrouteRequest;
import com.obmelin.imobility.network.response.RouteDetail.NextStop;
import com.obmelin.imobility.network.response.RouteDetail.SearchBusbyRoutResponse;
import com.obmelin.imobility.network.response.RouteDetail.Stop;
import com.obmelin.imobility.network.response.RouteDetail.StopASide;
import com.obmelin.imobility.network.response.RouteDetail.StopBSide;
import com.obmelin.imobility.network.response.RouteDetail.Vehicle;
import com.obmelin.imobility.network.response.RouteDetail.ViewABroute;
import com.obmelin.imobility.utils.TransparentProgressDialog2;

import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnMapReadyCallback so that onMapReady receives the map requested in onCreate, and
 * that callback is what starts the data load.
 */
public class OneSideRouteDetailsActivity extends AppCompatActivity implements OnMapReadyCallback {

    /**
     * Used as the source context when the pay button starts SelectTripActivity.
     */
    private Context mContext = this;
    private GoogleMap mMap;
    private RecyclerView recyclerView, BrecyclerRoute;

    private RecyclerView.LayoutManager mManager,bManager;
    private TextView btnPay,tvBusNo;
    private ApiInterface apiInterface;
    private String nearByBusStop ="";

    /**
     * routeId must hold a whole number for the request; rout_side_key picks the side to list, and
     * only "ASide" fills the list.
     */
    String routeId ,rout_side_key;
    private Double calculateLastNext = 0.0 ;
    private Double calculateNextCurrent = calculateLastNext;
    private int selectedpos = 0;

    Runnable runnable;
    Handler handler;
    int delay = 1000;
    private String deviceId ,deviceName;
    String busno;
    TransparentProgressDialog2 dialog;
    ProgressBar pdLoading;

    /**
     * Next-stop ids of vehicles reporting direction "1" (AsideV) or "2" (BsideV), appended in
     * onResponse and matched against the matching side's stop list.
     */
    ArrayList<NextStop> AsideV = new ArrayList<>();
    ArrayList<NextStop> BsideV = new ArrayList<>();
    /**
     * Per-side copies of the reply's stops whose busDisplay and reached flags are set after
     * matching; AstopArrayList is what the adapter shows.
     */
    ArrayList<StopASide> AstopArrayList = new ArrayList<>();
    ArrayList<StopBSide> BstopArrayList = new ArrayList<>();
    ArrayList<Boolean> AsideBus = new ArrayList<>();
    ArrayList<Boolean> BsideBus = new ArrayList<>();

    /**
     * Null until a successful reply; plotPolygon reads stopsubList directly and follows the first
     * entry of vehsubList with the camera.
     */
    ArrayList<Vehicle>vehsubList;
    ArrayList<Stop>stopsubList;
    ArrayList<ViewABroute>viewbus=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_side_route_details);

        dialog = new TransparentProgressDialog2(OneSideRouteDetailsActivity.this);
        // Stays visible until one of the load outcomes in getRouteDetail or onMapReady dismisses
        // it.
        dialog.show();

        Toolbar toolbar = findViewById(R.id.toolbar);
        ImageView btnback = toolbar.findViewById(R.id.imgBack);

        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        if(getIntent().getStringExtra("nearByBusStop")!=null) {
            nearByBusStop = getIntent().getStringExtra("nearByBusStop");
        }

        // Without routeNo, both routeId and rout_side_key stay null; Integer.valueOf(null) then
        // throws NumberFormatException in getRouteDetail, which onMapReady catches before closing
        // the screen.
        if (getIntent().getStringExtra("routeNo") != null) {
            routeId = getIntent().getStringExtra("routeNo");
            rout_side_key = getIntent().getStringExtra("routesideKey");
        }

        // Views and the list's layout manager are set up before the map is requested, so the
        // request callback can fill them directly.
        initialize();

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // onMapReady fires later on the main thread and starts the data load; nothing is fetched
        // before then.
        mapFragment.getMapAsync(this);


    }

    private void initialize(){

        btnPay = findViewById(R.id.btnPay);
        recyclerView = findViewById(R.id.recyclerRoute);
        tvBusNo= findViewById(R.id.tvBusNo);

        deviceId = getIntent().getStringExtra("device_id");
        deviceName = getIntent().getStringExtra("device_name");

        // device_name must be present, since split on a null name throws. The bus number is the
        // text before the first hyphen, so "42-Depot" gives "42", and a name with no hyphen is
        // used whole.
        String[] deviceNameParts = deviceName.split("-");
        busno = deviceNameParts[0];


        tvBusNo.setText(busno);
        mManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mManager);

        // getRouteDetail replaces this with a client from RetrofitClient before making its call.
        apiInterface = ApiClient.getClient().create(ApiInterface.class);

        ConstraintLayout bottomSheet = findViewById(R.id.bottomSheet);
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        bottomSheetBehavior.setDraggable(true);
        // The sheet starts fully expanded and the user can drag it.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        // Opens trip selection for this bus, passing only the bus number taken from the device
        // name.
        btnPay.setOnClickListener(view -> {
            Intent intent = new Intent(mContext,SelectTripActivity.class);
            intent.putExtra("Busno",busno);
            startActivity(intent);
        });


    }

    /**
     * Called once the map is available; loads the route details to draw on it.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Only exceptions thrown before the request is queued end here, and close the screen as a
        // failed reply does. Errors in the callback surface later on the main thread.
        try {
            getRouteDetail();
        }catch (Exception e){
            dialog.dismiss();
            finish();
            Toast.makeText(OneSideRouteDetailsActivity.this,"This vehicle data not to be loaded",Toast.LENGTH_SHORT).show();
        }



    }
    /**
     * Draws a marker and a polyline point for each stop in the stopsubList field (the stop
     * argument is not read), then centres the camera on the first vehicle at zoom 13.
     */
    private void plotPolygon(ArrayList<Stop>stop,ArrayList<Vehicle>veh) {

        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.clickable(true);  // to make the polyline clickable

        for (int i = 0; i < stopsubList.size(); i++) {

            // Stop positions are "lat,lng" text, unlike vehicle coordinates; "12.5,77.6" gives
            // latitude 12.5 and longitude 77.6. A value without a comma throws here and ends
            // drawing, leaving the earlier markers but no polyline.
            String[] stop_LatLng = stopsubList.get(i).getLatlng().toString().split(",");
            String stop_lat = stop_LatLng[0];
            String stop_lng = stop_LatLng[1];
            LatLng point = new LatLng(Double.valueOf(stop_lat), Double.valueOf(stop_lng));
            polylineOptions.add(point);

            Bitmap b=BitmapFactory.decodeResource(getResources(), R.drawable.ic_marker);
            // The marker icon is decoded and scaled to 40 by 40 pixels for every stop.
            Bitmap bhalfsize=Bitmap.createScaledBitmap(b, 40, 40, false);

            mMap.addMarker(new MarkerOptions()
                    .position(point)
                    .flat(true)
                    .icon(BitmapDescriptorFactory.fromBitmap(bhalfsize)));

        }

        // A failure adding or colouring the line is only logged, so the camera still moves. With
        // an empty vehicle list the get(0) below throws to the caller, which logs it, and the
        // camera stays where it was.
        try {
            mMap.addPolyline(polylineOptions).setColor(getResources().getColor(R.color.silver));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // coordinates are stored as [lng, lat]
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Float.parseFloat(String.valueOf(veh.get(0).getCurrentLatLng().getCoordinates().get(1)))
                , Float.parseFloat(String.valueOf(veh.get(0).getCurrentLatLng().getCoordinates().get(0))))
                ,  13));

    }


    /**
     * Posts the route request; its callback rebuilds the side lists, draws the map, flags bus
     * positions and fills the stop list.
     */
    private void getRouteDetail() {

        apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

        SearchbusbyrouteRequest searchbusbyrouteRequest = new SearchbusbyrouteRequest();
        // routeId must be a whole number. Otherwise this throws before the request is queued, and
        // onMapReady closes the screen.
        searchbusbyrouteRequest.setRouteId(Integer.valueOf(routeId));

        // enqueue runs the call off the main thread, and Retrofit on Android delivers onResponse
        // and onFailure on the main thread, which is why the callback touches views directly.
        Call<SearchBusbyRoutResponse> call = apiInterface.getbusroutebothdirection(searchbusbyrouteRequest);
        call.enqueue(new Callback<SearchBusbyRoutResponse>() {
            @Override
            public void onResponse(Call<SearchBusbyRoutResponse> call, Response<SearchBusbyRoutResponse> response) {

                // A non-2xx reply and a status other than "SUCCESS" both close the screen with the
                // same toast.
                if (response.isSuccessful()) {

                    if (response.body().getStatus().equals("SUCCESS")) {

                       ArrayList<Vehicle> nl_veh=(ArrayList<Vehicle>) response.body().getResult().getVehicles();
                        vehsubList = new ArrayList<>();
                        // A null vehicle list closes the screen; an empty one carries on, and
                        // plotPolygon then cannot centre the camera.
                        if(nl_veh==null) {
                            dialog.dismiss();
                            finish();
                            Toast.makeText(OneSideRouteDetailsActivity.this,"This vehicle data not to be loaded",Toast.LENGTH_SHORT).show();
                        }
                        else {
                            ArrayList nl_next_bs = new ArrayList();
                            for (int k = 0; k < nl_veh.size(); k++) {

                                // Each vehicle is reduced to its position and its next stop id;
                                // vehsubList keeps reply order, so index 0 is the vehicle the
                                // camera follows.
                                Vehicle m = new Vehicle();
                                NextStop nstop = new NextStop();
                                m.setCurrentLatLng(response.body().getResult().getVehicles().get(k).getCurrentLatLng());//Latlng details
                                nstop.setStopId(response.body().getResult().getVehicles().get(k).getNextStop().getStopId());// next Stop id
                                vehsubList.add(m);// add vehicle location
                                nl_next_bs.add(nstop);// add next stop id

                                // direction "1" is the A side, "2" the B side
                                String direction = response.body().getResult().getVehicles().get(k).getCurrentLatLng().getDeviceDirection().toString();
                                // A vehicle whose direction is neither "1" nor "2" stays in
                                // vehsubList but joins neither side list, so it flags no stop.
                                if(direction.equals("1")){
                                    AsideV.add(nstop);
                                }
                                else if(direction.equals("2")){
                                    BsideV.add(nstop);

                                }

                            }

                            //Astop List
                            ArrayList<StopASide> nl_stops_a = (ArrayList<StopASide>) response.body().getResult().getStopASide();
                            AstopArrayList = new ArrayList<>();
                            // Only id, name and position are copied, so the busDisplay and reached
                            // flags start at the values a new StopASide holds.
                            for (int k = 0; k < nl_stops_a.size(); k++) {
                                StopASide p = new StopASide();
                                p.setStopId(response.body().getResult().getStopASide().get(k).getStopId());
                                p.setStopName(response.body().getResult().getStopASide().get(k).getStopName());
                                p.setLatlng(response.body().getResult().getStopASide().get(k).getLatlng());
                                AstopArrayList.add(p);
                            }
                            //BstopList
                            ArrayList<StopBSide> nl_stops_b = (ArrayList<StopBSide>) response.body().getResult().getStopBSide();
                            BstopArrayList = new ArrayList<>();
                            for (int k = 0; k < nl_stops_b.size(); k++) {
                                StopBSide q = new StopBSide();
                                q.setStopId(response.body().getResult().getStopBSide().get(k).getStopId());
                                q.setStopName(response.body().getResult().getStopBSide().get(k).getStopName());
                                q.setLatlng(response.body().getResult().getStopBSide().get(k).getLatlng());
                                BstopArrayList.add(q);
                            }


                            //stops List
                            ArrayList<Stop> nl_stops = (ArrayList<Stop>) response.body().getResult().getStops();
                            // stopsubList is the combined stop list that plotPolygon draws, and it
                            // must be filled before plotPolygon runs.
                            stopsubList = new ArrayList<>();
                            for (int k = 0; k < nl_stops.size(); k++) {
                                Stop r = new Stop();
                                r.setStopId(response.body().getResult().getStops().get(k).getStopId());
                                r.setStopName(response.body().getResult().getStops().get(k).getStopName());
                                r.setLatlng(response.body().getResult().getStops().get(k).getLatlng());
                                stopsubList.add(r);
                            }

                            try {
                                // Any drawing error, such as bad coordinates or no vehicles, is
                                // logged so that the side lists are still flagged and shown.
                                plotPolygon(stopsubList, vehsubList);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                            // BstopArrayList was assigned above, so this branch and the A-side
                            // check nested inside it always run.
                            if (BstopArrayList != null) {

                                // Stays 0 when no B-side bus matches any stop, and the reset below
                                // then clears every B-side stop.
                                int position_for=0;
                                for (int i = 0; i < BstopArrayList.size(); i++) {

                                    Integer Bstop_Id = BstopArrayList.get(i).getStopId();

                                    // The break takes the first bus in BsideV heading to this
                                    // stop; later buses with the same next stop change nothing.
                                    for (int k = 0; k < BsideV.size(); k++) {

                                        Integer nxtBus_Stop_Id = BsideV.get(k).getStopId();
                                        //  Set bus display position where the next bus stop matches the stop list ID

                                        if (Objects.equals(Bstop_Id, nxtBus_Stop_Id)) {

                                            // Buses are matched per stop in list order, so
                                            // selectedpos and position_for end up from the last
                                            // stop that matched any B-side bus. Worked example:
                                            // stops [10,11,12,13] and B buses with next stops [12
                                            // (k=0), 11 (k=1)]. Stop 11 matches k=1, which flags
                                            // stop index 0 and sets position_for=1. Stop 12
                                            // matches k=0, which flags stop index 1 and sets
                                            // position_for=2. The reset below then clears indexes
                                            // 2 and 3.
                                            selectedpos = k-1;
                                            if(i !=0) {
                                                // The flag goes on the stop before the one the bus
                                                // is heading to. A match at the first stop
                                                // (i == 0) flags nothing.
                                                BstopArrayList.get(i - 1).setBusDisplay(true);
                                            }
                                            position_for=i;
                                            break;
                                        }
                                    }

                                }

                                // Clears the flags from the last matched stop onward. The flag set
                                // on the stop before it lies outside this range and survives. Stop
                                // ids are re-read from the reply list at the same index, which
                                // lines up because the copy kept its order.
                                for (int p = position_for; p < BstopArrayList.size(); p++) {
                                    // non Visit Bus

                                    BstopArrayList.get(p).setBusDisplay(false);
                                    BstopArrayList.get(p).setReached(false);
                                    BstopArrayList.get(p).setStopId(nl_stops_b.get(p).getStopId());
                                }


                                if (AstopArrayList != null) {

                                    // A-side matching mirrors the B side: for each stop, the first
                                    // bus heading to it flags the previous stop, and position_fr
                                    // records the last matched index.
                                    int position_fr = 0;
                                    for (int i = 0; i < AstopArrayList.size(); i++) {


                                        Integer Astop_Id = AstopArrayList.get(i).getStopId();

                                        for (int k = 0; k < AsideV.size(); k++) {

                                            Integer nxtBus_Stop_Id = AsideV.get(k).getStopId();
                                            //  Set bus display position where the next bus stop matches the stop list ID

                                            if (Objects.equals(Astop_Id, nxtBus_Stop_Id)) {

                                                selectedpos = k-1;
                                                if(i !=0) {
                                                    AstopArrayList.get(i - 1).setBusDisplay(true);
                                                }
                                                position_fr=i;
                                                break;
                                            }
                                        }
                                    }

                                    // As on the B side, when nothing matches position_fr is 0 and
                                    // every A-side flag is cleared.
                                    for (int p = position_fr; p < AstopArrayList.size(); p++) {
                                        // non Visit Bus

                                        AstopArrayList.get(p).setBusDisplay(false);
                                        AstopArrayList.get(p).setReached(false);
                                        AstopArrayList.get(p).setStopId(nl_stops_a.get(p).getStopId());
                                    }

                                }


                                try {
                                    // Only the "ASide" key fills the list and dismisses the
                                    // dialog, and the B-side flags are computed but not shown
                                    // here. Any other key leaves the list empty and the dialog up.
                                    // A null key throws a NullPointerException, which the catch
                                    // below logs.
                                    if (rout_side_key.equals("ASide")) {
                                        OneSideRouteAdapter arouteAdapter = new OneSideRouteAdapter(OneSideRouteDetailsActivity.this, AstopArrayList);
                                        recyclerView.setAdapter(arouteAdapter);
                                        dialog.dismiss();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }


                        }


                    }
                    else{
                        dialog.dismiss();
                        finish();
                        Toast.makeText(OneSideRouteDetailsActivity.this,"This vehicle data not to be loaded",Toast.LENGTH_SHORT).show();
                    }

                } else {
                    dialog.dismiss();
                    finish();
                    Toast.makeText(OneSideRouteDetailsActivity.this,"This vehicle data not to be loaded",Toast.LENGTH_SHORT).show();
                }
            }

            // A transport failure only logs the error and hides the dialog; unlike an error reply,
            // it leaves the screen open with an empty list.
            @Override
            public void onFailure(Call<SearchBusbyRoutResponse> call, Throwable t) {
                t.printStackTrace();
                dialog.dismiss();

            }
        });

    }

}
