/*
 * Shows the stored card holder's details with a server-fetched list of recharge fares, and passes
 * the chosen amount to the payment screen. onCreate reads the mobile number, name and card id from
 * Preferences, initview binds the views and starts the fare request, and onclick attaches the
 * button listeners. The fare call runs asynchronously and, on success, fills list_amount through
 * passfareAdapter. addAmount copies the adapter's static total into text_amount, which the
 * continue button then requires.
 */
package com.obmelin.imobility.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmelin.imobility.R;
import com.obmelin.imobility.adapter.passfareAdapter;
import com.obmelin.imobility.network.ApiInterface;
import com.obmelin.imobility.network.RetrofitClient;
import com.obmelin.imobility.network.model.CardSaleWithRechargeRequest;
import com.obmelin.imobility.network.response.CardSaleWithRecharge.CardSaleWithRechargeResponse;
import com.obmelin.imobility.network.response.CardSaleWithRecharge.Result;
import com.obmelin.imobility.utils.Preferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class iMobilityCardRechargeActivity extends AppCompatActivity {

    RecyclerView list_amount;
    passfareAdapter adapter;
    ProgressBar pdLoading;
    TextView text_card_no, text_name, text_mobileno;
    TextView text_amount;
    TextView tx_continue;
    String mobile, name, cardno;
    ImageView imgSelectqr;
    FragmentTransaction ft;
    androidx.fragment.app.Fragment fragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imobility_card_recharge);
        // These three values must be loaded before initview, because initview writes them straight
        // into the text views.
        mobile = Preferences.get(this, Preferences.KEY_CARD_HOLDER_MOBILENO);
        name = Preferences.get(this, Preferences.KEY_CARD_HOLDER_NAME);
        cardno = Preferences.get(this, Preferences.KEY_CARD_ID);
        Toolbar toolbar = findViewById(R.id.toolbar);
        ImageView imgBack=toolbar.findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // initview has to run before onclick, since onclick sets listeners on tx_continue and
        // imgSelectqr, which stay null until initview looks them up.
        initview();
        onclick();
    }

    private void onclick() {

        tx_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar myCalendar = Calendar.getInstance();
                // The pattern gives a four-digit year, two-digit month and two-digit day joined by
                // hyphens, using the device's default locale and time zone.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String passDate = sdf.format(myCalendar.getTime());
                // All four values must be non-empty, so the text_amount check fails until an
                // amount has been placed there; if any check fails, the click does nothing and
                // shows no message.
                if (!name.equals("") && !mobile.equals("") && !cardno.equals("") && !text_amount.getText().toString().equals("")) {
                    // The KEY_BY_PASS preference is saved before the payment screen is started, and
                    // a stored passenger type is cleared so a recharge is never sent as a student pass.
                    Preferences.save(iMobilityCardRechargeActivity.this, Preferences.KEY_BY_PASS, "KEY_BYPASS");
                    Preferences.save(iMobilityCardRechargeActivity.this, Preferences.Key_Passenger_type, "");
                    Intent in = new Intent(iMobilityCardRechargeActivity.this, SelectPaymentMethodActivity.class);
                    // Only passFare, passdate, card_holder_no, card_holder_mobileno and
                    // application_type carry this screen's data; every pass-related extra gets a
                    // fixed "0" or empty string.
                    in.putExtra("passFareId", "0");
                    in.putExtra("passTypeId", "0");
                    in.putExtra("passTypeName", "0");
                    in.putExtra("passCategoryId", "0");
                    in.putExtra("passCategoryName", "0");
                    in.putExtra("passengerTypeId", "0");
                    in.putExtra("passengerTypeName", "0");
                    in.putExtra("passDuration", "0");
                    in.putExtra("noOfTrip", "");
                    in.putExtra("passFare", text_amount.getText().toString());
                    in.putExtra("passdate", passDate);
                    in.putExtra("name", "");
                    in.putExtra("mobileno", "0");
                    in.putExtra("card_holder_no", cardno);
                    in.putExtra("card_holder_mobileno", mobile);
                    in.putExtra("application_type", "public_app_physical_pass_recharge");
                    startActivity(in);
                }
            }
        });
        imgSelectqr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception from starting the QR screen is caught and shown as a short toast
                // containing the exception text.
                try {
                    startActivity(new Intent(iMobilityCardRechargeActivity.this,RechargeQrActivity.class));

                } catch (Exception e) {
                    Toast.makeText(iMobilityCardRechargeActivity.this, "" + e, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    private void initview() {
        pdLoading = findViewById(R.id.pdLoading);
        text_card_no = findViewById(R.id.text_card_no);
        text_name = findViewById(R.id.text_name);
        text_mobileno = findViewById(R.id.text_mobileno);
        text_amount = findViewById(R.id.text_amount);
        tx_continue = findViewById(R.id.tx_continue);
        imgSelectqr = findViewById(R.id.imgSelectqr);
        list_amount = findViewById(R.id.list_amount);

        text_mobileno.setText(mobile);
        text_name.setText(name);
        text_card_no.setText(cardno);
        // An exception thrown while building or queueing the request is swallowed, which leaves
        // the list empty and the progress bar visible.
        try {
            CardSalefare();
        } catch (Exception e) {

        }
    }

    private void CardSalefare() {
        ApiInterface apiService =
                RetrofitClient.getClient().create(ApiInterface.class);

        CardSaleWithRechargeRequest rq=new CardSaleWithRechargeRequest();
        // The request sets only the fare type, to "recharge", before it is sent.
        rq.setFareType("recharge");

        Call<CardSaleWithRechargeResponse> call = apiService.getview_pass_fare_for_etvm(rq);
        call.enqueue(new Callback<CardSaleWithRechargeResponse>() {
                           @Override
                           public void onResponse(Call<CardSaleWithRechargeResponse> call,
                                                  Response<CardSaleWithRechargeResponse> response) {
                               // An unsuccessful HTTP response shows only "failed"; the server
                               // message is read only for successful responses.
                               if (response.isSuccessful()) {
                                   // The status must equal "SUCCESS" exactly, case included; any
                                   // other status shows the server's message in a toast, and only
                                   // this branch hides pdLoading.
                                   if (response.body().getStatus().equals("SUCCESS")) {
                                       pdLoading.setVisibility(View.GONE);

                                       ArrayList<Result> responseModel = new ArrayList<>();

                                       ArrayList<Result> result = (ArrayList<Result>) response.body().getResult();

                                       // Each server Result is copied into a new Result holding
                                       // just card fare, days, trips and pass fare, so the adapter
                                       // gets a new list rather than the response's own.
                                       for (int i = 0; i < result.size(); i++) {
                                           Result rm = new Result();
                                           rm.setCardFare(result.get(i).getCardFare());
                                           rm.setNoOfDays(result.get(i).getNoOfDays());
                                           rm.setNoOfTrips(result.get(i).getNoOfTrips());
                                           rm.setPassFare(result.get(i).getPassFare());
                                           responseModel.add(rm);
                                       }
                                       // The activity is passed both as the context and as the
                                       // third argument.
                                       adapter = new passfareAdapter(iMobilityCardRechargeActivity.this, responseModel,iMobilityCardRechargeActivity.this);
                                       list_amount.setLayoutManager(new LinearLayoutManager(iMobilityCardRechargeActivity.this));
                                       list_amount.setAdapter(adapter);
                                   } else

                                       Toast.makeText(iMobilityCardRechargeActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();

                               } else
                                   Toast.makeText(iMobilityCardRechargeActivity.this, "failed", Toast.LENGTH_SHORT).show();
                           }

                           @Override
                           public void onFailure(Call<CardSaleWithRechargeResponse> call, Throwable t) {
                               Toast.makeText(iMobilityCardRechargeActivity.this, "Error " + t, Toast.LENGTH_SHORT).show();
                               // Cancelling here marks the failed call as cancelled; the list
                               // stays empty and pdLoading stays visible.
                               call.cancel();
                           }
                       }
        );
    }

    /**
     * Reads the running total from passfareAdapter's static data_amount rather than from this
     * activity's adapter field. String.valueOf on a Double keeps the decimal, so a total of 150
     * appears as "150.0", and that text is sent as passFare.
     */
    public void addAmount() {
        Double sum = passfareAdapter.data_amount();
        text_amount.setText(String.valueOf(sum));
    }
}
