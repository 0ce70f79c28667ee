/*
 * Robolectric tests of the search screens: free text typed on Home, the drawer's Search Bus
 * pickers, and the buses that pass one stop and then another. Every test starts from the same
 * @Before, builds its first activity, clicks views, and reads the intents the screens start
 * through shadowOf(...).getNextStartedActivity() or peekNextStartedActivity(). Lists are checked
 * by the texts of their rows in order, so each expected list fixes both the data served and the
 * order the rows appear in. Rider.waitFor stands between each action and the check that depends on
 * the answer to it.
 */
package com.obmelin.imobility;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.obmelin.imobility.ui.activity.HomeActivity;
import com.obmelin.imobility.ui.activity.RouteDetailMapActivity;
import com.obmelin.imobility.ui.activity.SearchBusActivity;
import com.obmelin.imobility.ui.activity.SearchBusStopResultActivity;
import com.obmelin.imobility.ui.activity.SearchResultBusActivity;
import com.obmelin.imobility.ui.activity.SearchScreenActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * Runs before every test, so the server call and the position come before any activity is
     * built.
     */
    @Before
    public void atCentralStation() {
        Rider.server();
        Rider.at(18.5300, 73.8500);
    }

    /** Typed text finds routes and stops; a route opens its live route, a stop the buses to it; both become recent. */
    @Test
    public void searchFindsRoutesAndStopsAndKeepsThemAsRecent() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView etas = home.findViewById(R.id.rvNextStop);
        // Waits for Home's ETA rows first, the same readiness check StartApp makes, so Home has
        // finished loading before search is opened.
        Rider.waitFor(() -> etas.getChildCount() > 0);
        home.findViewById(R.id.etSearch).performClick();
        // The variable's type names the screen that the click on etSearch is expected to have
        // opened.
        SearchScreenActivity search = Rider.follow(home);

        ((EditText) search.findViewById(R.id.etSearch)).setText("town");
        RecyclerView routes = search.findViewById(R.id.recycleRoute);
        RecyclerView stops = search.findViewById(R.id.recyclePlace);
        // Both lists are awaited together, because checking one as soon as it has rows could find
        // the other still empty. The expected rows are capitalised ("Old Town") where the typed
        // text is not, so the match ignores case and finds "town" inside names, not only at their
        // start.
        Rider.waitFor(() -> routes.getChildCount() > 0 && stops.getChildCount() > 0);
        assertEquals(List.of("21C Old Town - Airport"), Rider.texts(routes));
        // Rows keep the order they arrive in: "Town Hall" comes before "Old Town" here.
        assertEquals(List.of("Town Hall", "Old Town"), Rider.texts(stops));

        routes.getChildAt(0).performClick();
        // getNextStartedActivity removes the intent it returns, so the stop click below reads its
        // own intent and not this one.
        Intent route = shadowOf(search).getNextStartedActivity();
        assertEquals(RouteDetailMapActivity.class.getName(), route.getComponent().getClassName());
        // The route id travels as the string "2" and is read with getStringExtra.
        assertEquals("2", route.getStringExtra("routeId"));

        stops.getChildAt(0).performClick();
        Intent stop = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchBusStopResultActivity.class.getName(), stop.getComponent().getClassName());
        // The extra keys differ in case ("fromRouteId" but "toRouteID"), and getStringExtra
        // matches keys exactly, so they are read with the same spelling the screen writes.
        assertEquals(List.of("1", "3", "Town Hall"), List.of(stop.getStringExtra("fromRouteId"),
                stop.getStringExtra("toRouteID"), stop.getStringExtra("nearestStopName")));

        ((EditText) search.findViewById(R.id.etSearch)).setText("");
        RecyclerView recent = search.findViewById(R.id.recycleRecent);
        // Emptying the field brings back the recent list; exactly two rows are awaited, one for
        // each item opened above.
        Rider.waitFor(() -> recent.getChildCount() == 2);
        // The item opened most recently comes first: the stop "Town Hall", which was clicked last,
        // then the route.
        assertEquals(List.of("Town Hall", "21C Old Town - Airport"), Rider.texts(recent));
    }

    /** From the drawer, pick a route and a stop in filtered pickers; the stop id goes along; the route's buses show. */
    @Test
    public void searchBusPicksFromFilteredListsAndShowsTheRouteBuses() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_search_bus, 0);
        // The drawer's nav_search_bus action is expected to have started SearchBusActivity.
        SearchBusActivity searchBus = Rider.follow(home);

        // "305" is the first row of the filtered list, "University" the second ("12A", "Stadium" in the whole lists)
        Rider.pick(searchBus.findViewById(R.id.vgRoute), "30", "305");
        assertEquals("305", ((TextView) searchBus.findViewById(R.id.tvRoute)).getText().toString());
        searchBus.findViewById(R.id.rbStop).performClick();
        Rider.pick(searchBus.findViewById(R.id.vgStop), "ty", "University");
        assertEquals("University", ((TextView) searchBus.findViewById(R.id.tvBusStop)).getText().toString());

        searchBus.findViewById(R.id.btnSearch).performClick();
        // peekNextStartedActivity reads the intent without removing it, so Rider.follow on the
        // next line can still open the result screen from it; the picked stop goes along as
        // "busStopID" "4".
        assertEquals("4", shadowOf(searchBus).peekNextStartedActivity().getStringExtra("busStopID"));
        SearchResultBusActivity result = Rider.follow(searchBus);
        RecyclerView buses = result.findViewById(R.id.rvNextStop);
        Rider.waitFor(() -> buses.getChildCount() > 0);
        // The rows read as a header and the route name, then route number, stop and ETA for each
        // bus. The 2-minute bus at Stadium comes before the 3-minute one at University.
        assertEquals(List.of("Bus Arrivals", "305 Bus Depot - Lake View", "305", "Stadium", "In 2mins", "305", "University",
                "In 3mins"), Rider.texts(result));
        buses.getChildAt(0).performClick();
        Intent live = shadowOf(result).getNextStartedActivity();
        // The first bus row opens the live route for route "3", carrying that bus's device name.
        assertEquals(List.of("3", "305-KA01F3051"), List.of(live.getStringExtra("routeId"), live.getStringExtra("device_name")));
    }

    /** The buses that pass one stop and then the other, with their ETAs; a bus opens its live route. */
    @Test
    public void busesBetweenTwoStops() {
        // The intent carries the extras that stop search sends, as checked in the first test, so
        // this screen is tested without going through the search screens; the keys keep their
        // spelling, "toRouteID" included.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchBusStopResultActivity.class)
                .putExtra("fromRouteId", "2").putExtra("nearestStopName", "University").putExtra("toRouteID", "4");
        SearchBusStopResultActivity result = Robolectric.buildActivity(SearchBusStopResultActivity.class, intent).setup().get();
        RecyclerView buses = result.findViewById(R.id.rvNextStop);
        Rider.waitFor(() -> buses.getChildCount() > 0);
        // 12A-KA01F1203 has passed City Market and 305-KA01F3052 runs the other way
        assertEquals(List.of("Bus Arrivals", "University", "12A-KA01F1201", "City Market", "In 2mins", "305-KA01F3051",
                "City Market", "In 6mins"), Rider.texts(result));
        // Index 1 is the second bus, 305-KA01F3051, six minutes away; it too opens route "3".
        buses.getChildAt(1).performClick();
        Intent live = shadowOf(result).getNextStartedActivity();
        assertEquals(List.of("3", "305-KA01F3051"), List.of(live.getStringExtra("routeId"), live.getStringExtra("device_name")));
    }
}
