/*
 * Robolectric tests of the My Trips screen: a ticket bought through TicketTest's helpers must be
 * listed as today's trip, and moving the date range must either empty the list or end the loading
 * with a message. myTrips opens the screen from Home's drawer. pick sets a date through the
 * field's DatePickerDialog, after which the screen asks for trips again.
 */
package com.obmelin.imobility;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.obmelin.imobility.ui.activity.HomeActivity;
import com.obmelin.imobility.ui.activity.MyTripsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TripsTest {

    @Before
    public void setUp() {
        Rider.server();
        Rider.at(18.5300, 73.8500);
    }

    private static MyTripsActivity myTrips() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_my_trips, 0);
        return Rider.follow(home);
    }

    /** Picks the day in the date field's picker; the field then asks for the trips. */
    private static void pick(View field, LocalDate day) {
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0 while LocalDate's count from 1, hence the minus one:
        // March, month 3, is passed as 2.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs what the OK click posted, so the new request has begun by
        // the time pick returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsTodaysCompletedTrip() {
        // The ticket is paid first: 2 adults and 1 child on 21C cost 70, the ₹70.0 that the row
        // shows.
        TicketTest.paid(TicketTest.initiate("9200000031", 2, 1));
        MyTripsActivity trips = myTrips();
        RecyclerView list = trips.findViewById(R.id.list2);
        Rider.waitFor(() -> list.getChildCount() > 0);
        List<String> row = Rider.texts(list);
        assertEquals(1, list.getChildCount());
        // The row's third text is not compared.
        assertEquals(List.of("From: Town Hall", "To: Airport", "₹70.0"), List.of(row.get(0), row.get(1), row.get(3)));
    }

    /** A day without trips empties the list, and a server error or no server ends the loading with a message. */
    @Test
    public void noTripsOrAServerErrorEndTheLoading() throws Exception {
        TicketTest.paid(TicketTest.initiate("9200000032", 1, 0));
        MyTripsActivity trips = myTrips();
        RecyclerView list = trips.findViewById(R.id.list2);
        View loading = trips.findViewById(R.id.pdLoading);
        Rider.waitFor(() -> list.getChildCount() == 1);
        // Ending the range yesterday leaves today's trip out, so the list must empty and a toast
        // must be shown.
        pick(trips.findViewById(R.id.text_to_date), LocalDate.now().minusDays(1));
        Rider.waitFor(() -> loading.getVisibility() == View.GONE && ShadowToast.getTextOfLatestToast() != null);
        assertEquals(0, list.getChildCount());
        // an HTTP error, then no server at all (nothing listens on port 1)
        for (String base : List.of(Rider.UNSERVED, "http://127.0.0.1:1/")) {
            // Cleared each round so that the wait below matches only this round's toast.
            ShadowToast.reset();
            // Moving the start date two days back makes the screen ask again, this time of the
            // failing base.
            Rider.failing(base, () -> pick(trips.findViewById(R.id.text_from_date), LocalDate.now().minusDays(2)));
            Rider.waitFor(() -> loading.getVisibility() == View.GONE
                    && "Something went wrong".equals(ShadowToast.getTextOfLatestToast()));
        }
    }
}
