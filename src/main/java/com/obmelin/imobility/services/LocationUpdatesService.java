/*
 * The fused location client and its callback are built in onCreate, so requestLocationUpdates must
 * only be called on a bound instance obtained through LocalBinder. A caller starts fixes with
 * requestLocationUpdates and stops them with removeLocationUpdates. Both the periodic callback and
 * the one-shot last-known location flow through sendLocation, which wraps each Location in an
 * app-scoped broadcast.
 */
package com.obmelin.imobility.services;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

/**
 * Bound service that requests location fixes and broadcasts each one to receiver.MyReceiver,
 * which posts it on the EventBus.
 */
public class LocationUpdatesService extends Service {

    /**
     * Prefix shared by the broadcast action and the extra key, so a receiver has to build the same
     * two strings to match the intent and read the location.
     */
    private static final String PACKAGE_NAME = "com.google.android.gms.location.sample.locationupdatesforegroundservice";
    private static final String ACTION_BROADCAST = PACKAGE_NAME + ".broadcast";
    private static final String EXTRA_LOCATION = PACKAGE_NAME + ".location";

    private final IBinder mBinder = new LocalBinder();
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationCallback mLocationCallback;

    public class LocalBinder extends Binder {
        public LocationUpdatesService getService() {
            return LocationUpdatesService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // Sends only the newest fix of a batch, so when one result carries several
                // locations the older ones are dropped.
                sendLocation(locationResult.getLastLocation());
            }
        };
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public void requestLocationUpdates() {
        // Asks for a fix about every 10 s at high accuracy, and accepts fixes as often as every 5
        // s when they are available sooner.
        LocationRequest locationRequest = LocationRequest.create()
                .setInterval(10000)
                .setFastestInterval(5000)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Callbacks run on the main looper, so sendLocation runs on the UI thread.
        mFusedLocationClient.requestLocationUpdates(locationRequest, mLocationCallback, Looper.getMainLooper());
        // Sends the cached last location at once, so a listener doesn't wait for the first
        // periodic fix; the cached location is null when the device has none, and then nothing is
        // sent.
        mFusedLocationClient.getLastLocation().addOnSuccessListener(location -> {
            if (location != null) {
                sendLocation(location);
            }
        });
    }

    public void removeLocationUpdates() {
        // Unregisters the same callback object that was passed when requesting, which is why it is
        // kept in a field.
        mFusedLocationClient.removeLocationUpdates(mLocationCallback);
    }

    private void sendLocation(Location location) {
        Intent intent = new Intent(ACTION_BROADCAST);
        intent.putExtra(EXTRA_LOCATION, location);
        // Limiting the broadcast to this app's package means only the app's own receivers get the
        // location.
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }
}
