/*
 * Runs a student's pass purchase from start to finish. The steps are personal details, document
 * photos, choosing a plan, starting the payment, finishing it, and then opening the pass list and
 * the pass card. The helpers photo and initiate are static so that RechargeTest can reuse
 * initiate. setUp starts the backend, places the device, and grants camera permission before each
 * test.
 */
package com.obmelin.imobility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obmelin.imobility.ui.activity.HomeActivity;
import com.obmelin.imobility.ui.activity.MyBusPassActivity;
import com.obmelin.imobility.ui.activity.MyPassListActivity;
import com.obmelin.imobility.ui.activity.RegisterYourDetailActivity;
import com.obmelin.imobility.ui.activity.SelectPassTypeNewActivity;
import com.obmelin.imobility.ui.activity.SelectPaymentMethodActivity;
import com.obmelin.imobility.ui.activity.Student_Doc_Activity;
import com.obmelin.imobility.ui.activity.UpdateDocumentsActivity;
import com.obmelin.imobility.utils.Preferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PassTest {

    @Before
    public void setUp() {
        Rider.server();
        Rider.at(18.5300, 73.8500);
        // Camera permission is granted up front for the Camera choice that photo makes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** Taps an image slot, chooses Camera, and hands the screen the camera's picture. */
    static void photo(Activity screen, View slot) {
        slot.performClick();
        // Tapping the slot opens a chooser dialog, and tvCamera is its camera row.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCamera).performClick();
        // Takes the capture intent the screen started and answers it the way a camera app does for
        // a thumbnail, with a 120x160 bitmap in the "data" extra.
        Intent capture = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888)));
    }

    /** On the plans screen: the plan whose row shows the text (a student's through its documents), then its payment, initiated. */
    static SelectPaymentMethodActivity initiate(SelectPassTypeNewActivity plans, String text) {
        RecyclerView list = plans.findViewById(R.id.pass_record);
        // The plan rows load asynchronously from the backend.
        Rider.waitFor(() -> list.getChildCount() > 0);
        // List.contains needs an exact match, so the given text must equal a whole text view's
        // text, trailing space included; every matching row is clicked.
        for (int k = 0; k < list.getChildCount(); k++) {
            if (Rider.texts(list.getChildAt(k)).contains(text)) {
                list.getChildAt(k).performClick();
            }
        }
        Activity next = Rider.follow(plans);
        // A student plan goes through the document screen, which needs two photos before Next;
        // other plans lead straight to the payment screen.
        if (next instanceof Student_Doc_Activity) {
            photo(next, next.findViewById(R.id.imgDoc1));
            photo(next, next.findViewById(R.id.imgDoc2));
            next.findViewById(R.id.btnNext).performClick();
            next = Rider.follow(next);
        }
        TextView status = next.findViewById(R.id.tvStatus);
        // Initiation counts as done once the status shows a transaction reference.
        Rider.waitFor(() -> status.getText().toString().contains("Transaction Ref. No."));
        return (SelectPaymentMethodActivity) next;
    }

    @Test
    public void studentBuysPassWithDocumentsAndSeesItsCard() {
        // Storing the number beforehand makes Buy Pass go to the details screen without asking for
        // a login.
        Preferences.save(RuntimeEnvironment.getApplication(), Preferences.KEY_MOBILE_NUMBER, "9200000011");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btnBuyPass).performClick();
        RegisterYourDetailActivity details = Rider.follow(home);
        ((EditText) details.findViewById(R.id.etName)).setText("Meera Joshi");
        ((TextView) details.findViewById(R.id.tvDob)).setText("2005-06-15");
        ((EditText) details.findViewById(R.id.etEmail)).setText("meera@example.com");
        details.findViewById(R.id.btnNext).performClick();
        UpdateDocumentsActivity documents = Rider.follow(details);
        photo(documents, documents.findViewById(R.id.imgUploadPhoto));
        photo(documents, documents.findViewById(R.id.imgAddress));
        documents.findViewById(R.id.btnNext).performClick();
        // The documents screen finishes once its upload is handled; following it then gives the
        // plans screen.
        Rider.waitFor(() -> documents.isFinishing());
        SelectPaymentMethodActivity pay = initiate(Rider.follow(documents), "Student ");
        // The student plan's payable amount is 250.0.
        assertTrue(Rider.text(pay, R.id.tvStatus).endsWith("Payable Amount : 250.0"));
        // TicketTest.paid finishes the payment and returns the code that the pass card shows after
        // "Ref No.: ".
        String code = TicketTest.paid(pay);
        MyPassListActivity passes = Rider.follow(pay);
        RecyclerView cards = passes.findViewById(R.id.recyclerCategory);
        Rider.waitFor(() -> cards.getChildCount() == 1);
        assertTrue(Rider.texts(cards).contains("Ref No.: " + code));
        cards.getChildAt(0).performClick();
        MyBusPassActivity card = Rider.follow(passes);
        // The name label is expected with a leading colon.
        assertEquals(":Meera Joshi", ((TextView) card.findViewById(R.id.tv_passusername)).getText().toString());
        ImageView photo = card.findViewById(R.id.im_passuser);
        ImageView qr = card.findViewById(R.id.imgQR);
        // The photo and the QR image load asynchronously, so the test waits until both have
        // drawables.
        Rider.waitFor(() -> photo.getDrawable() != null && qr.getDrawable() != null);
    }
}
