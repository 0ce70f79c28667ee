/*
 * Shows the fare handed in by the caller and, on "proceed to pay", forwards the pass details to
 * SelectPaymentMethodActivity. Every extra is read once in onCreate and passed on unchanged, some
 * under new keys.
 */
package com.obmelin.imobility.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.obmelin.imobility.R;

public class ShowFareActivity extends AppCompatActivity {
    TextView tx_fare,tx_processtoPay;
    EditText text_mobileno,text_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_fare);

        // Extras are read into final locals so the click listener below can capture them. A
        // missing extra is null and is forwarded as null.
        Intent intent = getIntent();
        final String passFareId = intent.getStringExtra("passFareId");
        final String passTypeId = intent.getStringExtra("passTypeId");
        final String passTypeName = intent.getStringExtra("passTypeName");
        final String passCategoryId = intent.getStringExtra("passCategoryId");
        final String passCategoryName = intent.getStringExtra("passCategoryName");
        final String passengerTypeId = intent.getStringExtra("passengerTypeId");
        final String passengerTypeName = intent.getStringExtra("passengerTypeName");
        final String noOfDay = intent.getStringExtra("noOfDay");
        final String noOfTrip = intent.getStringExtra("noOfTrip");
        final String fare = intent.getStringExtra("fare");
        final String addedDate = intent.getStringExtra("addedDate");


        Toolbar toolbar = findViewById(R.id.toolbar);
        ImageView imageView = toolbar.findViewById(R.id.imgBack);
        imageView.setOnClickListener(view -> finish());

        tx_fare = findViewById(R.id.tx_fare);
        tx_processtoPay = findViewById(R.id.tx_proceedtopay);
        // A missing "fare" extra shows as "Total Amount to pay-null", since Java string
        // concatenation writes null as that text.
        tx_fare.setText("Total Amount to pay-"+fare);

        tx_processtoPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(ShowFareActivity.this, SelectPaymentMethodActivity.class);
                intent.putExtra("passFareId",passFareId);
                intent.putExtra("passTypeId",passTypeId);
                intent.putExtra("passTypeName",passTypeName);
                intent.putExtra("passCategoryId", passCategoryId);
                intent.putExtra("passCategoryName",passCategoryName);
                intent.putExtra("passengerTypeId", passengerTypeId);
                intent.putExtra("passengerTypeName",passengerTypeName);
                // Three values change key on the way: noOfDay goes as "passDuration", fare as
                // "passFare" and addedDate as "passdate".
                intent.putExtra("passDuration", noOfDay);
                intent.putExtra("noOfTrip",noOfTrip);
                intent.putExtra("passFare", fare);
                intent.putExtra("passdate", addedDate);
                // name and mobileno are fixed values here and are not read from the screen.
                intent.putExtra("name","");
                intent.putExtra("mobileno","0");
                intent.putExtra("application_type","public_app_pass");
                startActivity(intent);
            }
        });
    }
}
