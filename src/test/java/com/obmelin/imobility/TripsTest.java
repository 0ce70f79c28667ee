package com.obmelin.imobility;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.obmelin.imobility.ui.activity.HomeActivity;
import com.obmelin.imobility.ui.activity.MyTripsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TripsTest {

    @Before
    public void setUp() {
        Rider.server();
        Rider.at(18.5300, 73.8500);
    }

    @Test
    public void listsTodaysCompletedTrip() {
        TicketTest.paid(TicketTest.initiate("9200000031", 2, 1));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_my_trips, 0);
        MyTripsActivity trips = Rider.follow(home);
        RecyclerView list = trips.findViewById(R.id.list2);
        Rider.waitFor(() -> list.getChildCount() > 0);
        List<String> row = Rider.texts(list);
        assertEquals(1, list.getChildCount());
        assertEquals(List.of("From: Town Hall", "To: Airport", "₹70.0"), List.of(row.get(0), row.get(1), row.get(3)));
    }
}
