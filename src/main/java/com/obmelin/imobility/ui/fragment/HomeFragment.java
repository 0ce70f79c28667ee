/*
 * Drives the home screen: it shows an ad slider, shortcut cards that open pass, ticket, route,
 * card and recharge screens, and a list of bus arrival times at the stop nearest the user.
 * Location comes from three sources that all feed getNearestEta: coordinates saved in Preferences,
 * the first Location that the bound LocationUpdatesService posts on EventBus, and a 5-second poll
 * started in onResume that copies the fused last location into Preferences. Service binding,
 * EventBus registration and the permission and settings prompts follow onStart and onStop, while
 * the poll follows onResume and onPause. The nearest stop id and name from each reply are kept in
 * fields and handed to the search screen.
 */
package com.obmelin.imobility.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.obmelin.imobility.R;
import com.obmelin.imobility.adapter.NearByBusStopAdapter;
import com.obmelin.imobility.adapter.SliderAdapter;
import com.obmelin.imobility.network.ApiClient;
import com.obmelin.imobility.network.ApiInterface;
import com.obmelin.imobility.network.RetrofitClient;
import com.obmelin.imobility.network.model.NearestStopEtaRequest;
import com.obmelin.imobility.network.response.AdsList.AdsResponse;
import com.obmelin.imobility.network.response.MyTrip.Result;
import com.obmelin.imobility.network.response.neareststopeta.Etum;
import com.obmelin.imobility.network.response.neareststopeta.NearestStopEtaResponse;
import com.obmelin.imobility.services.LocationUpdatesService;
import com.obmelin.imobility.ui.activity.AllBusActivity;
import com.obmelin.imobility.ui.activity.LoginActivity;
import com.obmelin.imobility.ui.activity.MapsActivity;
import com.obmelin.imobility.ui.activity.MyCardTicketListViewActivity;
import com.obmelin.imobility.ui.activity.RegisterYourDetailActivity;
import com.obmelin.imobility.ui.activity.Route_NameActivity;
import com.obmelin.imobility.ui.activity.SearchScreenActivity;
import com.obmelin.imobility.ui.activity.SelectPassTypeNewActivity;
import com.obmelin.imobility.ui.activity.SelectTripActivity;
import com.obmelin.imobility.ui.activity.SliderData;
import com.obmelin.imobility.ui.activity.iMobilityCardRechargeActivity;
import com.obmelin.imobility.utils.Preferences;
import com.obmelin.imobility.utils.Utils;
import com.smarteist.autoimageslider.SliderView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Implements both listener interfaces so it can register itself with SharedPreferences in onStart
 * and with the swipe layout in initialize.
 */
public class HomeFragment extends Fragment implements SharedPreferences.OnSharedPreferenceChangeListener, SwipeRefreshLayout.OnRefreshListener {

    View view;
    Context mContext;
    TextView etSearch;
    ApiInterface apiInterface;
    ViewGroup parentView;
    CardView btnBuyPass, btnBuyTicket, btnroutes, my_card_ticket, btnrecharge;
    ProgressBar pdLoading;
    private TextView btnViewAllBus, btnNearByBus;
    TextView txtBusStop;
    /**
     * Both start empty and are filled from successful ETA replies; the search box click sends
     * whatever they hold at that moment as extras.
     */
    String nearestStopID = "", nearestStopName = "";
    private RecyclerView recyclerView;
    SwipeRefreshLayout swipeList;
    /**
     * Set true in onServiceConnected and false on disconnect or after onStop unbinds; onStop calls
     * unbindService only while it is true.
     */
    private boolean mBound = false;
    /**
     * Assigned only in onServiceConnected and cleared in onServiceDisconnected; onStop,
     * onActivityResult and the settings success listener all call into it.
     */
    private LocationUpdatesService mService = null;
    /**
     * Latest Location posted on EventBus; pull-to-refresh depends on it and only stops the spinner
     * while it is null.
     */
    Location userLocation = null;
    /**
     * Lets an EventBus location start a lookup only while no other source has done so; it becomes
     * true when a saved latitude exists in onViewCreated, on every poll tick, or on the first
     * event.
     */
    Boolean isLocationReceived = false;
    ViewGroup vgNoBus;
    IntentFilter intentFilter;
    ArrayList<Result> arrayList = new ArrayList<>();
    ArrayList<Result> sublist = new ArrayList<>();

    FusedLocationProviderClient fusedLocationProviderClient;
    /**
     * Request code sent with the runtime permission request made in fetchLocation.
     */
    private static final int REQUEST_CODE = 101;
    SliderView sliderView;
    double lat;
    double lng;
    GoogleApiClient mGoogleApiClient;
    LocationRequest mLocationRequest;
    LocationManager locationManager;
    boolean GpsStatus;
    /**
     * Set by requestPermissions and by fetchLocation, so fetchLocation asks for permission at most
     * once per fragment instance.
     */
    boolean permissionAsked;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Used throughout for Preferences, toasts and dialogs; requestPermissions and the settings
        // resolution cast it to Activity, so the host must be one.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in the field because initialize finds its children through it before onViewCreated
        // runs.
        view = inflater.inflate(R.layout.fragment_home, container, false);
        // Created once here because fetchLocation reads the last location through it on every poll
        // tick.
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(getActivity());
        initialize();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        pdLoading = v.findViewById(R.id.pdLoading);
        etSearch = v.findViewById(R.id.etSearch);
        btnBuyPass = v.findViewById(R.id.btnBuyPass);
        btnBuyTicket = v.findViewById(R.id.btnBuyTicket);
        btnroutes = v.findViewById(R.id.btnroutes);
        btnrecharge = v.findViewById(R.id.btnrecharge);
        my_card_ticket = v.findViewById(R.id.my_card_ticket);

        sliderView = v.findViewById(R.id.slider);
        Preferences.get(mContext, Preferences.KEY_FROM_STOP);
        Preferences.get(mContext, Preferences.KEY_TO_STOP);
        try {
            // Starts the asynchronous ad request; the slider is filled later when the reply
            // arrives on the main thread.
            postdata();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Anchor for the permission rationale Snackbar shown by requestPermissions.
        parentView = v.findViewById(R.id.parentView);

        // This button and btnBuyTicket read the mobile number on each click, so a login made
        // since the view was created counts. A value of "0" counts as not logged in.
        btnBuyPass.setOnClickListener(v1 -> {
            try {
                String mobile = Preferences.get(mContext, Preferences.KEY_MOBILE_NUMBER);
                // The chosen flow is stored before the login check, so it is already saved
                // whichever screen opens next.
                Preferences.save(getContext(), Preferences.KEY_BY_PASS, "KEY_BYPASS");
                if (mobile == null || mobile.isEmpty() || mobile.equals("0")) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    // Once a mobile number is stored, the KYC flag picks between the pass type
                    // screen and the details form.
                    if (Preferences.getBool(mContext, Preferences.KEY_IS_KYC_DONE)) {
                        startActivity(new Intent(getContext(), SelectPassTypeNewActivity.class));
                    } else {
                        startActivity(new Intent(getContext(), RegisterYourDetailActivity.class));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        });

        my_card_ticket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Any non-empty stored mobile number, "0" included, opens the card and ticket
                    // list; null or empty opens login.
                    if (Preferences.get(mContext, Preferences.KEY_MOBILE_NUMBER) != null &&
                            !Preferences.get(mContext, Preferences.KEY_MOBILE_NUMBER).isEmpty() &&
                            !Preferences.get(mContext, Preferences.KEY_MOBILE_NUMBER).equals("")) {
                        startActivity(new Intent(mContext, MyCardTicketListViewActivity.class));
                    } else {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        btnrecharge.setOnClickListener(v1 -> {
            try {
                if (Preferences.get(mContext, Preferences.KEY_MOBILE_NUMBER) != null &&
                        !Preferences.get(mContext, Preferences.KEY_MOBILE_NUMBER).isEmpty() &&
                        !Preferences.get(mContext, Preferences.KEY_MOBILE_NUMBER).equals("")) {
                    // Card holder mobile, name and card id are blanked first, so none of these
                    // keys carries a value from earlier use when the recharge screen opens.
                    Preferences.save(mContext, Preferences.KEY_CARD_HOLDER_MOBILENO, "");
                    Preferences.save(mContext, Preferences.KEY_CARD_HOLDER_NAME, "");
                    Preferences.save(mContext, Preferences.KEY_CARD_ID, "");
                    startActivity(new Intent(mContext, iMobilityCardRechargeActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        btnroutes.setOnClickListener(v1 -> {
            try {
                startActivity(new Intent(getContext(), Route_NameActivity.class));
            } catch (Exception e) {
                // Unlike the other cards, a failure here shows the exception text in a toast
                // instead of only logging it.
                Toast.makeText(getContext(), "" + e, Toast.LENGTH_SHORT).show();
            }
        });


        btnBuyTicket.setOnClickListener(v1 -> {
            try {
                String mobile = Preferences.get(mContext, Preferences.KEY_MOBILE_NUMBER);
                // Same flow as the pass card, but it stores "KEY_TICKET" and, with KYC done, opens
                // trip selection.
                Preferences.save(getContext(), Preferences.KEY_BY_PASS, "KEY_TICKET");
                if (mobile == null || mobile.isEmpty() || mobile.equals("0")) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    if (Preferences.getBool(mContext, Preferences.KEY_IS_KYC_DONE)) {
                        startActivity(new Intent(getContext(), SelectTripActivity.class));
                    } else {
                        startActivity(new Intent(getContext(), RegisterYourDetailActivity.class));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        etSearch.setOnClickListener(v1 -> {
            try {
                Intent intent = new Intent(mContext, SearchScreenActivity.class);
                // Empty strings are sent while no ETA reply has named a stop yet.
                intent.putExtra("nearestStopID", nearestStopID);
                intent.putExtra("nearestStopName", nearestStopName);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // getNearestEta replaces this field with a RetrofitClient-built service on its first run.
        apiInterface = ApiClient.getClient().create(ApiInterface.class);

        // A latitude saved by an earlier run gives an immediate lookup and marks the location as
        // received, so the first EventBus location will not start a second one; with none saved,
        // the first lookup waits for EventBus or a poll tick.
        if (Preferences.get(mContext, Preferences.KEY_LATITUDE).equals("")) {
            isLocationReceived = false;
        } else {
            try {
                isLocationReceived = true;
                // Double.valueOf throws on a malformed saved value; the catch only logs it and no
                // lookup is made.
                getNearestEta(Double.valueOf(Preferences.get(mContext, Preferences.KEY_LATITUDE)), Double.valueOf(Preferences.get(mContext, Preferences.KEY_LONGITUDE)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initialize() {
        swipeList = view.findViewById(R.id.swipeList);
        // A swipe gesture calls onRefresh on this fragment.
        swipeList.setOnRefreshListener(this);

        recyclerView = view.findViewById(R.id.rvNextStop);
        btnViewAllBus = view.findViewById(R.id.btnViewAllBus);
        btnNearByBus = view.findViewById(R.id.btnNearByBus);
        txtBusStop = view.findViewById(R.id.txtBusStop);
        vgNoBus = view.findViewById(R.id.vg_no_bus);

        // The two text buttons open the map and all-bus screens with no login check.
        btnViewAllBus.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), MapsActivity.class));
        });
        btnNearByBus.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), AllBusActivity.class));
        });
        // Vertical list that setAdapter fills with one row per ETA entry.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }


    private void getNearestEta(Double lat, Double lng) {
        Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Rebuilt on each call from RetrofitClient, replacing the ApiClient-built service assigned
        // in onViewCreated.
        apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        NearestStopEtaRequest nearestStopEtaRequest = new NearestStopEtaRequest();
        nearestStopEtaRequest.setLat(lat);
        nearestStopEtaRequest.setLng(lng);
        // Retrofit runs the request off the main thread and on Android delivers the callback on
        // the main thread, so the callbacks update views directly.
        Call<NearestStopEtaResponse> call = apiInterface.getNearestEta(nearestStopEtaRequest);
        call.enqueue(new Callback<NearestStopEtaResponse>() {
            @Override
            public void onResponse(Call<NearestStopEtaResponse> call, Response<NearestStopEtaResponse> response) {
                // Loading and refresh indicators are cleared before the body is checked, so they
                // stop even when the reply is an error or cannot be read.
                pdLoading.setVisibility(View.GONE);
                swipeList.setRefreshing(false);
                try {
                    // HTTP errors and non-SUCCESS statuses change nothing else; a null body or
                    // result throws here and is only logged by the catch below.
                    if (response.isSuccessful() && response.body().getStatus().equals("SUCCESS")) {
                        if (response.body().getResult().getEta().size() > 0) {
                            // A null stop id keeps the previous id, yet the name below is replaced
                            // either way.
                            if (response.body().getResult().getStopId() != null)
                                nearestStopID = "" + response.body().getResult().getStopId();
                            nearestStopName = response.body().getResult().getNearestStop();
                            // This is the only place the no-bus panel is hidden, so a later reply
                            // with arrivals clears a panel shown earlier.
                            vgNoBus.setVisibility(View.GONE);
                            txtBusStop.setText(response.body().getResult().getNearestStop());
                            // Each successful reply builds a new adapter, so with the 5-second
                            // poll the list is rebuilt on every tick that gets arrivals.
                            setAdapter((ArrayList<Etum>) response.body().getResult().getEta(), response.body().getResult().getNearestStop());
                        } else {
                            // With an empty arrival list the stop is still shown when the reply
                            // carries an id, and the no-bus panel is made visible.
                            if (response.body().getResult().getStopId() != null) {
                                nearestStopID = "" + response.body().getResult().getStopId();
                                nearestStopName = response.body().getResult().getNearestStop();
                                txtBusStop.setText(response.body().getResult().getNearestStop());
                            }
                            showNoBusUI();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<NearestStopEtaResponse> call, Throwable t) {
                try {
                    pdLoading.setVisibility(View.GONE);
                    swipeList.setRefreshing(false);
                    // A network failure shows the no-bus panel but leaves the stop name, id and
                    // list as they were.
                    showNoBusUI();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void showNoBusUI() {
        vgNoBus.setVisibility(View.VISIBLE);
    }


    private void setAdapter(ArrayList<Etum> etumList, String strBusStop) {
        try {
            // Any exception while building or attaching the adapter is logged and leaves the
            // previous adapter in place.
            NearByBusStopAdapter nearByBusStopAdapter = new NearByBusStopAdapter(getContext(), etumList, 2, strBusStop);
            recyclerView.setAdapter(nearByBusStopAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The no-argument Handler posts to the looper of the thread that creates the fragment and runs
     * the poll started in onResume.
     */
    Handler handler = new Handler();
    Runnable runnable;
    /**
     * Poll period in milliseconds: the first tick runs 5000 ms after onResume and each tick
     * schedules the next one 5000 ms later.
     */
    int delay = 5000;

    @Override
    public void onResume() {

        // The runnable is stored in the field as it is posted, so run can repost itself and
        // onPause can remove the one currently queued.
        handler.postDelayed(runnable = new Runnable() {
            public void run() {
                try {
                    // Reposting first keeps the poll alive even when a later step throws, for
                    // example Double.valueOf on an empty saved latitude before any location has
                    // been saved.
                    handler.postDelayed(runnable, delay);
                    // Once polling begins, EventBus locations no longer start their own lookups.
                    isLocationReceived = true;
                    // fetchLocation only starts an asynchronous read, so the lookup below uses
                    // coordinates saved by an earlier tick or event, not the ones just requested.
                    fetchLocation();
                    getNearestEta(Double.valueOf(Preferences.get(mContext, Preferences.KEY_LATITUDE)), Double.valueOf(Preferences.get(mContext, Preferences.KEY_LONGITUDE)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, delay);

        super.onResume();
    }

    @Override
    public void onPause() {
        handler.removeCallbacks(runnable); //stop handler when fragment not visible
        super.onPause();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop, so onMessageEvent receives locations only
        // while the fragment is started.
        EventBus.getDefault().register(this);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        sharedPreferences.registerOnSharedPreferenceChangeListener(this);

        Intent intent = new Intent(mContext, LocationUpdatesService.class);
        // BIND_AUTO_CREATE creates the service if needed; the binder arrives later in
        // mServiceConnection, where the permission and settings flow begins.
        mContext.bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);

    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // EventBus is unregistered before the service call, so when mService is still null the
            // resulting exception comes after unregistering and is only logged.
            EventBus.getDefault().unregister(this);
            mService.removeLocationUpdates();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Release the binding made in onStart so it is not leaked or stacked.
        if (mBound) {
            mContext.unbindService(mServiceConnection);
            mBound = false;
        }
    }

    // Monitors the state of the connection to the service.
    private final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                LocationUpdatesService.LocalBinder binder = (LocationUpdatesService.LocalBinder) service;
                mService = binder.getService();
                mBound = true;
                // Without permission the request flow runs and, once the permission is granted,
                // continues into enableLocationSettings from the launcher callback; with
                // permission the settings check starts at once.
                if (!Utils.checkLocationPermission(mContext))
                    requestPermissions();
                else {
                    try {
                        enableLocationSettings();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Android calls this only when the connection is lost unexpectedly, not on
            // unbindService, which is why onStop clears mBound itself.
            mService = null;
            mBound = false;
        }
    };

    /**
     * Delivered on the main thread because getNearestEta touches views; every posted Location
     * updates userLocation, but only one arriving before any other source has set
     * isLocationReceived starts a lookup and saves the coordinates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Location location) {
        userLocation = location;
        if (!isLocationReceived) {
            try {
                isLocationReceived = true;
                getNearestEta(location.getLatitude(), location.getLongitude());
                // Saving here gives poll ticks and later launches this position to read.
                Preferences.save(mContext, Preferences.KEY_LATITUDE, String.valueOf(location.getLatitude()));
                Preferences.save(mContext, Preferences.KEY_LONGITUDE, String.valueOf(location.getLongitude()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment is created; a grant continues into enableLocationSettings, while a denial only
     * shows a toast.
     */
    private ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    Timber.i("Permission Granted!");
                    try {
                        enableLocationSettings();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(mContext, "Rejected!", Toast.LENGTH_SHORT).show();
                    Timber.i("Permission Rejected!");
                }
            });

    private void requestPermissions() {
        // Marks permission as asked so fetchLocation on a poll tick does not send a second
        // request.
        permissionAsked = true;
        // The cast requires mContext to be the hosting Activity, as set in onAttach.
        boolean shouldProvideRationale =
                ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext,
                        Manifest.permission.ACCESS_FINE_LOCATION);

        // Provide an additional rationale to the user. This would happen if the user denied the
        // request previously, but didn't check the "Don't ask again" checkbox.
        if (shouldProvideRationale) {
            Timber.i("Displaying permission rationale to provide additional context.");

            // The indefinite Snackbar stays until the user taps OK, and only then is the system
            // permission dialog launched.
            Snackbar.make(
                    parentView,
                    R.string.permission_rationale,
                    Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.ok, view -> {
                        // Request permission
                        requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION);
                    })
                    .show();
        } else {
            Timber.i("Requesting permission");
            // Request permission. It's possible this can be auto answered if device policy
            // sets the permission in a given state or the user denied the request
            // previously and checked "Never ask again".
            requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LocationSettingsStates.fromIntent(data);

        // 100 is the code enableLocationSettings passes to startResolutionForResult; updates start
        // only when the user accepts the settings change.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            mService.requestLocationUpdates();
        }
    }

    /**
     * Uses a {@link com.google.android.gms.location.LocationSettingsRequest.Builder} to build
     * a {@link com.google.android.gms.location.LocationSettingsRequest} that is used for checking
     * if a device has the needed location settings.
     */
    protected void enableLocationSettings() {
        // This request only tells the settings check what must be allowed: updates every 10 s, no
        // faster than every 2 s, at high accuracy; the updates themselves are started through
        // mService.
        LocationRequest locationRequest = LocationRequest.create()
                .setInterval(10000)
                .setFastestInterval(2000)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);
        SettingsClient client = LocationServices.getSettingsClient(mContext);
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());

        task.addOnSuccessListener(response -> {
            // All location settings are satisfied. The client can initialize
            // location requests here.
            LocationSettingsStates state = response.getLocationSettingsStates();
            // Updates start only when the reported states show some location source present;
            // otherwise nothing further happens.
            if (state.isLocationPresent()) {
                mService.requestLocationUpdates();
            }
        });

        task.addOnFailureListener(e -> {
            // Only a resolvable failure leads anywhere; any other failure leaves location updates
            // off.
            if (e instanceof ResolvableApiException) {
                // Location settings are not satisfied, but this can be fixed
                // by showing the user a dialog.
                try {
                    // Show the dialog by calling startResolutionForResult(),
                    // and check the result in onActivityResult().
                    ResolvableApiException resolvable = (ResolvableApiException) e;
                    // The resolution dialog is started on the host Activity with code 100, which
                    // matches the check in onActivityResult.
                    resolvable.startResolutionForResult((Activity) mContext, 100);
                } catch (IntentSender.SendIntentException sendEx) {
                    // Ignore the error.
                }
            }
        });
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

    }

    @Override
    public void onRefresh() {
        // Refresh uses the last EventBus location rather than saved Preferences, so until the
        // service has posted one the spinner is simply stopped; with a location, getNearestEta's
        // callbacks stop it.
        if (userLocation != null) {
            try {
                getNearestEta(userLocation.getLatitude(), userLocation.getLongitude());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            swipeList.setRefreshing(false);
        }
    }

    private void postdata() {

        // A local service instance serves this request, separate from the apiInterface field.
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        Call<AdsResponse> call = apiInterface.getads();
        call.enqueue(new Callback<AdsResponse>() {
            @Override
            public void onResponse(Call<AdsResponse> call, Response<AdsResponse> response) {

                // Any non-SUCCESS status or HTTP error leaves the slider without slides.
                if (response.isSuccessful() && response.body().getStatus().equals("SUCCESS")) {
                    com.obmelin.imobility.network.response.AdsList.Result adsdata = response.body().getResult();
                    String image1 = adsdata.getImage1();
                    String image2 = adsdata.getImage2();
                    String image3 = adsdata.getImage3();

                    // Exactly three slides are built from image1, image2 and image3 in that order,
                    // with no check on their values.
                    ArrayList<SliderData> sliderDataArrayList = new ArrayList<>();
                    sliderDataArrayList.add(new SliderData(image1));
                    sliderDataArrayList.add(new SliderData(image2));
                    sliderDataArrayList.add(new SliderData(image3));


                    SliderAdapter adapter = new SliderAdapter(getContext(), sliderDataArrayList);
                    // Auto-cycles left to right, moving to the next slide every 3 seconds.
                    sliderView.setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR);
                    sliderView.setSliderAdapter(adapter);
                    sliderView.setScrollTimeInSec(3); //set scroll delay in seconds :
                    sliderView.setAutoCycle(true);
                    sliderView.startAutoCycle();
                    sliderView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });


                }


            }

            @Override
            public void onFailure(Call<AdsResponse> call, Throwable t) {
                // The reply may come after the fragment has left its activity.
                if (getContext() != null) {
                    Toast.makeText(getContext(), "Error ", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    // location fetching methods

    String currentDate;

    /**
     * Stores today's date from the device clock in currentDate as yyyy-MM-dd, formatted with the
     * default locale.
     */
    private void getCurrentTime() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        currentDate = simpleDateFormat.format(calendar.getTime());
    }


    private void fetchLocation() {
        // Permission is requested only when neither fine nor coarse is granted, so coarse alone is
        // enough to continue, and only when this fragment has not asked yet (requestPermissions
        // asks when the service connects). The request returns at once, and the result goes to
        // the Activity with code 101. The next poll tick checks the permission again.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (!permissionAsked) {
                permissionAsked = true;
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE);
            }
            return;
        }

        if (locationManager != null) {
            CheckGpsStatus();

            locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

        }
        // The fused last location can be null when no fix is cached; then nothing is saved and the
        // next poll tick tries again.
        Task<Location> task = fusedLocationProviderClient.getLastLocation();
        task.addOnSuccessListener(new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                if (location != null) {
                    lat = location.getLatitude();
                    lng = location.getLongitude();
                    // Saved as strings; onViewCreated and the poll tick parse them back with
                    // Double.valueOf.
                    Preferences.save(mContext, Preferences.KEY_LATITUDE, String.valueOf(lat));
                    Preferences.save(mContext, Preferences.KEY_LONGITUDE, String.valueOf(lng));

                    // A fix at exactly 0,0 is still saved but counts as not yet valid, so another
                    // read starts at once.
                    if (lat == 0 && lng == 0) {
                        fetchLocation();
                    }
                }
            }
        });

    }

    /**
     * Reads whether the GPS provider is enabled into GpsStatus and shows the settings dialog when
     * it is off; nothing happens while the fragment is detached.
     */
    public void CheckGpsStatus() {
        Activity activity = getActivity();
        if (activity != null) {
            locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
            GpsStatus = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (GpsStatus == false) {
                try {
                    showSettingsAlert();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void showSettingsAlert() {
        try {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());

            // Setting Dialog Title
            alertDialog.setTitle("GPS is settings");

            // Setting Dialog Message
            alertDialog.setMessage("GPS is not enabled. Do you want to go to settings menu?");

            // On pressing Settings button
            alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    // Set true as soon as the user picks Settings; the next CheckGpsStatus call
                    // reads the provider state again.
                    GpsStatus = true;
                    getActivity().startActivity(intent);
                }
            });

            // on pressing cancel button
            alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });

            // Showing Alert Message
            alertDialog.show();
        } catch (Exception e) {

        }
    }
}
