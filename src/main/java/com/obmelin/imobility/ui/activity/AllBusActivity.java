/*
 * Shows estimated bus arrivals at the stop nearest the user. onCreate requests any missing
 * location permission or else reads the location. Then, if coordinates were saved in Preferences
 * earlier, it posts them to the nearest-stop ETA endpoint and fills the list or the no-bus view.
 * The fused last location, a single platform fix and Location events on EventBus only save
 * latitude and longitude, so a new fix is used when the screen is next created. Between onStart
 * and onStop the activity is subscribed to EventBus and bound to LocationUpdatesService, whose
 * updates start once location settings pass.
 */
package com.obmelin.imobility.ui.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.obmelin.imobility.R;
import com.obmelin.imobility.adapter.NearByBusStopAdapter;
import com.obmelin.imobility.network.ApiClient;
import com.obmelin.imobility.network.ApiInterface;
import com.obmelin.imobility.network.RetrofitClient;
import com.obmelin.imobility.network.model.NearestStopEtaRequest;
import com.obmelin.imobility.network.response.neareststopeta.Etum;
import com.obmelin.imobility.network.response.neareststopeta.NearestStopEtaResponse;
import com.obmelin.imobility.services.LocationUpdatesService;
import com.obmelin.imobility.utils.Preferences;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllBusActivity extends AppCompatActivity implements LocationListener {

    private static final int ALL_PERMISSIONS_RESULT = 1;
    /**
     * Null until the first location reaches onMessageEvent; after that it is never replaced, so
     * later fixes are ignored.
     */
    Location  userLocation =null;
    protected LocationManager locationManager;
    private LocationUpdatesService mService = null;
    private FusedLocationProviderClient fusedLocationClient;
    Context mContext = this;
    private ArrayList permissionsToRequest;
    private ArrayList permissions = new ArrayList<>();

    private ApiInterface apiInterface;
    private RecyclerView recyclerView;
    private TextView txtBusStop;
    ProgressBar pdLoading;
    ViewGroup vgNoBus;

    /**
     * Set only in onServiceConnected, so onStop unbinds only after a connection has completed.
     */
    private boolean mBound = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_bus);

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // Both fine and coarse are requested; showLocation goes ahead if either one is granted.
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);

        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        permissionsToRequest = findUnAskedPermissions(permissions);
        // If anything is ungranted, the system dialog opens and showLocation is skipped here;
        // onResume calls it again after the dialog closes.
        if (permissionsToRequest.size() > 0)
            requestPermissions((String[]) permissionsToRequest.toArray(new String[permissionsToRequest.size()]),
                    ALL_PERMISSIONS_RESULT);
        else showLocation();

        initializeView();
        // The ETA request runs only from coordinates saved earlier, so on a first run with no
        // saved latitude nothing is fetched. Both keys are always saved together, and
        // String.valueOf(12.9716) parses back to 12.9716.
        if (!Preferences.get(mContext,Preferences.KEY_LATITUDE).equals("")) {
            Double lati = Double.parseDouble(Preferences.get(mContext, Preferences.KEY_LATITUDE));
            Double lng = Double.parseDouble(Preferences.get(mContext, Preferences.KEY_LONGITUDE));
            getNearestEta(lati, lng);
        }


    }

    /**
     * Returns the entries of wanted that are not yet granted, in the same order; an empty result
     * means no dialog is needed.
     */
    private ArrayList findUnAskedPermissions(ArrayList wanted) {
        ArrayList result = new ArrayList();

        for (Object perm : wanted) {
            if (!hasPermission((String) perm)) {
                result.add(perm);
            }
        }

        return result;
    }

    /**
     * Because canMakeSmores returns true, this is just the checkSelfPermission result for that
     * permission.
     */
    private boolean hasPermission(String permission) {
        if (canMakeSmores()) {
            return (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
        }
        return true;
    }
    private boolean canMakeSmores() {
        return true;
    }

    public void showLocation() {
        // Returns early only when both location permissions are denied.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // A non-null cached fix is only saved to Preferences; no ETA request follows from it here.
        fusedLocationClient.getLastLocation().addOnSuccessListener(this, location -> {
            if (location != null) {
                Preferences.save(mContext, Preferences.KEY_LATITUDE, String.valueOf(location.getLatitude()));
                Preferences.save(mContext, Preferences.KEY_LONGITUDE, String.valueOf(location.getLongitude()));
            } else {
                // No cached location: ask the platform provider for a single fix
                locationManager = (LocationManager)
                        getSystemService(Context.LOCATION_SERVICE);

                // The provider checks only decide whether to ask at all. requestSingleUpdate with
                // Criteria lets the system pick the best provider for coarse accuracy, and the
                // null looper delivers onLocationChanged on this main thread.
                if (locationManager
                        .isProviderEnabled(LocationManager.GPS_PROVIDER)) {


                    Criteria criteria = new Criteria();
                    criteria.setAccuracy(Criteria.ACCURACY_COARSE);
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    locationManager.requestSingleUpdate(criteria, this, null);
                } else if (locationManager
                        .isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {


                    Criteria criteria = new Criteria();
                    criteria.setAccuracy(Criteria.ACCURACY_COARSE);
                    locationManager.requestSingleUpdate(criteria, this, null);

                } else {
                    Toast.makeText(this, "Please enable GPS", Toast.LENGTH_SHORT).show();
                    // Reached only when both the GPS and network providers are off; on return,
                    // onResume runs showLocation again.
                    startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 155);

                }
            }
        });

    }





    /**
     * The single platform fix asked for in showLocation.
     */
    @Override
    public void onLocationChanged(Location location) {
        // Sends the platform fix through the same first-fix-only logic as EventBus events.
        onMessageEvent(location);
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver posts on the main thread, so a broadcast relayed by
     * MyReceiver updates the fields here like a direct call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Location location) {
        if (userLocation == null) {
            userLocation = location;
            // Writing both keys together keeps onCreate's latitude check valid for the longitude
            // too.
            Preferences.save(mContext, Preferences.KEY_LATITUDE, String.valueOf(location.getLatitude()));
            Preferences.save(mContext, Preferences.KEY_LONGITUDE, String.valueOf(location.getLongitude()));

        }
    }


    private void initializeView() {
        findViewById(R.id.imgBack).setOnClickListener(view -> onBackPressed());

        pdLoading = findViewById(R.id.pdLoading);

        recyclerView = findViewById(R.id.rvNextStop);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        txtBusStop = findViewById(R.id.txtBusStop);
        vgNoBus = findViewById(R.id.vg_no_bus);
        // getNearestEta replaces this with an instance built from RetrofitClient before each
        // request, so this one does not send the ETA call.
        apiInterface = ApiClient.getClient().create(ApiInterface.class);
    }

    /**
     * Posts the coordinates and renders the reply on the main thread, where Retrofit delivers its
     * Android callbacks.
     */
    private void getNearestEta(double lat, double lng) {

        apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        NearestStopEtaRequest nearestStopEtaRequest = new NearestStopEtaRequest();

        nearestStopEtaRequest.setLat(lat);
        nearestStopEtaRequest.setLng(lng);



        apiInterface.getNearestEta(nearestStopEtaRequest).enqueue(new Callback<NearestStopEtaResponse>() {
            @Override
            public void onResponse(Call<NearestStopEtaResponse> call, Response<NearestStopEtaResponse> response) {
                // The spinner is hidden on every outcome, success or failure.
                pdLoading.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body().getStatus().equals("SUCCESS")) {
                    // A null or empty ETA list shows the no-bus view instead of an adapter, but
                    // the nearest stop name is still set below.
                    if (response.body().getResult().getEta() != null && !response.body().getResult().getEta().isEmpty()) {

                        // The cast requires the parsed list to be an ArrayList instance.
                        setAdapter((ArrayList<Etum>) response.body().getResult().getEta());
                    } else {
                        showNoBusUI();
                    }
                    response.body().getResult().getNearestStop();
                    txtBusStop.setText(response.body().getResult().getNearestStop());

                } else {
                    pdLoading.setVisibility(View.GONE);
                    // Covers both a non-2xx reply and a body whose status is not SUCCESS.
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

    /**
     * Only shows the no-bus view; nothing here hides it or clears a list that an earlier call had
     * filled.
     */
    private void showNoBusUI() {

        vgNoBus.setVisibility(View.VISIBLE);
    }



    private void setAdapter(ArrayList<Etum> list) {

        // Each successful response replaces any earlier adapter with a new one.
        NearByBusStopAdapter adapter = new NearByBusStopAdapter(this, list,"");
        recyclerView.setAdapter(adapter);


    }



    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the location each time the screen comes back, including after the permission
        // dialog or the settings screen.
        showLocation();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop; EventBus throws if the same subscriber is registered
        // twice.
        EventBus.getDefault().register(this);
        // The listener body is empty, so preference changes trigger nothing.
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener((sharedPreferences, key) -> {

        });
        // BIND_AUTO_CREATE creates the service if needed; mServiceConnection takes over once it is
        // bound.
        bindService(new Intent(this, LocationUpdatesService.class), mServiceConnection,
                Context.BIND_AUTO_CREATE);
    }
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        if (mService != null) {
            // Location updates stop whenever the screen is no longer visible.
            mService.removeLocationUpdates();
        }
        // Bound again in onStart, whose new connection starts the updates again.
        if (mBound) {
            unbindService(mServiceConnection);
            mBound = false;
        }
    }

    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast works only when the service runs in this process and returns its
            // LocalBinder.
            LocationUpdatesService.LocalBinder binder = (LocationUpdatesService.LocalBinder) service;
            mService = binder.getService();
            mBound = true;
            // Each new connection, and so each onStart, checks the settings again before updates
            // start.
            enableLocationSettings();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mService = null;
            mBound = false;
        }
    };

    /**
     * Checks the location settings, starts location updates when location is available
     * and otherwise asks the user to resolve the settings.
     */
    protected void enableLocationSettings() {
        // Sets an interval of 10000 ms, a fastest interval of 2000 ms and balanced power accuracy.
        // This request is used only for the settings check; mService.requestLocationUpdates takes
        // no arguments, so it does not receive these values.
        LocationRequest locationRequest = LocationRequest.create()
                .setInterval(10000)
                .setFastestInterval(2000)
                .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);
        SettingsClient settingsClient = LocationServices.getSettingsClient(this);
        Task<LocationSettingsResponse> locationSettingsResponseTask = settingsClient.checkLocationSettings(builder.build());
        locationSettingsResponseTask.addOnSuccessListener(locationSettingsResponse -> {
            LocationSettingsStates locationSettingsStates = locationSettingsResponse.getLocationSettingsStates();
            // Updates start only when the check succeeds and a location provider is reported
            // present.
            if (locationSettingsStates.isLocationPresent())
                mService.requestLocationUpdates();
        });
        locationSettingsResponseTask.addOnFailureListener(e -> {
            // A resolvable failure opens the system dialog asking the user to turn location on,
            // with request code 100. Other failures, and a failed dialog launch, are ignored.
            if (e instanceof ResolvableApiException) {
                ResolvableApiException apiException = (ResolvableApiException) e;
                try {
                    apiException.startResolutionForResult(AllBusActivity.this, 100);
                } catch (IntentSender.SendIntentException ex) {

                }
            }
        });
    }
}
