/*
 * Walks riders through KYC: a details form with name, gender, birth date and email, then a profile
 * photo and an address proof, after which the screen moves on. The kyc helper runs this whole flow
 * and returns the intent of the screen that follows. Tests use it to check where KYC leads: Home
 * after a login from the drawer, or the pass or ticket screen that asked for it. Other tests check
 * the refusals, namely a birth date three years back and an address proof before the photo, and
 * that retaking the profile photo still lets the upload go through. pickDob always chooses 5 March
 * of the given year through the date dialog.
 */
package com.obmelin.imobility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.obmelin.imobility.ui.activity.HomeActivity;
import com.obmelin.imobility.ui.activity.LoginActivity;
import com.obmelin.imobility.ui.activity.MyProfileActivity;
import com.obmelin.imobility.ui.activity.RegisterYourDetailActivity;
import com.obmelin.imobility.ui.activity.SelectPassTypeNewActivity;
import com.obmelin.imobility.ui.activity.SelectTripActivity;
import com.obmelin.imobility.ui.activity.UpdateDocumentsActivity;
import com.obmelin.imobility.utils.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KycTest {

    @Test
    public void aFirstLoginGoesThroughKycToHomeAndTheProfileShowsIt() {
        Rider.server();
        // Each test in this file uses its own mobile number.
        String mobile = "9000000020";
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_profile, 0);
        LoginActivity login = Rider.follow(home);
        // LoginTest.logIn completes the login for this number, and the screen that follows is the
        // details form.
        LoginTest.logIn(login, mobile);
        RegisterYourDetailActivity details = Rider.follow(login);

        Intent next = kyc(details, "Meera Shah", 1995);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // Once KYC completes, the done flag is stored in preferences.
        assertTrue(Preferences.getBool(details, Preferences.KEY_IS_KYC_DONE));

        // Home is rebuilt from the returned intent, so it starts the way the KYC flow handed it
        // on.
        home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_profile, 0);
        MyProfileActivity profile = Rider.follow(home);
        TextView name = profile.findViewById(R.id.tvName);
        Rider.waitFor(() -> name.getText().length() > 0);
        // The birth date 5 March 1995 is shown as 1995-03-05, and the checked female button as
        // "Female".
        assertEquals(List.of("Meera Shah", mobile, "1995-03-05", "Female"), List.of(name.getText().toString(),
                Rider.text(profile, R.id.tvMobile), Rider.text(profile, R.id.tvDob), Rider.text(profile, R.id.tvGender)));
    }

    @Test
    public void kycAskedForByBuyPassOrBuyTicketGoesOnToThatScreen() {
        Rider.server();
        Object[][] asks = {{R.id.btnBuyPass, "9000000021", SelectPassTypeNewActivity.class},
                {R.id.btnBuyTicket, "9000000022", SelectTripActivity.class}};
        for (Object[] ask : asks) {
            // Preferences are cleared for each case and only the mobile number is set, so nothing
            // stored by the previous case's KYC carries over into the next one.
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear()
                    .putString(Preferences.KEY_MOBILE_NUMBER, (String) ask[1]).commit();
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            // With a number saved but no KYC, each buy button opens the details form; after KYC,
            // the flow goes on to that button's own screen.
            home.findViewById((Integer) ask[0]).performClick();
            RegisterYourDetailActivity details = Rider.follow(home);
            assertEquals(((Class<?>) ask[2]).getName(), kyc(details, "Arun Das", 1988).getComponent().getClassName());
        }
    }

    @Test
    public void kycRefusesAChildAndTheAddressProofBeforeThePhoto() {
        RegisterYourDetailActivity details = Robolectric.buildActivity(RegisterYourDetailActivity.class).setup().get();
        // The current year minus three gives a three-year-old, which is always under the age
        // limit, so the date field stays empty and a toast refuses it.
        pickDob(details, Calendar.getInstance().get(Calendar.YEAR) - 3);
        assertEquals("", Rider.text(details, R.id.tvDob));
        assertEquals("You are not eligible for pass", ShadowToast.getTextOfLatestToast());

        UpdateDocumentsActivity documents = Robolectric.buildActivity(UpdateDocumentsActivity.class).setup().get();
        // The address proof is refused while no profile photo has been taken, and Next is refused
        // while the required image is missing.
        documents.findViewById(R.id.imgAddress).performClick();
        assertEquals("Please upload profile photo first", ShadowToast.getTextOfLatestToast());
        documents.findViewById(R.id.btnNext).performClick();
        assertEquals("Please add mandatory image", ShadowToast.getTextOfLatestToast());
    }

    /** A second profile photo takes the first one's place: the address proof then opens and the upload goes on. */
    @Test
    public void aSecondProfilePhotoTakesThePlaceOfTheFirst() {
        Rider.server();
        Preferences.save(RuntimeEnvironment.getApplication(), Preferences.KEY_MOBILE_NUMBER, "9000000023");
        Preferences.save(RuntimeEnvironment.getApplication(), Preferences.KEY_BY_PASS, "KEY_BYPASS");
        // Camera permission is granted up front, so choosing the camera goes straight to a camera
        // intent instead of a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The extras carry the details the form would otherwise pass on, so the documents screen
        // can start without going through the form.
        UpdateDocumentsActivity documents = Robolectric.buildActivity(UpdateDocumentsActivity.class, new Intent()
                .putExtra("gender", "Male").putExtra("name", "Ravi Kumar").putExtra("email", "ravi@example.com")
                .putExtra("date_of_birth", "1990-04-02").putExtra("passdate", "")).setup().get();
        // The profile photo is taken twice before the address proof, so the address proof opening
        // shows that the second photo took the first one's place.
        for (int image : new int[]{R.id.imgUploadPhoto, R.id.imgUploadPhoto, R.id.imgAddress}) {
            PassTest.photo(documents, documents.findViewById(image));
        }
        documents.findViewById(R.id.btnNext).performClick();
        // Sending is asynchronous, so the test waits for a started screen; peek leaves the intent
        // in place for the get that follows.
        Rider.waitFor(() -> shadowOf(documents).peekNextStartedActivity() != null);
        assertEquals(SelectPassTypeNewActivity.class.getName(),
                shadowOf(documents).getNextStartedActivity().getComponent().getClassName());
    }

    /** Fills the details (a woman born on 5 March of the given year), takes both photos, sends; the screen that follows. */
    private static Intent kyc(RegisterYourDetailActivity details, String name, int born) {
        ((EditText) details.findViewById(R.id.etName)).setText(name);
        ((RadioButton) details.findViewById(R.id.relFeMale)).setChecked(true);
        // The date is always 5 March, so the year alone decides whether the age check passes.
        pickDob(details, born);
        ((EditText) details.findViewById(R.id.etEmail)).setText("rider@example.com");
        details.findViewById(R.id.btnNext).performClick();
        // Next starts the documents screen, which the helper takes up from here.
        UpdateDocumentsActivity documents = Rider.follow(details);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        for (int image : new int[]{R.id.imgUploadPhoto, R.id.imgAddress}) {
            documents.findViewById(image).performClick();
            // Each image opens a chooser dialog whose camera option starts a camera intent, and
            // the test answers it with a 200x300 bitmap under the "data" extra.
            ShadowDialog.getLatestDialog().findViewById(R.id.tvCamera).performClick();
            Intent camera = shadowOf(documents).getNextStartedActivity();
            shadowOf(documents).receiveResult(camera, Activity.RESULT_OK,
                    new Intent().putExtra("data", Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888)));
        }
        documents.findViewById(R.id.btnNext).performClick();
        // The upload replies asynchronously, so the helper waits for the next screen before
        // returning its intent.
        Rider.waitFor(() -> shadowOf(documents).peekNextStartedActivity() != null);
        return shadowOf(documents).getNextStartedActivity();
    }

    private static void pickDob(RegisterYourDetailActivity details, int year) {
        details.findViewById(R.id.relDOB).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Only the year varies between callers; the month and day are fixed.
        picker.updateDate(year, Calendar.MARCH, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the dialog's callback and any toast before the caller checks
        // the field.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
