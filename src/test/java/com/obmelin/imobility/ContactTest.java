/*
 * Checks that the contact screen fills its address, mail, phone and WhatsApp fields from the data
 * it loads. It waits for the address to arrive, then compares all four fields in one list.
 */
package com.obmelin.imobility;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.obmelin.imobility.ui.activity.AboutusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContactTest {

    @Test
    public void showsTheContactDetailsFromTheServer() {
        Rider.server();
        AboutusActivity about = Robolectric.buildActivity(AboutusActivity.class).setup().get();
        TextView address = about.findViewById(R.id.address_text);
        // The address is filled asynchronously, so the test waits until it is non-empty; the other
        // three fields are then read without a wait of their own.
        Rider.waitFor(() -> address.getText().length() > 0);
        assertEquals(List.of("City Bus Transport, 1 Station Road, Central Station, 411001", "support@citybus.example",
                "+91 20 2400 1000", "+91 90000 12345"), List.of(address.getText().toString(), Rider.text(about, R.id.mail_text),
                Rider.text(about, R.id.contect_number), Rider.text(about, R.id.whatsapp_number)));
    }
}
