/*
 * Shows contact details fetched from the server. onCreate wires the toolbar back button to
 * finish(), then initview binds the four text views and starts an asynchronous contact-us request.
 * When the response arrives, the Retrofit callback fills the address, email, phone and WhatsApp
 * fields on a SUCCESS status, or shows a short toast naming the kind of failure. The views must be
 * bound before the call is enqueued, because the callback writes straight into those fields.
 */
package com.obmelin.imobility.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.obmelin.imobility.R;
import com.obmelin.imobility.network.ApiInterface;
import com.obmelin.imobility.network.RetrofitClient;
import com.obmelin.imobility.network.response.conteectus.ContactUsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AboutusActivity extends AppCompatActivity {


    /**
     * Filled by initview and later written by the request callback.
     */
    TextView address_text,mail_text,contect_number,whatsapp_number;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutus);

        Toolbar toolbar=findViewById(R.id.toolbar);


        ImageView imgBack = toolbar.findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initview();

    }

    private void initview() {

        address_text=findViewById(R.id.address_text);
        mail_text=findViewById(R.id.mail_text);
        contect_number=findViewById(R.id.contect_number);
        whatsapp_number=findViewById(R.id.whatsapp_number);




        // Only catches exceptions thrown while building and enqueuing the call; the callbacks run
        // later and their errors are not caught here.
        try{
            postdata();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void postdata() {

        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        Call<ContactUsResponse> call = apiInterface.getcontactus();
        call.enqueue(new Callback<ContactUsResponse>() {
            @Override
            public void onResponse(Call<ContactUsResponse> call, Response<ContactUsResponse> response) {
                // Three outcomes: a non-2xx HTTP reply gives "Fail", a 2xx body whose status is
                // anything but SUCCESS gives "Error", and only SUCCESS fills the views.
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("SUCCESS")) {
                        String address = response.body().getResult().getAddress().toString();
                        String email = response.body().getResult().getEmail();
                        String contactNo = response.body().getResult().getContactNo();
                        String whatsAppNo = response.body().getResult().getWhatsAppNo();
                        address_text.setText(address);
                        mail_text.setText(email);
                        contect_number.setText(contactNo);
                        whatsapp_number.setText(whatsAppNo);

                    } else {
                        Toast.makeText(AboutusActivity.this, "Error", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(AboutusActivity.this, "Fail", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<ContactUsResponse> call, Throwable t) {
                // Reached for transport or conversion errors, not HTTP error codes; the toast
                // shows the throwable's text.
                Toast.makeText(AboutusActivity.this, "error "+t, Toast.LENGTH_SHORT).show();
            }
        });

    }



}
