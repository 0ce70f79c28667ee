/*
 * Checks that Home's all-buses button opens the map screen. The test then checks that the Google
 * map there ends up with one marker for each live bus the backend reports, titled by that bus and
 * placed at its position.
 */
package com.obmelin.imobility;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.obmelin.imobility.ui.activity.HomeActivity;
import com.obmelin.imobility.ui.activity.MapsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MapsTest {

    /** Home's "All buses" shows a marker per live bus, at the bus, named by it. */
    @Test
    public void allLiveBusesOnTheMap() {
        Rider.server();
        // Gives the device a GPS fix and the permissions it needs before Home starts.
        Rider.at(18.5300, 73.8500);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btnViewAllBus).performClick();
        MapsActivity maps = Rider.follow(home);
        GoogleMap map = Rider.map(maps);
        // Markers arrive asynchronously after the backend replies, so the test waits for exactly
        // seven of them.
        Rider.waitFor(() -> map.getMarkers().size() == 7);
        // Each marker becomes "title lat,lng" using Java's default double formatting, so 18.5320
        // appears as 18.532; the comparison also depends on the order of the markers.
        List<String> buses = new ArrayList<>();
        for (Marker marker : map.getMarkers()) {
            buses.add(marker.getTitle() + " " + marker.getPosition().latitude + "," + marker.getPosition().longitude);
        }
        assertEquals(List.of("12A-KA01F1201 18.532,73.854", "12A-KA01F1202 18.5425,73.875", "12A-KA01F1203 18.539,73.868",
                "21C-KA01F2101 18.547,73.863", "21C-KA01F2102 18.526,73.848", "305-KA01F3051 18.5275,73.875",
                "305-KA01F3052 18.5515,73.8833"), buses);
    }
}
