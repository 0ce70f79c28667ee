/*
 * Runs a two-step phone login: the user types a mobile number, the app asks the server to send an
 * OTP, and then the same button submits the four typed digits for checking. The isOTPSent flag,
 * set by showOTPFields, switches the button between the two steps. The mobileNumber field carries
 * the number from step one into the verification request. After a successful check, the number and
 * KYC status are saved to Preferences, and a stored by-pass value picks the next screen.
 * onActivityResult can also fill the number field from a credential picker result.
 */
package com.obmelin.imobility.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialsApi;
import com.obmelin.imobility.R;
import com.obmelin.imobility.network.ApiClient;
import com.obmelin.imobility.network.ApiInterface;
import com.obmelin.imobility.network.RetrofitClient;
import com.obmelin.imobility.network.model.ImobusLoginRequest;
import com.obmelin.imobility.network.model.ImobusOtpVerifyRequest;
import com.obmelin.imobility.network.response.loginNew.ImobusLoginResponse;
import com.obmelin.imobility.network.response.otpVerify.ImobusOtpVerifyResponse;
import com.obmelin.imobility.utils.OTPTextWatcher;
import com.obmelin.imobility.utils.Preferences;
import com.obmelin.imobility.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {
    /**
     * Request code checked in onActivityResult; results that carry any other request code are
     * ignored there.
     */
    private static final int RESOLVE_HINT_CODE = 104;
    private TextView tvTitle, tvDescription;
    private ViewGroup tilMobile, vgOtp;
    private Button btnGetOTP;
    private EditText etOtp1, etOtp2, etOtp3, etOtp4;
    EditText etMobile;
    private ProgressBar progressBar;
    /**
     * False means the next button tap requests an OTP. showOTPFields sets it to true, and nothing
     * in this class sets it back.
     */
    private Boolean isOTPSent = false;
    /**
     * Set only by validateMobileNumber, then reused by the OTP request and the OTP description
     * text, so the number step must run before verification.
     */
    private String mobileNumber = "";
    private Context context = this;
    /**
     * The four OTP boxes joined in order, rebuilt on each verify tap.
     */
    private String otp = "";

    private ApiInterface apiInterface;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setStatusBarColor(Color.WHITE);
        setContentView(R.layout.activity_login);
        initialize();


    }

    private void initialize() {
        etMobile = findViewById(R.id.etMobile);
        tilMobile = findViewById(R.id.tilMobile);
        tvTitle = findViewById(R.id.tvTitle);
        progressBar = findViewById(R.id.progressBar);
        tvDescription = findViewById(R.id.tvDescription);
        vgOtp = findViewById(R.id.vgOtp);
        btnGetOTP = findViewById(R.id.btnGetOTP);
        // This field is built from ApiClient, while both network calls below create their own
        // ApiInterface from RetrofitClient.
        apiInterface = ApiClient.getClient().create(ApiInterface.class);

        // One button serves both steps, and the flag decides which one runs on each tap.
        btnGetOTP.setOnClickListener(view -> {
            if (isOTPSent)
                validateOTP();
            else
                validateMobileNumber();
        });

        etOtp1 = findViewById(R.id.etOtp1);
        etOtp2 = findViewById(R.id.etOtp2);
        etOtp3 = findViewById(R.id.etOtp3);
        etOtp4 = findViewById(R.id.etOtp4);

        // Each OTP box gets a watcher built with that box and the full ordered array of all four
        // boxes.
        EditText[] editTexts = new EditText[]{etOtp1, etOtp2, etOtp3, etOtp4};
        etOtp1.addTextChangedListener(new OTPTextWatcher(etOtp1, editTexts));
        etOtp2.addTextChangedListener(new OTPTextWatcher(etOtp2, editTexts));
        etOtp3.addTextChangedListener(new OTPTextWatcher(etOtp3, editTexts));
        etOtp4.addTextChangedListener(new OTPTextWatcher(etOtp4, editTexts));


    }

    /**
     * Reads the typed number and stops with a toast if Utils rejects it. Otherwise it starts the
     * OTP request, and any exception thrown while building or queuing that request is only
     * printed.
     */
    private void validateMobileNumber() {
        mobileNumber = etMobile.getText().toString();
        if (!Utils.isMobileNoValid(mobileNumber)) {
            Toast.makeText(context, "Please select mobile number", Toast.LENGTH_SHORT).show();
        } else {
            try {
                LoginApi();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the number to the login endpoint asynchronously and switches the screen to OTP entry
     * only when the body status is exactly "SUCCESS".
     */
    private void LoginApi() {

        ApiInterface apiService =
                RetrofitClient.getClient().create(ApiInterface.class);
        ImobusLoginRequest loginRequest = new ImobusLoginRequest();
        loginRequest.setMobileNo(mobileNumber);

        Call<ImobusLoginResponse> call = apiService.getlogin(loginRequest);
        call.enqueue(new Callback<ImobusLoginResponse>() {
            @Override
            public void onResponse(Call<ImobusLoginResponse> call, Response<ImobusLoginResponse> response) {

                if (response.isSuccessful()) {

                    // Any other status hides the progress bar but leaves the mobile entry in
                    // place, so the user can tap again.
                    if (response.body().getStatus().equals("SUCCESS")) {
                        hideProgressBar();

                        showOTPFields();
                    } else {
                        hideProgressBar();
                    }
                }

            }

            @Override
            public void onFailure(Call<ImobusLoginResponse> call, Throwable t) {
                hideProgressBar();

            }
        });
    }

    /**
     * Joins the boxes in order, so "1", "2", "3", "4" gives "1234". The request is sent only if
     * Utils.isMobileNoValid accepts that string; otherwise the tap does nothing and shows no
     * message.
     */
    private void validateOTP() {
        otp =
                etOtp1.getText().toString() + etOtp2.getText().toString() + etOtp3.getText().toString() + etOtp4.getText().toString();

        if (Utils.isMobileNoValid(otp)) {
            callCheckOTPAPI();
        }
    }

    private void callCheckOTPAPI() {
        ApiInterface apiService =
                RetrofitClient.getClient().create(ApiInterface.class);
        ImobusOtpVerifyRequest loginRequest = new ImobusOtpVerifyRequest();
        loginRequest.setMobileNo(mobileNumber);
        // Integer.valueOf parses the joined digits, so "0123" is sent as 123, and non-digit text
        // would throw NumberFormatException.
        loginRequest.setOtp(Integer.valueOf(otp));
        Call<ImobusOtpVerifyResponse> call = apiService.getotp(loginRequest);
        call.enqueue(new Callback<ImobusOtpVerifyResponse>() {
            @Override
            public void onResponse(Call<ImobusOtpVerifyResponse> call, Response<ImobusOtpVerifyResponse> response) {

                if (response.isSuccessful()) {

                    // Only an exact "SUCCESS" status counts as a verified OTP.
                    if (response.body().getStatus().equals("SUCCESS")) {
                        hideProgressBar();
                        String message = response.body().getMessage();
                        Boolean kycdone = response.body().getResult().getKyc();

                        // Saved before any navigation, so the screens opened below can read the
                        // number and KYC flag from Preferences.
                        Preferences.save(context, Preferences.KEY_MOBILE_NUMBER, mobileNumber);
                        Preferences.saveBool(context, Preferences.KEY_IS_KYC_DONE, kycdone);

                        // Screen that asked for login before continuing
                        String by_pass =  Preferences.get(LoginActivity.this, Preferences.KEY_BY_PASS);

                        // When KYC is done, the stored by-pass value picks the destination;
                        // otherwise the user is sent to registration.
                        if (kycdone.equals(true)){
                            if (by_pass.equals("KEY_BYPASS")){

                                // Reads back the flag saved a few lines above.
                                if (Preferences.getBool(LoginActivity.this, Preferences.KEY_IS_KYC_DONE)) {
                                    startActivity(new Intent(LoginActivity.this, SelectPassTypeNewActivity.class));
                                    finish();
                                } else {
                                    // No finish here, so the login screen stays on the back stack
                                    // under registration.
                                    startActivity(new Intent(LoginActivity.this, RegisterYourDetailActivity.class));
                                }

                            }else if (by_pass.equals("buscardlist")){

                                startActivity(new Intent(LoginActivity.this, MyPassListActivity.class));
                                finish();
                            }else if (by_pass.equals("profile")){

                                startActivity(new Intent(LoginActivity.this, MyProfileActivity.class));
                                finish();
                            }else if (by_pass.equals("write_feedback")){
                                startActivity(new Intent(LoginActivity.this, WriteFeedbackActivity.class));
                                finish();
                            }else if (by_pass.equals("KEY_TICKET")){
                                startActivity(new Intent(LoginActivity.this, SelectTripActivity.class));
                                finish();
                            }else if (by_pass.equals("faqs")){

                                // This and the next three branches open a web page in an external
                                // viewer through ACTION_VIEW and close the login screen.
                                Uri uri = Uri.parse("https://transit.example/faq.html");
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                                finish();
                            }else if (by_pass.equals("Term_condition")){

                                Uri uri = Uri.parse("https://transit.example/TermsOfService.html");
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                                finish();
                            }else if (by_pass.equals("Privacy_policy")){

                                Uri uri = Uri.parse("https://transit.example/Privacy_Policy.html");
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                                finish();
                            }else if (by_pass.equals("about_us")){

                                Uri uri = Uri.parse("https://transit.example/index.html#about");
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                                finish();
                            }else{
                                // Any unmatched value, including "Home_page", opens HomeActivity,
                                // and finishAffinity closes the activities below it in this task.
                                startActivity(new Intent(context, HomeActivity.class));
                                finishAffinity();
                            }

                        } else  {
                            // Records "Home_page" so a later login with KYC done falls through to
                            // HomeActivity.
                            Preferences.save(LoginActivity.this, Preferences.KEY_BY_PASS, "Home_page");
                            startActivity(new Intent(LoginActivity.this, RegisterYourDetailActivity.class));
                        }

                        // Runs after the navigation branches, showing the server message and
                        // re-applying the OTP layout.
                        Toast.makeText(LoginActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        showOTPFields();
                    } else {
                        // A wrong OTP keeps the four boxes on screen for another try.
                        Toast.makeText(context, getString(R.string.please_enter_correct_otp), Toast.LENGTH_SHORT).show();

                        hideProgressBar();
                    }
                }
            }

            @Override
            public void onFailure(Call<ImobusOtpVerifyResponse> call, Throwable t) {
                hideProgressBar();
                t.printStackTrace();
                Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**
     * Moves the screen into the verify step: it sets the flag, fills the description with
     * mobileNumber through the format string, and swaps the number field for the OTP boxes.
     */
    private void showOTPFields() {
        isOTPSent = true;

        tvTitle.setText(getString(R.string.otp_verification));
        tvDescription.setText(String.format(getString(R.string.msg_enter_otp), mobileNumber));

        tilMobile.setVisibility(View.GONE);
        vgOtp.setVisibility(View.VISIBLE);

        btnGetOTP.setText(getString(R.string.verify_otp));
    }

    /**
     * The button turns INVISIBLE rather than GONE, so it keeps its layout space while the progress
     * bar shows.
     */
    private void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
        btnGetOTP.setVisibility(View.INVISIBLE);
    }

    private void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
        btnGetOTP.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On success, the credential id has every "+91" removed before it fills the number field
        // and is logged.
        if (requestCode == RESOLVE_HINT_CODE && resultCode == RESULT_OK) {
            Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
            etMobile.setText(credential.getId().replace("+91", ""));
            Log.d("PHONE", credential.getId().replace("+91", ""));
        }
        if (requestCode == RESOLVE_HINT_CODE && resultCode == CredentialsApi.ACTIVITY_RESULT_NO_HINTS_AVAILABLE) {
            Toast.makeText(this, "No Number Detected!", Toast.LENGTH_SHORT).show();
        }
        // Result code 1001 for this request shows the prompt to pick a number.
        if (requestCode == RESOLVE_HINT_CODE && resultCode == 1001) {
            Toast.makeText(this, "Please select mobile number", Toast.LENGTH_SHORT).show();
        }
    }
}
