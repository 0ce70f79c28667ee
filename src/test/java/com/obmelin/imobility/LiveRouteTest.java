package com.obmelin.imobility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.obmelin.imobility.ui.activity.HomeActivity;
import com.obmelin.imobility.ui.activity.RouteDetailMapActivity;
import com.obmelin.imobility.ui.activity.SearchResultBusActivity;
import com.obmelin.imobility.ui.activity.SelectTripActivity;
import com.obmelin.imobility.utils.Preferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LiveRouteTest {

    private HomeActivity home;

    @Before
    public void homeAtBusDepot() {
        Rider.server();
        Rider.at(18.5250, 73.8800);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView etas = home.findViewById(R.id.rvNextStop);
        Rider.waitFor(() -> etas.getChildCount() > 0);
    }

    /** A bus's route live: its stops with bus flags on both sides, buses and line on the map, a stop's ETAs, Pay. */
    @Test
    public void liveRouteShowsStopsBusesLineAndAStopsEtas() {
        RecyclerView etas = home.findViewById(R.id.rvNextStop);
        etas.getChildAt(0).performClick();
        RouteDetailMapActivity live = Rider.follow(home);
        RecyclerView stops = live.findViewById(R.id.recyclerRoute);
        Rider.waitFor(() -> stops.getChildCount() == 5);
        List<String> names = new ArrayList<>();
        List<String> flagsA = new ArrayList<>();
        List<String> flagsB = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            View row = stops.getChildAt(i);
            names.add(((TextView) row.findViewById(i % 2 == 0 ? R.id.tvDestination : R.id.tvDestination2)).getText().toString());
            if (row.findViewById(R.id.imgBus2).getVisibility() == View.VISIBLE) {
                flagsA.add(String.valueOf(i));
            }
            if (row.findViewById(R.id.imgBus).getVisibility() == View.VISIBLE) {
                flagsB.add(String.valueOf(i));
            }
        }
        assertEquals(List.of("Bus Depot", "Stadium", "City Market", "University", "Lake View"), names);
        // side A (9-10-2-4-11) has a bus next due at Stadium, side B (11-4-2-10-9) one due at University: the flag sits on
        // the stop before, on each side (Bus Depot on A, Lake View on B, both in row 0)
        assertEquals(List.of("0"), flagsA);
        assertEquals(List.of("0"), flagsB);

        GoogleMap map = Rider.map(live);
        Marker drawn = map.getMarkers().get(0);
        // the live refresh, every 10 s, redraws the buses and the line (whose reply may come after the first drawing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Rider.waitFor(() -> map.getMarkers().get(0) != drawn);
        List<Double> buses = new ArrayList<>();
        map.getMarkers().forEach(marker -> buses.add(marker.getPosition().latitude));
        assertEquals(List.of(18.5275, 18.5515), buses);
        // each bus faces its next stop: Stadium to the north-west on side A, University to the south-south-west on side B
        assertEquals(-62.2, map.getMarkers().get(0).getRotation(), 1);
        assertEquals(-154.3, map.getMarkers().get(1).getRotation(), 1);
        assertEquals(5, map.getPolylines().get(0).getPoints().size());
        assertEquals(73.8800, map.getPolylines().get(0).getPoints().get(0).longitude, 1e-6);
        assertEquals(Color.parseColor("#8E24AA"), map.getPolylines().get(0).getColor());

        stops.getChildAt(2).performClick();
        Rider.waitFor(() -> ((RecyclerView) stops.getChildAt(2).findViewById(R.id.up_sude_eta)).getChildCount() == 2);
        assertEquals(List.of("City Market", "City Market", "12A-KA01F1201", "Arrives in - 2 min", "305-KA01F3051",
                "Arrives in - 6 min", "City Market", "12A-KA01F1202", "Arrives in - 6 min", "305-KA01F3052", "Arrives in - 11 min"),
                Rider.texts(stops.getChildAt(2)));

        live.findViewById(R.id.btnPay).performClick();
        Intent pay = shadowOf(live).getNextStartedActivity();
        assertEquals(SelectTripActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("305", pay.getStringExtra("Busno"));
    }

    /** Location refused, so no place is saved: a route from search still shows its stops, and its buses keep refreshing. */
    @Test
    public void liveRouteWithoutASavedPlaceLoadsAndRefreshes() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Preferences.save(home, Preferences.KEY_LATITUDE, "");
        Preferences.save(home, Preferences.KEY_LONGITUDE, "");
        Intent fromSearch = new Intent(home, RouteDetailMapActivity.class).putExtra("routeId", "3")
                .putExtra("device_name", "305").putExtra("isFromSearch", true);
        RouteDetailMapActivity live = Robolectric.buildActivity(RouteDetailMapActivity.class, fromSearch).setup().get();
        RecyclerView stops = live.findViewById(R.id.recyclerRoute);
        Rider.waitFor(() -> stops.getChildCount() == 5);
        GoogleMap map = Rider.map(live);
        Marker drawn = map.getMarkers().get(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Rider.waitFor(() -> map.getMarkers().get(0) != drawn);
    }

    /** An unknown route: the server answers failure; the bus list shows no buses, the live route closes with its message. */
    @Test
    public void unknownRouteShowsNoBusesOrClosesWithItsMessage() {
        Intent byRoute = new Intent(home, SearchResultBusActivity.class).putExtra("routeID", "99").putExtra("isFromBusStop", false);
        SearchResultBusActivity result = Robolectric.buildActivity(SearchResultBusActivity.class, byRoute).setup().get();
        Rider.waitFor(() -> result.findViewById(R.id.vg_no_bus).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) result.findViewById(R.id.rvNextStop)).getChildCount());

        Intent recent = new Intent(home, RouteDetailMapActivity.class).putExtra("routeId", "99")
                .putExtra("device_name", "99 Nowhere").putExtra("isFromSearch", true);
        RouteDetailMapActivity live = Robolectric.buildActivity(RouteDetailMapActivity.class, recent).setup().get();
        Rider.waitFor(live::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("not to be loaded"));
    }

    /** A route with no bus running now: its stops and its line still show. */
    @Test
    public void routeWithNoBusRunningShowsItsStopsAndLine() {
        Intent fromSearch = new Intent(home, RouteDetailMapActivity.class).putExtra("routeId", "4")
                .putExtra("device_name", "40").putExtra("isFromSearch", true);
        RouteDetailMapActivity live = Robolectric.buildActivity(RouteDetailMapActivity.class, fromSearch).setup().get();
        RecyclerView stops = live.findViewById(R.id.recyclerRoute);
        GoogleMap map = Rider.map(live);
        // the line's reply may come after the first drawing: the live refresh, every 10 s, draws it again
        Rider.waitFor(() -> stops.getChildCount() == 3 && !map.getPolylines().isEmpty()
                && map.getPolylines().get(0).getPoints().size() == 3);
    }
}
