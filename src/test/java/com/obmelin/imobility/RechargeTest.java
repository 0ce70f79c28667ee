/*
 * Tests card recharge, which starts by scanning a card's QR code. The two scanned overloads start
 * either from Home or from an existing recharge screen. They open the scanner, send a low-battery
 * broadcast and check the warning, then hand the decoded text straight to ZXing's callback by
 * reflection. The scanner then finishes, and the screen it started is returned. The tests cover a
 * normal recharge, a recharge after a student pass, the state of the first recharge screen, and
 * how HTTP errors are handled.
 */
package com.obmelin.imobility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.obmelin.imobility.ui.activity.HomeActivity;
import com.obmelin.imobility.ui.activity.RechargeQrActivity;
import com.obmelin.imobility.ui.activity.SelectPaymentMethodActivity;
import com.obmelin.imobility.ui.activity.iMobilityCardRechargeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    @Before
    public void setUp() {
        Rider.server();
        Rider.at(18.5300, 73.8500);
    }

    /** From Home's Card Recharge, the scan screen, with its battery warning at 20 %, reads IMC100001. */
    private static iMobilityCardRechargeActivity scanned(HomeActivity home) throws Exception {
        home.findViewById(R.id.btnrecharge).performClick();
        // Returns the recharge screen that the scanner starts, which is not the one Home opened.
        return scanned((iMobilityCardRechargeActivity) Rider.follow(home));
    }

    private static iMobilityCardRechargeActivity scanned(iMobilityCardRechargeActivity empty) throws Exception {
        empty.findViewById(R.id.imgSelectqr).performClick();
        RechargeQrActivity scanner = Rider.follow(empty);
        // A level of 20 on a scale of 100 is 20 %, and the assert below expects the low-battery
        // warning for it.
        scanner.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 20)
                .putExtra(BatteryManager.EXTRA_SCALE, 100));
        // Idling delivers the broadcast to the screen's receiver before the dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Your Battery Level Low !!!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // the camera is not here: hand the decoded text to the callback the screen gave the scanner
        BarcodeView camera = ((DecoratedBarcodeView) scanner.findViewById(R.id.zxing_barcode_scanner2)).getBarcodeView();
        // The private field "callback" holds the callback the screen gave the scanner; reflection
        // is needed because no camera produces a decode here.
        Field field = BarcodeView.class.getDeclaredField("callback");
        field.setAccessible(true);
        ((BarcodeCallback) field.get(camera)).barcodeResult(
                new BarcodeResult(new Result("IMC100001", null, null, BarcodeFormat.QR_CODE), null));
        // The scanner finishes after handling the code; follow then picks up the screen it
        // started.
        Rider.waitFor(scanner::isFinishing);
        return Rider.follow(scanner);
    }

    @Test
    public void rechargesScannedCard() throws Exception {
        TicketTest.rider("9200000041");
        iMobilityCardRechargeActivity recharge = scanned(Robolectric.buildActivity(HomeActivity.class).setup().get());
        // The card number, name, and mobile number come from the backend for the scanned card.
        assertEquals(List.of("IMC100001", "Asha Patil", "9876500001"), List.of(Rider.text(recharge, R.id.text_card_no),
                Rider.text(recharge, R.id.text_name), Rider.text(recharge, R.id.text_mobileno)));
        RecyclerView plans = recharge.findViewById(R.id.list_amount);
        // The backend offers three plans; the first row shows "300.0+50.0", and tapping it sets
        // the amount to their sum, 300.0 + 50.0 = 350.0.
        Rider.waitFor(() -> plans.getChildCount() == 3);
        assertTrue(Rider.texts(plans.getChildAt(0)).contains("300.0+50.0"));
        plans.getChildAt(0).performClick();
        assertEquals("350.0", Rider.text(recharge, R.id.text_amount));
        recharge.findViewById(R.id.tx_continue).performClick();
        SelectPaymentMethodActivity pay = Rider.follow(recharge);
        TextView status = pay.findViewById(R.id.tvStatus);
        Rider.waitFor(() -> status.getText().toString().contains("Transaction Ref. No."));
        assertTrue(status.getText().toString().endsWith("Payable Amount : 350.0"));
        // A recharge's code is "RCH" followed by digits.
        assertTrue(TicketTest.paid(pay).matches("RCH\\d+"));
    }

    /** A recharge after a student pass is paid as a recharge, not sent as a student pass. */
    @Test
    public void rechargeAfterAStudentPass() throws Exception {
        // Camera permission is needed because initiate photographs documents for a student plan.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TicketTest.rider("9200000042");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btnBuyPass).performClick();
        TicketTest.paid(PassTest.initiate(Rider.follow(home), "Student "));
        // The recharge starts from the same Home that just sold the student pass.
        iMobilityCardRechargeActivity recharge = scanned(home);
        RecyclerView plans = recharge.findViewById(R.id.list_amount);
        Rider.waitFor(() -> plans.getChildCount() == 3);
        plans.getChildAt(0).performClick();
        recharge.findViewById(R.id.tx_continue).performClick();
        TextView status = ((SelectPaymentMethodActivity) Rider.follow(recharge)).findViewById(R.id.tvStatus);
        Rider.waitFor(() -> status.getText().toString().contains("Transaction Ref. No."));
        assertTrue(status.getText().toString().endsWith("Payable Amount : 350.0"));
    }

    /** Back from the scanned card's screen, the first recharge screen shows the plan tapped on it. */
    @Test
    public void firstRechargeScreenShowsItsOwnAmount() throws Exception {
        TicketTest.rider("9200000043");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btnrecharge).performClick();
        iMobilityCardRechargeActivity first = Rider.follow(home);
        // scanned(first) returns a second recharge screen, and finishing it comes back to the
        // first, whose plan tap must show its own amount.
        scanned(first).finish();
        RecyclerView plans = first.findViewById(R.id.list_amount);
        Rider.waitFor(() -> plans.getChildCount() == 3);
        plans.getChildAt(0).performClick();
        assertEquals("350.0", Rider.text(first, R.id.text_amount));
    }

    /** An HTTP error from the server, after the payment or at initiation, is told to the rider, not a crash. */
    @Test
    public void httpErrorsAreToldNotACrash() throws Exception {
        TicketTest.rider("9200000044");
        iMobilityCardRechargeActivity recharge = scanned(Robolectric.buildActivity(HomeActivity.class).setup().get());
        RecyclerView plans = recharge.findViewById(R.id.list_amount);
        Rider.waitFor(() -> plans.getChildCount() == 3);
        plans.getChildAt(0).performClick();
        recharge.findViewById(R.id.tx_continue).performClick();
        SelectPaymentMethodActivity pay = Rider.follow(recharge);
        Rider.waitFor(() -> Rider.text(pay, R.id.tvStatus).contains("Transaction Ref. No."));
        // While the steps run, the Retrofit client points at UNSERVED, so every call gets a 404;
        // the original client is restored afterwards, even if an assert fails.
        Rider.failing(Rider.UNSERVED, () -> {
            // Calls the payment-success callback directly, so the call that follows it is the one
            // that fails.
            pay.onPaymentSuccess("pay_test");
            TicketTest.confirm("Payment Success");
            Rider.waitFor(() -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast()));
            // Resetting clears the toast, so the next wait sees only a new one.
            ShadowToast.reset();
            // Continuing again from the original recharge screen now fails at initiation instead.
            recharge.findViewById(R.id.tx_continue).performClick();
            SelectPaymentMethodActivity again = Rider.follow(recharge);
            Rider.waitFor(() -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast()));
            // GONE shows the loading indicator was taken down after the error.
            assertEquals(View.GONE, again.findViewById(R.id.pdLoading).getVisibility());
        });
    }
}
