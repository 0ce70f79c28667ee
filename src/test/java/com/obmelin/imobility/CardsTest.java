/*
 * Robolectric tests of the screen that lists a rider's passes and tickets, opened from the home
 * screen's my_card_ticket view. Each test buys items, or just sets up a rider, through the
 * TicketTest and PassTest helpers, then waits on Rider.waitFor until the lists settle before
 * checking what the screen shows.
 */
package com.obmelin.imobility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obmelin.imobility.ui.activity.HomeActivity;
import com.obmelin.imobility.ui.activity.MyCardTicketListViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CardsTest {

    @Before
    public void setUp() {
        // Runs before every test, so each one starts with the same Rider server setup and a rider
        // position of 18.53, 73.85.
        Rider.server();
        Rider.at(18.5300, 73.8500);
    }

    private static MyCardTicketListViewActivity myCardsAndTickets() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.my_card_ticket).performClick();
        // Returns the activity that the click on my_card_ticket started, picked up through
        // Rider.follow.
        return Rider.follow(home);
    }

    @Test
    public void listsPassesAndTicketsTogether() {
        // Buys and pays for one ticket for mobile 9200000021; the string paid returns must later
        // appear in the ticket list.
        String ticket = TicketTest.paid(TicketTest.initiate("9200000021", 1, 0));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btnBuyPass).performClick();
        // Buys a pass through the Buy Pass button at ₹500.0; its string appears after "Ref No.: "
        // in the card list.
        String pass = TicketTest.paid(PassTest.initiate(Rider.follow(home), "₹500.0"));

        MyCardTicketListViewActivity mine = myCardsAndTickets();
        RecyclerView cards = mine.findViewById(R.id.recyclerCategoryCard);
        RecyclerView tickets = mine.findViewById(R.id.recyclerCategoryTicket);
        // The lists fill asynchronously, so the test waits until each holds exactly one row before
        // reading their texts.
        Rider.waitFor(() -> cards.getChildCount() == 1 && tickets.getChildCount() == 1);
        assertTrue(Rider.texts(cards).contains("Ref No.: " + pass));
        assertTrue(Rider.texts(tickets).contains(ticket));
        // With both lists filled, the empty-state Title stays hidden.
        assertEquals(View.GONE, mine.findViewById(R.id.Title).getVisibility());
    }

    @Test
    public void riderWithNeitherSeesTheEmptyTitle() {
        // Sets up rider 9200000022 without buying anything.
        TicketTest.rider("9200000022");
        MyCardTicketListViewActivity mine = myCardsAndTickets();
        // Waits until both sections, vg1 and vg2, are hidden before checking that the empty Title
        // shows.
        Rider.waitFor(() -> mine.findViewById(R.id.vg1).getVisibility() == View.GONE
                && mine.findViewById(R.id.vg2).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.Title).getVisibility());
    }
}
