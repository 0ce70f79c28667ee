/*
 * Shows the signed-in user's KYC profile. onCreate reads the stored mobile number, binds the views
 * and calls postdata, which posts the number in a ViewKycRequest and fills in the photo, name,
 * mobile number, date of birth and gender from the first result. The back arrow only finishes this
 * screen, while the home button starts HomeActivity and clears the activities beneath it.
 */
package com.obmelin.imobility.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.obmelin.imobility.R;
import com.obmelin.imobility.network.ApiInterface;
import com.obmelin.imobility.network.RetrofitClient;
import com.obmelin.imobility.network.model.ViewKycRequest;
import com.obmelin.imobility.network.response.ViewKyc.ViewKycResponse;
import com.obmelin.imobility.utils.Preferences;
import com.squareup.picasso.Picasso;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyProfileActivity extends AppCompatActivity {

    Context mContext = this;
    Button btnBackToHome;
    ImageView imgBack, im_user_photo;
    TextView tvName, tvMobile, tvDob, tvGender;
    String mobile;
    private ProgressBar pdLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myprofile);

        // Read once here; postdata parses it to a Long, which throws NumberFormatException if it
        // is not a plain decimal number.
        mobile = Preferences.get(mContext, Preferences.KEY_MOBILE_NUMBER);
        btnBackToHome = findViewById(R.id.btnBackToHome);
        imgBack = findViewById(R.id.imgBack);

        tvName = findViewById(R.id.tvName);
        tvMobile = findViewById(R.id.tvMobile);
        tvDob = findViewById(R.id.tvDob);
        tvGender = findViewById(R.id.tvGender);

        pdLoading = findViewById(R.id.progressBar);
        pdLoading.setVisibility(View.GONE);
        im_user_photo = findViewById(R.id.im_user_photo);
        // Called before the click listeners are set; the order does not matter, because the
        // request completes later on the main thread.
        postdata();

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        btnBackToHome.setOnClickListener(view -> {
            startActivity(new Intent(MyProfileActivity.this, HomeActivity.class));
            // finishAffinity closes this activity and those below it in the task with the same
            // affinity, so pressing back from HomeActivity does not return here.
            finishAffinity();
        });

    }


    private void postdata() {
        pdLoading.setVisibility(View.VISIBLE);

        ViewKycRequest viewKycRequest = new ViewKycRequest();
        viewKycRequest.setMobileNo(Long.valueOf(mobile));

        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        apiInterface.getviewkyc(viewKycRequest).enqueue(new Callback<ViewKycResponse>() {
            @Override
            public void onResponse(Call<ViewKycResponse> call, Response<ViewKycResponse> response) {
                // Hidden first so that success, empty and error responses all clear the spinner.
                pdLoading.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // Only the first result is used, and any further entries are ignored.
                    if (response.body().getResult() != null && response.body().getResult().size() > 0) {

                        String photo = response.body().getResult().get(0).getPhoto();
                        String fullName = response.body().getResult().get(0).getFullName();
                        // toString throws NullPointerException if the first result has no mobile
                        // number or date of birth.
                        String mobileNo = response.body().getResult().get(0).getMobileNo().toString();
                        // The date is shown as received, with its parts left in their original
                        // order.
                        String dob = response.body().getResult().get(0).getDateOfBirth().toString();
                        String gender = response.body().getResult().get(0).getGender();

                        // Picasso fetches the photo URL in the background and sets it on
                        // im_user_photo once it has loaded.
                        Picasso.with(MyProfileActivity.this).load(photo)
                                .into(im_user_photo);

                        tvName.setText(fullName);
                        tvMobile.setText(mobileNo);
                        tvDob.setText(dob);
                        tvGender.setText(gender);


                    } else {
                        // Concatenating with "" turns a null message into the text "null" instead
                        // of throwing.
                        Toast.makeText(mContext, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, "Fail", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<ViewKycResponse> call, Throwable t) {
                t.printStackTrace();
                pdLoading.setVisibility(View.GONE);
                Toast.makeText(mContext, "Error", Toast.LENGTH_SHORT).show();
            }
        });

    }

}
