package com.obmelin.imobility;

import androidx.recyclerview.widget.RecyclerView;

import com.obmelin.imobility.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README), not a test of the suite: the backend replacement, then the launcher screen on a
 * device standing at Central Station; prints what the first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Rider.server();
        Rider.at(18.5300, 73.8500);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView etas = home.findViewById(R.id.rvNextStop);
        Rider.waitFor(() -> etas.getChildCount() > 0);
        System.out.println("---- HomeActivity ----");
        Rider.texts(home).forEach(System.out::println);
    }
}
