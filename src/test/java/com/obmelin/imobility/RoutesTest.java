/*
 * Checks the route screens against the backend's data, with the device placed at 18.53, 73.85.
 * Before each test a new Home is built, and the test waits for its next-stop list, so Home's first
 * replies are in before any button is tapped. One test opens a route's side: its stops, the bus
 * flags, the arrivals dialog for a stop, and the map. The other checks the buses due at the
 * nearest stop.
 */
package com.obmelin.imobility;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.obmelin.imobility.ui.activity.AllBusActivity;
import com.obmelin.imobility.ui.activity.HomeActivity;
import com.obmelin.imobility.ui.activity.OneSideRouteDetailsActivity;
import com.obmelin.imobility.ui.activity.Route_NameActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RoutesTest {

    /**
     * A new Home is assigned before each test.
     */
    private HomeActivity home;

    @Before
    public void homeAtCentralStation() {
        Rider.server();
        Rider.at(18.5300, 73.8500);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView etas = home.findViewById(R.id.rvNextStop);
        // Rows appear only after the backend has answered Home's location-based request.
        Rider.waitFor(() -> etas.getChildCount() > 0);
    }

    /** Every route with its ends; a tap shows the route's A side: its stops, its buses' places, its line. */
    @Test
    public void routesListOpensOneSideWithStopsBusesAndLine() {
        home.findViewById(R.id.btnroutes).performClick();
        Route_NameActivity routes = Rider.follow(home);
        RecyclerView list = routes.findViewById(R.id.list2);
        // Four routes, each row giving its number and then its two ends.
        Rider.waitFor(() -> list.getChildCount() == 4);
        assertEquals(List.of("12A", "Central Station", "Tech Park", "21C", "Old Town", "Airport", "305", "Bus Depot",
                "Lake View", "40", "Hospital", "Lake View"), Rider.texts(list));

        // The first row is route 12A.
        list.getChildAt(0).performClick();
        OneSideRouteDetailsActivity side = Rider.follow(routes);
        RecyclerView stops = side.findViewById(R.id.recyclerRoute);
        Rider.waitFor(() -> stops.getChildCount() == 5);
        List<String> names = new ArrayList<>();
        List<String> flagged = new ArrayList<>();
        for (int i = 0; i < stops.getChildCount(); i++) {
            View row = stops.getChildAt(i);
            names.add(((TextView) row.findViewById(R.id.tvDestination)).getText().toString());
            // A visible bus image on a row marks the stop as flagged.
            if (row.findViewById(R.id.imgBus).getVisibility() == View.VISIBLE) {
                flagged.add(names.get(i));
            }
        }
        assertEquals(List.of("Central Station", "City Market", "Town Hall", "University", "Tech Park"), names);
        // 12A's side-A buses are next due at City Market and Town Hall: the flag sits on the stop before each
        assertEquals(List.of("Central Station", "City Market"), flagged);
        // a stop's name: the buses due there, soonest first, once the reply is in
        stops.getChildAt(3).findViewById(R.id.tvDestination).performClick();
        // The dialog can appear before its list fills, so the wait also requires rows in its
        // rvNextStop; the tapped row is University.
        Dialog[] due = new Dialog[1];
        Rider.waitFor(() -> (due[0] = ShadowDialog.getLatestDialog()) != null && due[0].findViewById(R.id.rvNextStop) != null
                && ((RecyclerView) due[0].findViewById(R.id.rvNextStop)).getChildCount() > 0);
        assertEquals(List.of("Arriving buses", "Close", "305-KA01F3052", "Arrives in - 3 min", "12A-KA01F1203",
                "Arrives in - 5 min", "12A-KA01F1201", "Arrives in - 10 min", "305-KA01F3051", "Arrives in - 14 min"),
                Rider.texts(due[0].getWindow().getDecorView()));

        GoogleMap map = Rider.map(side);
        // Five markers and five polyline points, one for each stop; marker index 2, Town Hall,
        // must be at latitude 18.5400.
        assertEquals(5, map.getMarkers().size());
        assertEquals(18.5400, map.getMarkers().get(2).getPosition().latitude, 1e-6);
        assertEquals(5, map.getPolylines().get(0).getPoints().size());
        // The camera's target latitude must be 18.5320, within 1e-4.
        assertEquals(18.5320, map.getCameraTarget().latitude, 1e-4);
    }

    /** The buses due at the stop nearest the stored location, soonest first (not in the order they are kept). */
    @Test
    public void busesNearMe() {
        home.findViewById(R.id.btnNearByBus).performClick();
        AllBusActivity near = Rider.follow(home);
        RecyclerView buses = near.findViewById(R.id.rvNextStop);
        Rider.waitFor(() -> buses.getChildCount() > 0);
        // The arrivals must read 2, 10, then 12 minutes, sorted by time.
        assertEquals(List.of("Bus Arrivals", "Central Station", "21C", "Central Station", "In 2mins", "12A", "Central Station",
                "In 10mins", "21C", "Central Station", "In 12mins"), Rider.texts(near));
    }
}
