/*
 * Exercises the Home screen: its starting fragment, requests that fail after it is gone, the data
 * it shows for a rider at a given place, and where each drawer item and guarded card leads. Tests
 * that need data call Rider.server() first, while one points requests at a local socket that
 * accepts connections but never answers. The drawer test runs over every item twice: once without
 * a saved mobile number, where guarded items go to login and record a KEY_BY_PASS value, and once
 * with a number, where each item opens its real target. slides reads the slider's private adapter
 * by reflection to get the image URLs.
 */
package com.obmelin.imobility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.obmelin.imobility.network.RetrofitClient;
import com.obmelin.imobility.ui.activity.AboutusActivity;
import com.obmelin.imobility.ui.activity.HomeActivity;
import com.obmelin.imobility.ui.activity.LoginActivity;
import com.obmelin.imobility.ui.activity.MyPassListActivity;
import com.obmelin.imobility.ui.activity.MyProfileActivity;
import com.obmelin.imobility.ui.activity.MyTripsActivity;
import com.obmelin.imobility.ui.activity.RouteDetailMapActivity;
import com.obmelin.imobility.ui.activity.SearchBusActivity;
import com.obmelin.imobility.ui.activity.SliderData;
import com.obmelin.imobility.ui.activity.WriteFeedbackActivity;
import com.obmelin.imobility.ui.fragment.HomeFragment;
import com.obmelin.imobility.utils.Preferences;
import com.smarteist.autoimageslider.SliderView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void startsWithHomeFragmentInItsFrame() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Checked straight after setup, so the fragment must already be in its frame by the time
        // setup returns.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.db_frame) instanceof HomeFragment);
    }

    /** A rider leaves Home before its requests fail: their failures come to a left screen and crash nothing. */
    @Test
    public void requestsFailingAfterHomeIsLeftCrashNothing() throws Exception {
        // Port 0 lets the system choose a free loopback port; the socket accepts connections into
        // its backlog of 50 but nothing reads or answers, so requests to it hang.
        try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            Rider.failing("http://127.0.0.1:" + silent.getLocalPort() + "/", () -> {
                // Home goes through its whole lifecycle to destroyed before any request has an
                // answer, so every failure arrives after the screen is gone.
                Robolectric.buildActivity(HomeActivity.class).setup().pause().stop().destroy();
                try {
                    // Closing the socket makes the pending connections fail; the one-second sleep
                    // gives those failures time on background threads before their callbacks are
                    // queued.
                    silent.close();
                    Thread.sleep(1000);
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
                // Running the main looper's queued tasks delivers the failure callbacks to the
                // destroyed screen; the test passes if none of them throws.
                shadowOf(Looper.getMainLooper()).idle();
            });
        }
    }

    @Test
    public void showsTheAdsTheNearestStopAndItsBusesAndABusTapOpensItsRoute() throws Exception {
        Rider.server();
        // The rider's position, from which the screen derives the stop and buses asserted below.
        Rider.at(18.5300, 73.8500);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView etas = home.findViewById(R.id.rvNextStop);
        SliderView slider = home.findViewById(R.id.slider);
        // The ETA list and the slider fill from separate replies, so the wait covers both before
        // anything is asserted.
        Rider.waitFor(() -> etas.getChildCount() > 0 && slider.getChildCount() > 0);

        assertEquals("Central Station", ((TextView) home.findViewById(R.id.txtBusStop)).getText().toString());
        assertEquals(List.of("21C", "Central Station", "In 2mins"), Rider.texts(etas.getChildAt(0)));
        // Each slide URL is BASE_URL joined with a file path, so the expected values follow
        // whatever BASE_URL holds.
        assertEquals(List.of(RetrofitClient.BASE_URL + "files/ad1.png", RetrofitClient.BASE_URL + "files/ad2.png",
                RetrofitClient.BASE_URL + "files/ad3.png"), slides(slider));

        // Tapping the first ETA row must start the route screen, with the route id, device name
        // and nearby stop passed as extras.
        etas.getChildAt(0).performClick();
        RouteDetailMapActivity route = Rider.follow(home);
        Intent intent = route.getIntent();
        assertEquals("2", intent.getStringExtra("routeId"));
        assertEquals("21C-KA01F2102", intent.getStringExtra("device_name"));
        assertEquals("Central Station", intent.getStringExtra("nearByBusStop"));
        assertEquals("21C", ((TextView) route.findViewById(R.id.tvBusNo)).getText().toString());
    }

    @Test
    public void drawerAndGuardedCardsLeadWhereTheyShould() {
        Rider.server();
        // Each row holds a menu id, the KEY_BY_PASS value expected after a guarded tap (null for
        // items that open without login), and the target: an activity class or a web URL opened
        // with ACTION_VIEW. For example, My Trips expects an empty string.
        Object[][] drawer = {
                {R.id.nav_search_bus, null, SearchBusActivity.class},
                {R.id.nav_bus_card, "buscardlist", MyPassListActivity.class},
                {R.id.nav_my_trips, "", MyTripsActivity.class},
                {R.id.nav_profile, "profile", MyProfileActivity.class},
                {R.id.nav_feedback, "write_feedback", WriteFeedbackActivity.class},
                {R.id.nav_faqs, "faqs", "https://transit.example/faq.html"},
                {R.id.nav_terms, "Term_condition", "https://transit.example/TermsOfService.html"},
                {R.id.nav_privacy, "Privacy_policy", "https://transit.example/Privacy_Policy.html"},
                {R.id.nav_about, "about_us", "https://transit.example/index.html#about"},
                {R.id.nav_contact, null, AboutusActivity.class}};
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        DrawerLayout drawerLayout = home.findViewById(R.id.drawer_layout);
        // The menu button opens the drawer; the items are only used once it is fully open.
        home.findViewById(R.id.imgMenu).performClick();
        // the drawer slides in as frames are drawn: each computeScroll is a frame
        Rider.waitFor(() -> {
            drawerLayout.computeScroll();
            return drawerLayout.isDrawerOpen(GravityCompat.START);
        });

        NavigationView nav = home.findViewById(R.id.nav_view);
        for (Object[] item : drawer) {
            // KEY_BY_PASS is reset to "before" on each pass, so a match below shows that this item
            // wrote its own value rather than one left behind by the previous item.
            Preferences.save(home, Preferences.KEY_BY_PASS, "before");
            nav.getMenu().performIdentifierAction((Integer) item[0], 0);
            Intent started = shadowOf(home).getNextStartedActivity();
            // With no mobile number saved, items marked null open their target directly, and every
            // other item goes to login.
            if (item[1] == null) {
                assertEquals(((Class<?>) item[2]).getName(), started.getComponent().getClassName());
            } else {
                assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
                assertEquals(item[1], Preferences.get(home, Preferences.KEY_BY_PASS));
            }
        }
        // The ticket card and the recharge button are guarded too, and without a number both lead
        // to login.
        for (int card : new int[]{R.id.my_card_ticket, R.id.btnrecharge}) {
            home.findViewById(card).performClick();
            assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }

        // A saved mobile number stands for being logged in, so the second pass expects each item's
        // real target.
        Preferences.save(home, Preferences.KEY_MOBILE_NUMBER, "9000000001");
        for (Object[] item : drawer) {
            nav.getMenu().performIdentifierAction((Integer) item[0], 0);
            Intent started = shadowOf(home).getNextStartedActivity();
            // String targets are web pages opened by a view intent with that URI; class targets
            // are activities started by component.
            if (item[2] instanceof String) {
                assertEquals(Intent.ACTION_VIEW, started.getAction());
                assertEquals(Uri.parse((String) item[2]), started.getData());
            } else {
                assertEquals(((Class<?>) item[2]).getName(), started.getComponent().getClassName());
            }
        }
    }

    /** The image URLs of the slides the slider was given. */
    @SuppressWarnings("unchecked")
    private static List<String> slides(SliderView slider) throws Exception {
        // Both the slider's adapter and its list are private fields, read by name; if either field
        // is renamed, this throws NoSuchFieldException.
        Field adapter = SliderView.class.getDeclaredField("adapter");
        adapter.setAccessible(true);
        Object sliderAdapter = adapter.get(slider);
        Field data = sliderAdapter.getClass().getDeclaredField("sliderDataArrayList");
        data.setAccessible(true);
        List<String> urls = new ArrayList<>();
        for (SliderData slide : (List<SliderData>) data.get(sliderAdapter)) {
            urls.add(slide.getImgUrl());
        }
        return urls;
    }
}
