/*
 * Lets the user view or submit feedback tied to the mobile number stored in preferences. On
 * creation, the views are bound and a view-feedback request is sent at once. An empty result
 * reveals the entry form with the number filled in; otherwise the first entry's name, number and
 * text are shown. The submit button posts the typed name and description and, on SUCCESS, opens
 * the home screen and closes this one.
 */
package com.obmelin.imobility.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.obmelin.imobility.R;
import com.obmelin.imobility.network.ApiInterface;
import com.obmelin.imobility.network.RetrofitClient;
import com.obmelin.imobility.network.model.AddFeedbackRequest;
import com.obmelin.imobility.network.model.ViewFeedbackRequest;
import com.obmelin.imobility.network.response.addfeed.AddFeedbackResponse;
import com.obmelin.imobility.network.response.viewfeed.ViewFeedbackResponse;
import com.obmelin.imobility.utils.Preferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WriteFeedbackActivity extends AppCompatActivity {
    String mobileno;
    TextView mobileno_text,name_text2,mobileno_text2,feed_text2;
    EditText name_text,feed_text;
    Button submit_btn;
    LinearLayout view_feed,add_feed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_feedback);
        Toolbar toolbar = findViewById(R.id.toolbar);
        ImageView imgBack = toolbar.findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        // Read before initview, because postdata sends it in the first request.
        mobileno = Preferences.get(this, Preferences.KEY_MOBILE_NUMBER);
        // initview must run before onclick, which attaches its listener to submit_btn bound there.
        initview();
        onclick();
    }

    private void onclick() {
        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addfeed();
            }
        });
    }

    private void addfeed() {
        ApiInterface ai = RetrofitClient.getClient().create(ApiInterface.class);
        AddFeedbackRequest request = new AddFeedbackRequest();
        // Unlike postdata's call from initview, this runs outside any try, so a stored number that
        // doesn't parse as a long throws out of the click.
        request.setMobileNo(Long.valueOf(mobileno));
        // Name and description are sent exactly as typed, including empty text.
        request.setFullName(name_text.getText().toString());
        request.setDescription(feed_text.getText().toString());
         ai.getaddfeedback(request).enqueue(new Callback<AddFeedbackResponse>() {
            @Override
            public void onResponse(Call<AddFeedbackResponse> call, Response<AddFeedbackResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("SUCCESS")) {
                           Toast.makeText(WriteFeedbackActivity.this, ""+response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        // Starts a new home screen and finishes this one, so Back does not return
                        // to the submitted form.
                        startActivity(new Intent(WriteFeedbackActivity.this,HomeActivity.class));
                        finish();
                    }
                     else {
                        Toast.makeText(WriteFeedbackActivity.this, "Error", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(WriteFeedbackActivity.this, "Fail", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AddFeedbackResponse> call, Throwable t) {
                Toast.makeText(WriteFeedbackActivity.this, "error " + t, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initview() {
        mobileno_text = findViewById(R.id.mobileno_text);
        name_text2 = findViewById(R.id.name_text2);
        mobileno_text2 = findViewById(R.id.mobileno_text2);
        feed_text2 = findViewById(R.id.feed_text2);
        name_text = findViewById(R.id.name_text);
        feed_text = findViewById(R.id.feed_text);
        submit_btn = findViewById(R.id.submit_btn);
        view_feed = findViewById(R.id.view_feed);
        add_feed = findViewById(R.id.add_feed);
        // Catches only what is thrown while building and enqueuing the request, such as an
        // unparsable number; the callbacks run later, outside this try.
        try {
            postdata();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void postdata() {
        ApiInterface ai = RetrofitClient.getClient().create(ApiInterface.class);
        ViewFeedbackRequest request = new ViewFeedbackRequest();
        request.setMobileNo(Long.valueOf(mobileno));
         ai.getviewfeedback(request).enqueue(new Callback<ViewFeedbackResponse>() {
            @Override
            public void onResponse(Call<ViewFeedbackResponse> call, Response<ViewFeedbackResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("SUCCESS")) {
                        // No stored feedback: the entry form is shown with the number prefilled
                        // and the read-only view is hidden.
                        if (response.body().getResult().size() == 0) {
                            add_feed.setVisibility(View.VISIBLE);
                            view_feed.setVisibility(View.GONE);
                            mobileno_text.setText(mobileno);
                        } else {
                             // Only the first entry is shown. Visibility isn't changed on this
                             // path, so the layout's defaults decide which section is seen.
                             String name  = response.body().getResult().get(0).getFullName();
                             String mobile  = response.body().getResult().get(0).getMobileNo().toString();
                             String descr  = response.body().getResult().get(0).getDescription();
                            name_text2.setText(name);
                            mobileno_text2.setText(mobile);
                            feed_text2.setText(descr);
                        }
                    } else {
                        Toast.makeText(WriteFeedbackActivity.this, "Error", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(WriteFeedbackActivity.this, "Fail", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ViewFeedbackResponse> call, Throwable t) {
                Toast.makeText(WriteFeedbackActivity.this, "error " + t, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
