package com.obmelin.imobility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    @Before
    public void setUp() {
        Rider.server();
        Rider.at(18.5300, 73.8500);
    }

    @Test
    public void rechargesScannedCard() throws Exception {
        TicketTest.rider("9200000041");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btnrecharge).performClick();
        iMobilityCardRechargeActivity empty = Rider.follow(home);
        empty.findViewById(R.id.imgSelectqr).performClick();
        RechargeQrActivity scanner = Rider.follow(empty);
        // the camera is not here: hand the decoded text to the callback the screen gave the scanner
        BarcodeView camera = ((DecoratedBarcodeView) scanner.findViewById(R.id.zxing_barcode_scanner2)).getBarcodeView();
        Field field = BarcodeView.class.getDeclaredField("callback");
        field.setAccessible(true);
        ((BarcodeCallback) field.get(camera)).barcodeResult(
                new BarcodeResult(new Result("IMC100001", null, null, BarcodeFormat.QR_CODE), null));
        Rider.waitFor(scanner::isFinishing);
        iMobilityCardRechargeActivity recharge = Rider.follow(scanner);
        assertEquals(List.of("IMC100001", "Asha Patil", "9876500001"), List.of(Rider.text(recharge, R.id.text_card_no),
                Rider.text(recharge, R.id.text_name), Rider.text(recharge, R.id.text_mobileno)));
        RecyclerView plans = recharge.findViewById(R.id.list_amount);
        Rider.waitFor(() -> plans.getChildCount() == 3);
        assertTrue(Rider.texts(plans.getChildAt(0)).contains("300.0+50.0"));
        plans.getChildAt(0).performClick();
        assertEquals("350.0", Rider.text(recharge, R.id.text_amount));
        recharge.findViewById(R.id.tx_continue).performClick();
        SelectPaymentMethodActivity pay = Rider.follow(recharge);
        TextView status = pay.findViewById(R.id.tvStatus);
        Rider.waitFor(() -> status.getText().toString().contains("Transaction Ref. No."));
        assertTrue(status.getText().toString().endsWith("Payable Amount : 350.0"));
        assertTrue(TicketTest.paid(pay).matches("RCH\\d+"));
    }
}
