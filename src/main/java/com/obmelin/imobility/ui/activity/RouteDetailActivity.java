/*
 * Shows the stops of one bus's route, opened with the extras device_id, device_name and optionally
 * nearByBusStop. onCreate wires the views in initialize, then getRouteDetail asks the API for
 * "routewise_stop" data for that device. On a successful status, setAdapterAndUI sets which stops
 * show an ETA, the bus and the reached state and fills the list, and two distances to the next
 * stop are stored for getRemainingDIstance. The pay button opens SelectTripActivity.
 */
package com.obmelin.imobility.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmelin.imobility.R;
import com.obmelin.imobility.adapter.OneSideRouteAdapter;
import com.obmelin.imobility.network.ApiClient;
import com.obmelin.imobility.network.ApiInterface;
import com.obmelin.imobility.network.response.RouteDetail.StopASide;
import com.obmelin.imobility.network.response.route_detail.RouteDetailResponse;
import com.obmelin.imobility.network.response.route_detail.Stop;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RouteDetailActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    TextView tvDestination,tvSource,tvBusNo,btnPay;
    Context mContext = this;
    RecyclerView.LayoutManager mManager;
    /**
     * Metres from the next stop to the last stop, and from the next stop to the bus's current
     * position; both stay 0.0 until a response arrives.
     */
    Double calculateLastNext = 0.0;
    Double calculateNextCurrent = 0.0;
    ApiInterface apiInterface;
    String deviceId;
    /**
     * Index of the stop just before the matched one, used as the scroll target; stays 0 when no
     * stop matches.
     */
    int selectedpos=0;
    String deviceName,nearByBusStop="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        ImageView imgBack = toolbar.findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // When the extra is absent nearByBusStop stays "", which makes setAdapterAndUI match on
        // the server's next stop id instead of a stop name.
        if (getIntent().getStringExtra("nearByBusStop") != null){
            nearByBusStop = getIntent().getStringExtra("nearByBusStop");
        }
        initialize();
        getRouteDetail();
    }

    private void initialize(){
        btnPay = findViewById(R.id.btnPay);
        recyclerView = findViewById(R.id.recyclerRoute);
        tvDestination = findViewById(R.id.tvDestination);
        tvSource = findViewById(R.id.tvStartLocation);
        tvBusNo = findViewById(R.id.tvBusNo);

        // device_id is sent as a request parameter; device_name is shown as the bus number.
        deviceId = getIntent().getStringExtra("device_id");
        deviceName = getIntent().getStringExtra("device_name");

        tvBusNo.setText(deviceName);
        mManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mManager);
        apiInterface = ApiClient.getClient().create(ApiInterface.class);

        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SelectTripActivity.class);
                startActivity(intent);
            }
        });
    }

    private void getRouteDetail(){
        HashMap<String,String> hmap = new HashMap<>();
        hmap.put("type","routewise_stop");
        hmap.put("device_id",deviceId);

        Call<RouteDetailResponse> call  = apiInterface.getRouteDetail(hmap);
        // The call runs asynchronously and Retrofit on Android delivers the callback on the main
        // thread, so the views can be updated directly.
        call.enqueue(new Callback<RouteDetailResponse>() {
            @Override
            public void onResponse(Call<RouteDetailResponse> call, Response<RouteDetailResponse> response) {
                if (response.isSuccessful()){
                    // Only an HTTP success whose body status is true updates the screen; any other
                    // response or a failure leaves the list empty.
                    if (response.body().getStatus()){
                        setAdapterAndUI(response.body().getResult().getStops(),response.body().getResult().getNextStop().getStopId());

                        // Coordinates are read with index 1 as latitude and index 0 as longitude;
                        // the last-stop and current-position values are parsed from strings.
                        calculateLastNext = distance(response.body().getResult().getNextStop().getLatLng().getCoordinates().get(1),response.body().getResult().getNextStop().getLatLng().getCoordinates().get(0),Double.parseDouble(response.body().getResult().getLastStop().getLatLng().getCoordinates().get(1)),Double.parseDouble(response.body().getResult().getLastStop().getLatLng().getCoordinates().get(0)));
                        calculateNextCurrent = distance(response.body().getResult().getNextStop().getLatLng().getCoordinates().get(1),response.body().getResult().getNextStop().getLatLng().getCoordinates().get(0),Double.parseDouble(response.body().getResult().getCurrentLatLng().getCoordinates().get(1)),Double.parseDouble(response.body().getResult().getCurrentLatLng().getCoordinates().get(0)));

                    }
                }
            }

            @Override
            public void onFailure(Call<RouteDetailResponse> call, Throwable t) {
            }
        });

    }

    /**
     * The first and last stops name the source and destination; stopId is the server's next stop
     * and decides where the bus is drawn.
     */
    private void setAdapterAndUI(ArrayList<Stop> array,int stopId){
        tvDestination.setText(array.get(array.size()-1).getName()+"(Destination)");
        tvSource.setText(array.get(0).getName()+"(Source)");
        int selectedETA=0;
        if (array!=null){
            // Names match ignoring case and surrounding spaces, so " Main St " equals "main st".
            if (!nearByBusStop.equals("")){

                for (int i = 0; i< array.size(); i++){
                    if (array.get(i).getName().trim().toLowerCase().equals(nearByBusStop.trim().toLowerCase())){
                        // A match at index 3 flags stop 2 for an ETA and clears stops 3 onward; a
                        // match at index 0 flags nothing; with no match selectedETA stays 0, so
                        // every stop's ETA flag is cleared.
                        selectedpos = i-1;
                        selectedETA = i;
                        if (i != 0) {
                            array.get(selectedpos).setETADisplay(true);
                        }
                        break;
                    }
                }
                for (int i = selectedETA;i<array.size();i++){
                    array.get(i).setETADisplay(false);

                }
            }else {

                for (int i = 0;i<array.size();i++){
                    if (array.get(i).getStop_id()==stopId){
                        selectedpos = i-1;
                        selectedETA=i;
                        if (i!=0) {
                            array.get(selectedpos).setETADisplay(true);
                        }
                        break;
                    }
                }
                for (int i = selectedETA;i<array.size();i++){
                    array.get(i).setETADisplay(false);

                }
            }

            // The bus position always follows the server's next stop id, whichever branch ran
            // above, and this loop overwrites selectedpos, so the list scrolls to the stop before
            // the next stop when that stop is found.
            for (int i = 0;i<array.size();i++){
                if (array.get(i).getStop_id()==stopId){
                    selectedpos = i-1;
                    if (i!=0) {
                        array.get(selectedpos).setBusDisplay(true);
                    }
                    selectedETA = i;
                    break;
                }
            }

            // Stops before selectedETA keep the reached and bus flags the server sent; from the
            // next stop onward both are cleared.
            for (int j = selectedETA;j<array.size();j++){
                array.get(j).setBusDisplay(false);
                array.get(j).setReached(false);
            }
        }
        // The stops are listed in the rows of OneSideRouteAdapter, with their reached and bus flags;
        // a tap on a stop's name shows its ETAs there.
        ArrayList<StopASide> rows = new ArrayList<>();
        // Only the id, name, reached and bus flags are copied into each row; the ETA flag set
        // above is not.
        for (Stop stop : array) {
            StopASide row = new StopASide();
            row.setStopId(stop.getStop_id());
            row.setStopName(stop.getName());
            row.setReached(stop.getReached());
            row.setBusDisplay(stop.getBusDisplay());
            rows.add(row);
        }
        recyclerView.setAdapter(new OneSideRouteAdapter(this, rows));
        mManager.scrollToPosition(selectedpos);

    }

    // Haversine distance in metres
    private double distance(double lat1, double lon1,double lat2, double lon2) {
        // Earth radius in metres; dLat and dLon are already half the angle in radians. One degree
        // of latitude at the same longitude gives about 6371000 × π/180 ≈ 111195 m.
        double R = 6371000;
        double dLat = (lat1 - lat2) * Math.PI / 180 / 2;
        double dLon = (lon1 - lon2) * Math.PI / 180 / 2;
        double a = Math.sin(dLat) * Math.sin(dLat) +
                Math.cos(lat1 * Math.PI / 180) * Math.cos(lat2 * Math.PI / 180) *
                        Math.sin(dLon) * Math.sin(dLon);
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        return R * c;

    }

    /**
     * Share of the last-to-next leg already covered, as a percentage: last-to-next 1000 m and
     * next-to-current 250 m give (1000 − 250) / 1000 × 100 = 75. With both distances still 0.0 the
     * result is NaN.
     */
    public float getRemainingDIstance(){
        return (float)((calculateLastNext - calculateNextCurrent)/calculateLastNext*100);
    }

}
