/*
 * Robolectric tests of buying a ticket, going from Home through the fare and payment screens, plus
 * the trip form's check and the child fare. The static helpers chain together: rider stores a
 * logged-in rider, initiate walks to a payment screen whose ticket is initiated, paid completes
 * the payment and reads the code from the dialogs, and confirm answers one dialog. TripsTest
 * reuses these helpers. Payment is driven by calling the payment screen's callback or by clicking
 * its Paytm row, and the outcome is checked in the tickets list and in the intents the screens
 * start. Each test logs in with its own mobile number.
 */
package com.obmelin.imobility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obmelin.imobility.ui.activity.HomeActivity;
import com.obmelin.imobility.ui.activity.MyTicketsListActivity;
import com.obmelin.imobility.ui.activity.PaymentConfirmationActivity;
import com.obmelin.imobility.ui.activity.QRCodeActivity;
import com.obmelin.imobility.ui.activity.RouteDetailMapActivity;
import com.obmelin.imobility.ui.activity.SelectPaymentMethodActivity;
import com.obmelin.imobility.ui.activity.SelectTripActivity;
import com.obmelin.imobility.utils.Preferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TicketTest {

    @Before
    public void setUp() {
        Rider.server();
        Rider.at(18.5300, 73.8500);
    }

    /** A logged-in rider with KYC done. */
    static void rider(String mobile) {
        // Must run before the first activity is built; every caller here does it first.
        Preferences.save(RuntimeEnvironment.getApplication(), Preferences.KEY_MOBILE_NUMBER, mobile);
        Preferences.saveBool(RuntimeEnvironment.getApplication(), Preferences.KEY_IS_KYC_DONE, true);
    }

    /** Confirms the alert dialog showing now and returns its message. */
    static String confirm(String title) {
        // A one-element array, because the lambda given to waitFor can only capture effectively
        // final locals; the dialog it finds is handed out through the array.
        AlertDialog[] dialog = new AlertDialog[1];
        // Waits until the latest alert dialog is showing and has this title, so an older dialog
        // that is still the latest keeps it waiting. contentEquals compares the String with the
        // shadow's CharSequence title.
        Rider.waitFor(() -> (dialog[0] = ShadowAlertDialog.getLatestAlertDialog()) != null && dialog[0].isShowing()
                && title.contentEquals(shadowOf(dialog[0]).getTitle()));
        String message = String.valueOf(shadowOf(dialog[0]).getMessage());
        // Clicking the positive button posts work to the main looper, and idle runs that work.
        // This way, a dialog or activity opened by the click exists when the caller goes on.
        dialog[0].getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return message;
    }

    /** Has the payment set to paid, confirms it, and returns the unique code the screen shows. */
    static String paid(SelectPaymentMethodActivity pay) {
        // Calls the screen's success callback directly with the payment id "pay_test", in place of
        // a real payment.
        pay.onPaymentSuccess("pay_test");
        // Two "Payment Success" dialogs come one after the other; the first is confirmed and its
        // message dropped, and the second carries the code.
        confirm("Payment Success");
        String message = confirm("Payment Success");
        assertTrue(message, message.startsWith("Thank you payment your unique code is "));
        // The code is the message's last word: "... your unique code is TKT123" gives "TKT123".
        return message.substring(message.lastIndexOf(' ') + 1);
    }

    /** From Home's Buy Ticket to the payment screen with the ticket initiated: route 21C, Town Hall to Airport. */
    static SelectPaymentMethodActivity initiate(String mobile, int adults, int children) {
        rider(mobile);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btnBuyTicket).performClick();
        SelectTripActivity trip = Rider.follow(home);
        Rider.pick(trip.findViewById(R.id.relRoute), "21", "21C");
        return initiate(trip, "Town Hall", adults, children);
    }

    /** On Buy ticket with its route chosen: the start stop, Airport, the riders, then the payment screen, initiated. */
    static SelectPaymentMethodActivity initiate(SelectTripActivity trip, String start, int adults, int children) {
        // The start stop's name is used both as the filter and as the row to pick, so it must
        // filter down to a row of that same name, as "Town Hall" and "Central Station" do.
        Rider.pick(trip.findViewById(R.id.relStart), start, start);
        Rider.pick(trip.findViewById(R.id.relStop), "air", "Airport");
        trip.findViewById(R.id.btnSelectTrip).performClick();
        PaymentConfirmationActivity fare = Rider.follow(trip);
        // The rider counts are changed only after pdLoading is gone, that is, once the fare screen
        // has loaded.
        Rider.waitFor(() -> fare.findViewById(R.id.pdLoading).getVisibility() == View.GONE);
        // Each click on tvAdd adds an adult and each click on tvAdd3 a child. The counts start at
        // zero: one adult and two children give 15 + 8 + 8 = 31 in the child-fare test.
        for (int k = 0; k < adults; k++) {
            fare.findViewById(R.id.tvAdd).performClick();
        }
        for (int k = 0; k < children; k++) {
            fare.findViewById(R.id.tvAdd3).performClick();
        }
        fare.findViewById(R.id.btnProceedToPay).performClick();
        SelectPaymentMethodActivity pay = Rider.follow(fare);
        TextView status = pay.findViewById(R.id.tvStatus);
        // The payment screen counts as ready once tvStatus shows the transaction reference, which
        // marks the ticket as initiated.
        Rider.waitFor(() -> status.getText().toString().contains("Transaction Ref. No."));
        return pay;
    }

    @Test
    public void buysTicketAndShowsItsQrCode() {
        // Two adults and a child on 21C from Town Hall to Airport cost 2 × 28 + 14 = 70, shown as
        // "70.00".
        SelectPaymentMethodActivity pay = initiate("9200000001", 2, 1);
        // 21C: 10 + 6 a stop, Town Hall to Airport is 3 stops: 28 an adult, 14 a child
        assertTrue(((TextView) pay.findViewById(R.id.tvStatus)).getText().toString().contains("Payable Amount : 70.00"));
        String code = paid(pay);
        // Ticket codes are "TKT" followed by digits only.
        assertTrue(code, code.matches("TKT\\d+"));
        // After the success dialogs, the payment screen opens the tickets list.
        MyTicketsListActivity tickets = Rider.follow(pay);
        RecyclerView list = tickets.findViewById(R.id.recyclerCategory);
        // Exactly one row, because this mobile number has bought only this ticket.
        Rider.waitFor(() -> list.getChildCount() == 1);
        assertTrue(Rider.texts(list).contains(code));
        // Opening the ticket row shows its QR code; a drawable on imgQR is taken to mean the code
        // was drawn.
        list.getChildAt(0).performClick();
        QRCodeActivity qr = Rider.follow(tickets);
        assertNotNull(((ImageView) qr.findViewById(R.id.imgQR)).getDrawable());
    }

    @Test
    public void unpaidPaymentIsRejectedAndIssuesNoTicket() {
        SelectPaymentMethodActivity pay = initiate("9200000002", 1, 0);
        View llPaytm = pay.findViewById(R.id.llPaytm);
        // Each poll clicks llPaytm again until an alert dialog exists. performClick returns false
        // when the view has no click listener, which also ends the wait instead of clicking on
        // forever.
        Rider.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null || !llPaytm.performClick());
        // A failed payment brings two dialogs, titled "Payment Failed" and then "Payment Fail",
        // and both must be confirmed.
        confirm("Payment Failed");
        confirm("Payment Fail");
        // The list is built directly, not through an intent from the payment screen; once
        // progressBar is gone it must have no rows.
        MyTicketsListActivity tickets = Robolectric.buildActivity(MyTicketsListActivity.class).setup().get();
        Rider.waitFor(() -> tickets.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        assertEquals(0, ((RecyclerView) tickets.findViewById(R.id.recyclerCategory)).getChildCount());
    }

    /** A ticket from a live route's Pay after a pass goes through the ticket path: initiated, issued, listed. */
    @Test
    public void ticketFromALiveRouteAfterAPassIsIssued() {
        rider("9200000003");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btnBuyPass).performClick();
        // A pass on the ₹500.0 plan is bought and paid first; the ticket below must still be
        // issued as a ticket after it.
        paid(PassTest.initiate(Rider.follow(home), "₹500.0"));
        RecyclerView etas = home.findViewById(R.id.rvNextStop);
        Rider.waitFor(() -> etas.getChildCount() > 0);
        // The first ETA row opens the live route, whose Pay opens Buy ticket with that route
        // already chosen. So only the start stop, Central Station, is picked here.
        etas.getChildAt(0).performClick();
        RouteDetailMapActivity live = Rider.follow(home);
        live.findViewById(R.id.btnPay).performClick();
        SelectPaymentMethodActivity pay = initiate(Rider.follow(live), "Central Station", 1, 0);
        assertTrue(paid(pay).matches("TKT\\d+"));
        // A ticket paid on this path also lands on the tickets list.
        assertEquals(MyTicketsListActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
    }

    /** Choosing another route empties the stops chosen for the old one: a new start stop alone is not a trip. */
    @Test
    public void anotherRouteNeedsBothStopsAgain() {
        rider("9200000004");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btnBuyTicket).performClick();
        SelectTripActivity trip = Rider.follow(home);
        Rider.pick(trip.findViewById(R.id.relRoute), "21", "21C");
        Rider.pick(trip.findViewById(R.id.relStart), "central", "Central Station");
        Rider.pick(trip.findViewById(R.id.relStop), "air", "Airport");
        // Switching to 12A after both stops of 21C were picked must drop them. Picking only a new
        // start stop then leaves the trip without an end stop.
        Rider.pick(trip.findViewById(R.id.relRoute), "12", "12A");
        Rider.pick(trip.findViewById(R.id.relStart), "hall", "Town Hall");
        trip.findViewById(R.id.btnSelectTrip).performClick();
        // No activity was started: the form refused the trip, and the toast says why.
        assertNull(shadowOf(trip).getNextStartedActivity());
        assertEquals("Please select route and stop", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void childFareIsHalfTheAdultFareRoundedUp() {
        // Built straight from an intent with the extras of a trip: route 12A (id "1") from Central
        // Station (id "1") to City Market (id "2").
        PaymentConfirmationActivity fare = Robolectric.buildActivity(PaymentConfirmationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PaymentConfirmationActivity.class)
                        .putExtra("routeName", "12A").putExtra("routeID", "1")
                        .putExtra("sourceName", "Central Station").putExtra("sourceID", "1")
                        .putExtra("destinationName", "City Market").putExtra("destinationID", "2")).setup().get();
        Rider.waitFor(() -> fare.findViewById(R.id.pdLoading).getVisibility() == View.GONE);
        // One adult and two children: 15 + 8 + 8 = 31, shown as "31.0".
        fare.findViewById(R.id.tvAdd).performClick();
        fare.findViewById(R.id.tvAdd3).performClick();
        fare.findViewById(R.id.tvAdd3).performClick();
        // 12A one stop: 10 + 5 = 15 an adult, 7.5 rounded up to 8 a child
        assertEquals("31.0", ((TextView) fare.findViewById(R.id.tvSubTotal)).getText().toString());
    }
}
