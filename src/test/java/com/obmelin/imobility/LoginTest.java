/*
 * Drives the login flow against the local backend that Rider.server starts. A mobile number is
 * typed and an OTP is requested. The code the backend recorded for that number is read back and
 * typed into four boxes, and then the test checks which screen the login hands over to. The
 * helpers logIn and typeOtp are shared; logIn is not private, so other tests in the package can
 * call it. Each test starts the backend first, because the app's Retrofit client sends its calls
 * there.
 */
package com.obmelin.imobility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.navigation.NavigationView;
import com.obmelin.imobility.network.ApiInterface;
import com.obmelin.imobility.network.RetrofitClient;
import com.obmelin.imobility.ui.activity.HomeActivity;
import com.obmelin.imobility.ui.activity.LoginActivity;
import com.obmelin.imobility.ui.activity.MyPassListActivity;
import com.obmelin.imobility.ui.activity.MyProfileActivity;
import com.obmelin.imobility.ui.activity.RegisterYourDetailActivity;
import com.obmelin.imobility.ui.activity.SelectPassTypeNewActivity;
import com.obmelin.imobility.ui.activity.SelectTripActivity;
import com.obmelin.imobility.ui.activity.WriteFeedbackActivity;
import com.obmelin.imobility.utils.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import backend.BackendServer;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /** Types the number, takes the OTP from the server's SMS, types it and verifies; waits for the next screen. */
    static void logIn(LoginActivity login, String mobile) {
        ((EditText) login.findViewById(R.id.etMobile)).setText(mobile);
        // The same button requests the OTP here and submits it later in typeOtp.
        login.findViewById(R.id.btnGetOTP).performClick();
        // The OTP group is shown only once the request's reply reaches the main looper, so the
        // backend has made a code for this number before latestOtp reads it.
        Rider.waitFor(() -> login.findViewById(R.id.vgOtp).getVisibility() == View.VISIBLE);
        // The backend keeps the last code it generated for each number, so the test reads it
        // directly instead of from an SMS.
        typeOtp(login, BackendServer.latestOtp(mobile));
        // peekNextStartedActivity leaves the intent queued, so callers can still take it with
        // getNextStartedActivity or Rider.follow.
        Rider.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
    }

    private static void typeOtp(LoginActivity login, String otp) {
        // The OTP is split one character per box, so "1234" goes in as 1, 2, 3, 4; an OTP shorter
        // than four characters would make substring throw.
        int[] boxes = {R.id.etOtp1, R.id.etOtp2, R.id.etOtp3, R.id.etOtp4};
        for (int k = 0; k < boxes.length; k++) {
            ((EditText) login.findViewById(boxes[k])).setText(otp.substring(k, k + 1));
        }
        // Pressing the request button a second time submits the four typed digits.
        login.findViewById(R.id.btnGetOTP).performClick();
    }

    @Test
    public void aRiderWithKycLogsInAndGoesOnToTheScreenThatAsked() throws Exception {
        Rider.server();
        String mobile = "9000000030";
        // Registers KYC for the number before any login, so every round below logs in a rider with
        // KYC on record; the third test shows that a number without KYC is sent to the details
        // screen instead.
        File photo = File.createTempFile("photo", ".jpg");
        // createTempFile makes an empty file, which goes out as the single multipart part named
        // "file" with an image content type.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", photo.getName(),
                RequestBody.create(MediaType.parse("image/*"), photo));
        // execute() runs the call synchronously on the test thread, so the KYC is stored before
        // the loop starts; the response is not checked.
        RetrofitClient.getClient().create(ApiInterface.class).saveKYC(new MultipartBody.Part[]{part}, "Kiran Rao",
                "Male", "1990-01-01", Long.valueOf(mobile), "device", "kiran@example.com").execute();

        // Each row pairs a Home control that needs a login with what should open after it: an
        // activity class, or a URL string that must be opened with ACTION_VIEW.
        Object[][] asks = {
                {R.id.btnBuyPass, SelectPassTypeNewActivity.class},
                {R.id.btnBuyTicket, SelectTripActivity.class},
                {R.id.nav_bus_card, MyPassListActivity.class},
                {R.id.nav_my_trips, HomeActivity.class},
                {R.id.nav_profile, MyProfileActivity.class},
                {R.id.nav_feedback, WriteFeedbackActivity.class},
                {R.id.nav_faqs, "https://transit.example/faq.html"},
                {R.id.nav_terms, "https://transit.example/TermsOfService.html"},
                {R.id.nav_privacy, "https://transit.example/Privacy_Policy.html"},
                {R.id.nav_about, "https://transit.example/index.html#about"}};
        for (Object[] ask : asks) {
            // Clears the default shared preferences so each round starts from a new Home without
            // the previous round's stored values.
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit();
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            // A null result means the id belongs to a drawer menu item rather than a view, so it
            // is fired through performIdentifierAction instead.
            View card = home.findViewById((Integer) ask[0]);
            if (card != null) {
                card.performClick();
            } else {
                ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction((Integer) ask[0], 0);
            }
            // Builds the login screen from the exact intent Home sent, so whatever Home put into
            // it reaches LoginActivity.
            LoginActivity login = Rider.follow(home);
            logIn(login, mobile);

            // A successful login stores the number; the second test checks that a refused OTP
            // leaves an empty string.
            assertEquals(mobile, Preferences.get(login, Preferences.KEY_MOBILE_NUMBER));
            // Takes the intent that logIn only peeked at.
            Intent next = shadowOf(login).getNextStartedActivity();
            // String targets are compared as action plus parsed URI, and class targets by
            // component class name.
            if (ask[1] instanceof String) {
                assertEquals(Intent.ACTION_VIEW, next.getAction());
                assertEquals(Uri.parse((String) ask[1]), next.getData());
            } else {
                assertEquals(((Class<?>) ask[1]).getName(), next.getComponent().getClassName());
            }
        }
    }

    @Test
    public void anInvalidNumberSendsNothingAndAWrongOtpIsRefused() {
        Rider.server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etMobile)).setText("90000000");
        login.findViewById(R.id.btnGetOTP).performClick();
        // An always-true condition makes waitFor idle the looper once for 20 ms, so the queued
        // toast is processed before the asserts.
        Rider.waitFor(() -> true);
        assertEquals("Please select mobile number", ShadowToast.getTextOfLatestToast());
        assertNull(BackendServer.latestOtp("90000000"));
        assertEquals(View.VISIBLE, login.findViewById(R.id.tilMobile).getVisibility());

        String mobile = "9000000031";
        ((EditText) login.findViewById(R.id.etMobile)).setText(mobile);
        login.findViewById(R.id.btnGetOTP).performClick();
        Rider.waitFor(() -> login.findViewById(R.id.vgOtp).getVisibility() == View.VISIBLE);
        String otp = BackendServer.latestOtp(mobile);
        // Types a code that is sure to differ from the real one: 1001 when the real OTP is 1000,
        // otherwise 1000.
        typeOtp(login, otp.equals("1000") ? "1001" : "1000");
        Rider.waitFor(() -> login.getString(R.string.please_enter_correct_otp).equals(ShadowToast.getTextOfLatestToast()));
        // A refused OTP stores nothing and starts no screen.
        assertEquals("", Preferences.get(login, Preferences.KEY_MOBILE_NUMBER));
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    /** Logged out, Buy Pass asks for a login; back on the same home after it, Buy Pass goes on without asking again. */
    @Test
    public void buyPassAfterALoginGoesOnWithoutAskingAgain() {
        Rider.server();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btnBuyPass).performClick();
        LoginActivity login = Rider.follow(home);
        logIn(login, "9000000032");
        // The same Home instance, now logged in, starts RegisterYourDetailActivity directly,
        // because this number has no KYC.
        home.findViewById(R.id.btnBuyPass).performClick();
        assertEquals(RegisterYourDetailActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
