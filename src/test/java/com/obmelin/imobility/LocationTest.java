/*
 * Checks how location reaches Home and the Buses near me screen. The cases are fixes sent through
 * the location manager, location turned off and then on from the settings prompt, a refused
 * permission, and a first fix for the near-me screen. Several tests read SystemClock.uptimeMillis,
 * which under Robolectric advances as the main looper is idled. This shows that a result came
 * sooner than the 5 s or 2 s mark it is compared with. The last test compares the number of bound
 * service connections before and after the near-me screen.
 */
package com.obmelin.imobility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.widget.TextView;

import com.obmelin.imobility.ui.activity.AllBusActivity;
import com.obmelin.imobility.ui.activity.HomeActivity;
import com.obmelin.imobility.ui.fragment.HomeFragment;
import com.obmelin.imobility.utils.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    @Test
    public void theServicesFixesReachHomeAndBusesNearMe() {
        Rider.server();
        Rider.at(18.5300, 73.8500);
        // HomeFragment also polls every 5 s: a fix that the service sends through MyReceiver and EventBus comes sooner
        long start = SystemClock.uptimeMillis();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView homeStop = home.findViewById(R.id.txtBusStop);
        // The first stop must come from the pushed fix, within the 5000 ms asserted next.
        Rider.waitFor(() -> homeStop.getText().toString().equals("Central Station"));
        assertTrue(SystemClock.uptimeMillis() - start < 5000);

        // A second place, 18.51, 73.835, for which the screen reports Airport; the fix carries the
        // current time.
        Location airport = new Location(LocationManager.GPS_PROVIDER);
        airport.setLatitude(18.5100);
        airport.setLongitude(73.8350);
        airport.setTime(System.currentTimeMillis());
        start = SystemClock.uptimeMillis();
        // simulateLocation hands the fix to the location manager's listeners, and idling the
        // looper runs those deliveries before the refresh.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(airport);
        shadowOf(Looper.getMainLooper()).idle();
        // a pull to refresh asks for the place of the last fix the service sent
        ((HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.db_frame)).onRefresh();
        Rider.waitFor(() -> homeStop.getText().toString().equals("Airport"));
        assertTrue(SystemClock.uptimeMillis() - start < 5000);

        // The first tap starts the near-me screen, and the test waits until the place has been
        // saved as "18.51" and "73.835", the doubles written without trailing zeros. A second tap
        // then opens a new near-me screen that shows Airport.
        home.findViewById(R.id.btnNearByBus).performClick();
        Rider.follow(home);
        Rider.waitFor(() -> Preferences.get(home, Preferences.KEY_LATITUDE).equals("18.51"));
        assertEquals("73.835", Preferences.get(home, Preferences.KEY_LONGITUDE));
        home.findViewById(R.id.btnNearByBus).performClick();
        AllBusActivity nearMe = Rider.follow(home);
        TextView stop = nearMe.findViewById(R.id.txtBusStop);
        Rider.waitFor(() -> stop.getText().toString().equals("Airport"));
    }

    /** Location off: the prompt opens the device's location settings; back with it on, Home gets the nearest stop. */
    @Test
    public void turningLocationOnFromThePromptBringsTheNearestStop() {
        Rider.server();
        Rider.at(18.5300, 73.8500);
        LocationManager locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        // With location off, Home starts the settings activity for a result instead of finding a
        // stop.
        shadowOf(locationManager).setLocationEnabled(false);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult prompt = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, prompt.intent.getAction());
        TextView homeStop = home.findViewById(R.id.txtBusStop);
        // Two seconds pass without the stop, showing that nothing arrives while location is off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotEquals("Central Station", homeStop.getText().toString());

        shadowOf(locationManager).setLocationEnabled(true);
        long start = SystemClock.uptimeMillis();
        // Coming back from settings with location now on, the stop must appear within 2000 ms.
        shadowOf(home).receiveResult(prompt.intent, Activity.RESULT_OK, null);
        Rider.waitFor(() -> homeStop.getText().toString().equals("Central Station"));
        assertTrue(SystemClock.uptimeMillis() - start < 2000);
    }

    /** Location refused while Home stays open: the refresh every 5 s does not ask for it again. */
    @Test
    public void aRefusedLocationIsNotAskedForAgainOnEveryRefresh() {
        Rider.server();
        Rider.at(18.5300, 73.8500);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The permission request Home made on start is captured and answered with a refusal.
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // Sixteen seconds cover three 5 s refreshes; the last request must still be the same
        // object, meaning none asked again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertSame(asked, shadowOf(home).getLastRequestedPermission());
    }

    /** No fix kept yet: Buses near me asks for one and keeps it; leaving the screen lets the location service go. */
    @Test
    public void busesNearMeWaitsForAFirstFixAndLetsTheServiceGo() {
        Rider.server();
        Rider.at(18.5300, 73.8500);
        Application app = RuntimeEnvironment.getApplication();
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        // With no last known GPS location, the near-me screen has no fix to start from.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The count of bound connections is taken once Home has settled, as the baseline.
        int bound = shadowOf(app).getBoundServiceConnections().size();
        home.findViewById(R.id.btnNearByBus).performClick();
        // The near-me screen is built from the intent Home started, and its controller is kept so
        // its lifecycle can be run down later.
        ActivityController<AllBusActivity> nearMe = Robolectric.buildActivity(AllBusActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        Location airport = new Location(LocationManager.GPS_PROVIDER);
        airport.setLatitude(18.5100);
        airport.setLongitude(73.8350);
        airport.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(airport);
        // The first fix after the screen opens is saved as the rider's place.
        Rider.waitFor(() -> Preferences.get(home, Preferences.KEY_LATITUDE).equals("18.51"));

        // Taking the near-me screen through pause, stop and destroy must bring the bound
        // connections back to the baseline.
        nearMe.pause().stop().destroy();
        assertEquals(bound, shadowOf(app).getBoundServiceConnections().size());
    }
}
