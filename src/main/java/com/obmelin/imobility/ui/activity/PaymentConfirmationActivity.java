/*
 * Shows the chosen route, start and destination taken from the launching intent, fetches the adult
 * fare for that trip, and lets the user pick up to 10 adult and 10 child tickets before moving on
 * to SelectPaymentMethodActivity. getFairDetail is started at the end of onCreate. Its callback
 * sets the price and halfprice fields, and every counter handler checks those fields before
 * allowing a change. calculateTotalFare writes the subtotal view and a set of String fields, and
 * the proceed button reads both. The proceed button therefore forwards nothing useful until a fare
 * has loaded and at least one ticket has been counted.
 */
package com.obmelin.imobility.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.obmelin.imobility.R;
import com.obmelin.imobility.network.ApiClient;
import com.obmelin.imobility.network.ApiInterface;
import com.obmelin.imobility.network.RetrofitClient;
import com.obmelin.imobility.network.model.ViewTicketFareRequest;
import com.obmelin.imobility.network.response.viewTicketResponse.ViewTicketFareResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentConfirmationActivity extends AppCompatActivity {
    ApiInterface apiInterface;
    /**
     * Empty-string defaults leave the labels blank when an extra is absent. getFairDetail parses
     * the three IDs with Integer.valueOf, so the launching intent must supply numeric IDs.
     */
    String routeName = "", routeID = "", sourceName = "", sourceID = "", destinationName = "", destinationID = "";
    TextView tvRouteName, tvSubTotal, text_terma_and_conditions, tvStartLocation, tvDestination, tvAmount, tvAdd, tvMinus, tvTicketCount, tvAdd3, tvMinus3, tvTicketCount3, tvCalculation;
    Button btnProceed;
    Context mContext;
    /**
     * Both fares stay 0.0 until a successful fare response arrives. Zero is the "not loaded"
     * marker that every counter handler and calculateTotalFare test before doing anything.
     */
    double price = 0.0, halfprice = 0.0;
    ProgressBar pdLoading;
    double totalprice, totalprice1, totalprice2;
    /**
     * Text copies of the fare breakdown, written only by calculateTotalFare and forwarded as
     * extras by the proceed button. They stay null until the first calculation.
     */
    String price2, halfprice2, ac2, cc2, adulttotal2, childtotal2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_confirmation);
        mContext = PaymentConfirmationActivity.this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        ImageView imgBack = toolbar.findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // Each ID is read only when its matching name extra is present, so an ID can't be set
        // without its name.
        if (getIntent().getStringExtra("routeName") != null) {
            routeName = getIntent().getStringExtra("routeName");
            routeID = getIntent().getStringExtra("routeID");
        }
        if (getIntent().getStringExtra("sourceName") != null) {
            sourceName = getIntent().getStringExtra("sourceName");
            sourceID = getIntent().getStringExtra("sourceID");
        }
        if (getIntent().getStringExtra("destinationName") != null) {
            destinationName = getIntent().getStringExtra("destinationName");
            destinationID = getIntent().getStringExtra("destinationID");
        }
        pdLoading = findViewById(R.id.pdLoading);
        tvDestination = findViewById(R.id.tvDestination);
        tvStartLocation = findViewById(R.id.tvStartLocation);
        tvRouteName = findViewById(R.id.tvRouteName);
        tvAdd = findViewById(R.id.tvAdd);
        tvMinus = findViewById(R.id.tvMinus);
        tvTicketCount = findViewById(R.id.tvTicketCount);
        tvAdd3 = findViewById(R.id.tvAdd3);
        tvMinus3 = findViewById(R.id.tvMinus3);
        tvTicketCount3 = findViewById(R.id.tvTicketCount3);
        tvAmount = findViewById(R.id.tvAmount);
        tvCalculation = findViewById(R.id.tvCalculation);
        tvSubTotal = findViewById(R.id.tvSubTotal);
        text_terma_and_conditions = findViewById(R.id.text_terma_and_conditions);

        tvRouteName.setText(routeName);
        tvStartLocation.setText(sourceName);
        tvDestination.setText(destinationName);
        tvDestination.setText(destinationName);
        btnProceed = findViewById(R.id.btnProceedToPay);

        text_terma_and_conditions.setOnClickListener(view -> {
            Uri webpage = Uri.parse("http://transit-app.example/TermsOfService.html");
            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
            startActivity(intent);
        });

        btnProceed.setOnClickListener(view -> {
            if (!tvSubTotal.getText().toString().equals("0.0")) {
                // The subtotal is round-tripped through a double so that the text before the
                // decimal point can be cut off. For example, 45.0 gives "45" and 22.5 gives "22",
                // so any fraction is dropped rather than rounded.
                double number = Double.parseDouble(tvSubTotal.getText().toString());
                // whole-number part of the subtotal
                String amount = String.valueOf(number).substring(0, String.valueOf(number).indexOf("."));
                Intent intent = new Intent(PaymentConfirmationActivity.this, SelectPaymentMethodActivity.class);
                intent.putExtra("routeID", routeID);
                intent.putExtra("sourceID", sourceID);
                intent.putExtra("destinationID", destinationID);
                intent.putExtra("priceAmt", amount);
                // selectedQty carries only the adult count. The child count travels separately as
                // totalchild.
                intent.putExtra("selectedQty", tvTicketCount.getText().toString());
                intent.putExtra("peradultamount", price2);
                intent.putExtra("perchildamount", halfprice2);
                intent.putExtra("totaladult", ac2);
                intent.putExtra("totalchild", cc2);
                intent.putExtra("adulttotalamount", adulttotal2);
                intent.putExtra("childtotalamount", childtotal2);
                intent.putExtra("application_type", "public_app_pass");
                startActivity(intent);
            } else {
                Toast.makeText(PaymentConfirmationActivity.this, "Please select the number of ticket", Toast.LENGTH_SHORT).show();
            }
        });




        // Adult counter. Clicks are refused with an error toast until the fare has loaded. Each
        // counter is capped at 10 on its own, so a booking can hold up to 10 adults plus 10
        // children.
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (price != 0.0 && halfprice != 0.0) {
                    int qty = Integer.parseInt(tvTicketCount.getText().toString());
                    if (qty < 10) {

                        qty = qty + 1;
                        String newCount = String.valueOf(qty);
                        tvTicketCount.setText(newCount);
                        calculateTotalFare();
                    } else {
                        Toast.makeText(PaymentConfirmationActivity.this, "Max Ticket Limit is 10", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(PaymentConfirmationActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        });

        tvMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (price != 0.0 && halfprice != 0.0) {
                    int qty = Integer.parseInt(tvTicketCount.getText().toString());
                    // Decrementing stops at zero, so neither count can go negative. Every accepted
                    // change recomputes the subtotal.
                    if (qty != 0) {
                        qty = qty - 1;
                        String newCount = String.valueOf(qty);
                        tvTicketCount.setText(newCount);
                        calculateTotalFare();
                    }
                } else {
                    Toast.makeText(PaymentConfirmationActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The child counter follows the same rules, applied to tvTicketCount3.
        tvAdd3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (price != 0.0 && halfprice != 0.0) {
                    int qty = Integer.parseInt(tvTicketCount3.getText().toString());
                    if (qty < 10) {

                        qty = qty + 1;
                        String newCount = String.valueOf(qty);
                        tvTicketCount3.setText(newCount);
                        calculateTotalFare();
                    } else {
                        Toast.makeText(PaymentConfirmationActivity.this, "Max Ticket Limit is 10", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(PaymentConfirmationActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        });

        tvMinus3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (halfprice != 0.0 && price != 0.0) {
                    int qty = Integer.parseInt(tvTicketCount3.getText().toString());
                    if (qty != 0) {
                        qty = qty - 1;
                        String newCount = String.valueOf(qty);
                        tvTicketCount3.setText(newCount);
                        calculateTotalFare();
                    }
                } else {
                    Toast.makeText(PaymentConfirmationActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Called last, after every view is bound, because the response callback updates pdLoading
        // and the subtotal views.
        getFairDetail();
    }

    /**
     * Builds the fare request from the three intent IDs and enqueues it asynchronously. Retrofit
     * delivers Android callbacks on the main thread, which is why the views are updated directly.
     * It replaces the ApiInterface built in onCreate with one from RetrofitClient, and the fare
     * call goes through that instance.
     */
    private void getFairDetail() {
        pdLoading.setVisibility(View.VISIBLE);
        ViewTicketFareRequest viewTicketFareRequest = new ViewTicketFareRequest();
        viewTicketFareRequest.setRouteId(Integer.valueOf(routeID));
        viewTicketFareRequest.setFromStopId(Integer.valueOf(sourceID));
        viewTicketFareRequest.setToStopId(Integer.valueOf(destinationID));
        apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        apiInterface.getFareDetail(viewTicketFareRequest).enqueue(new Callback<ViewTicketFareResponse>() {
            @Override
            public void onResponse(Call<ViewTicketFareResponse> call, Response<ViewTicketFareResponse> response) {
                pdLoading.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("SUCCESS")) {
                        // Only the first result's adult fare is used, so a successful response is
                        // expected to hold at least one result.
                        price = response.body().getResult().get(0).getAdultFare();
                        // child fare is half the adult fare, rounded up for odd fares
                        if (price % 2 != 0.0) {
                            // Worked cases: an adult fare of 15 gives 15 % 2 = 1, so the child
                            // fare is 7.5 + 0.5 = 8.0. An adult fare of 20 gives 10.0. A
                            // fractional fare such as 15.5 also takes this branch and gives 7.75 +
                            // 0.5 = 8.25.
                            halfprice = (price / 2) + 0.5;
                        } else {
                            halfprice = price / 2;
                        }
                        // An adult fare of 0 leaves both fares at zero. That shows the error toast
                        // and keeps the counters locked.
                        if (price != 0.0 && halfprice != 0.0) {

                            String newCount = String.valueOf(Integer.parseInt(tvTicketCount.getText().toString()) + 1);
                            // Computes the first subtotal from whatever counts the views currently
                            // show.
                            calculateTotalFare();
                        } else {
                            Toast.makeText(PaymentConfirmationActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                        }
                    } else Toast.makeText(mContext, getString(R.string.fare_not_available), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, getString(R.string.fare_not_available), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ViewTicketFareResponse> call, Throwable t) {
                pdLoading.setVisibility(View.GONE);
                Toast.makeText(mContext, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Computes the subtotal as adult count times price plus child count times halfprice. For
     * example, 2 adults at 20.0 and 3 children at 10.0 give 40.0 + 30.0 = "70.0". It also
     * refreshes the String fields that the proceed button forwards. It does nothing while the fare
     * is unloaded.
     */
    private void calculateTotalFare() {


        if (price != 0.0 && halfprice != 0.0) {
            double ticketcount = Double.parseDouble(tvTicketCount.getText().toString());
            double ticketcount3 = Double.parseDouble(tvTicketCount3.getText().toString());
            double adultTotal = price * ticketcount;
            double childTotal = halfprice * ticketcount3;

            // Concatenating a double with "" always produces a decimal point, for example "70.0"
            // or "0.0". The proceed button relies on that for its "0.0" check and its indexOf(".")
            // cut.
            tvSubTotal.setText((adultTotal + childTotal) + "");
            price2 = price + "";
            halfprice2 = halfprice + "";
            ac2 = tvTicketCount.getText().toString();
            cc2 = tvTicketCount3.getText().toString();
            adulttotal2 = adultTotal + "";
            childtotal2 = childTotal + "";
        }
    }
}
