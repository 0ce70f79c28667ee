/*
 * Drives the payment screen for a bus ticket or pass: it reads the fare details from the launching
 * intent, registers a pending transaction with the server, collects payment through the Razorpay
 * Checkout library and then reports the outcome back to the server. The stored preference under
 * KEY_BY_PASS picks the flow; "KEY_BYPASS" uses the pass endpoints (a multipart student variant or
 * a JSON variant), any other value uses the ticket endpoints. Each initiation call fills
 * refrenceID and reveals the pay button, so payment can only start after one has succeeded.
 * Checkout callbacks open a confirmation dialog whose OK button sends the completion request with
 * status "success" or "rejected", and the server's reply decides which result dialog is shown.
 */
package com.obmelin.imobility.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.obmelin.imobility.R;
import com.obmelin.imobility.adapter.SliderAdapter;
import com.obmelin.imobility.network.ApiClient;
import com.obmelin.imobility.network.ApiInterface;
import com.obmelin.imobility.network.RetrofitClient;
import com.obmelin.imobility.network.model.GetPassTransationRequest;
import com.obmelin.imobility.network.model.PassTransationCompletedRequest;
import com.obmelin.imobility.network.model.TransactionCompleteRequest;
import com.obmelin.imobility.network.model.TransactionInitiateRequest;
import com.obmelin.imobility.network.response.AdsList.AdsResponse;
import com.obmelin.imobility.network.response.AdsList.Result;
import com.obmelin.imobility.network.response.getPassTransaction.GetPassTransationResponse;
import com.obmelin.imobility.network.response.passTransactionComplete.PassTransationCompletedResponse;
import com.obmelin.imobility.network.response.transactionResponse.TransactionInitiateResponse;
import com.obmelin.imobility.network.response.transactioncompleteresponse.TransactionCompleteResponse;
import com.obmelin.imobility.paytm.PaytmRequestModel;
import com.obmelin.imobility.utils.Preferences;
import com.razorpay.Checkout;
import com.razorpay.ExternalWalletListener;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultListener;
import com.smarteist.autoimageslider.SliderView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also acts as the Razorpay result and external-wallet listener, so checkout results arrive
 * through the overridden callbacks below rather than through onActivityResult.
 */
public class SelectPaymentMethodActivity extends AppCompatActivity implements PaymentResultListener, ExternalWalletListener {

    Context mContext = this;

    TextView tvStatus;
    ProgressBar pdLoading;

    LinearLayout llPaytm, llPaymentCash;
    ApiInterface apiInterface;
    /**
     * String defaults of "0" let the later Long.valueOf and Double.valueOf calls parse cleanly
     * when the matching intent extra is absent.
     */
    String destinationID = "0";
    String sourceID = "0";
    String routeID = "0";
    String priceAmt = "0";
    String selectedQty = "0";
    String passTypeId = "0";
    String passCategoryId = "0";
    String passDuration = "0";
    String passFare = "0";
    String passdate = "0";
    /**
     * Server reference for the pending transaction; set by whichever initiation call succeeds and
     * sent back unchanged in the completion request.
     */
    String refrenceID = "";
    /**
     * Reference number from the completion response, shown in the success dialog and saved under
     * KEY_UNIQUECODE.
     */
    String uniqueCode = "";
    SliderView sliderView;

    int min = 1;
    int max = 9999999;

    /**
     * Picked once per activity instance from 1 to 9999999 inclusive: nextInt(9999999) yields
     * 0..9999998 and adding min shifts it up by one. Every completion request sent from this
     * screen reuses this same id.
     */
    String transactionId = String.valueOf(new Random().nextInt((max - min) + 1) + min);

    /**
     * Stays empty until the token request answers; the pay button's click handler checks it to
     * decide between retrying the token and opening checkout.
     */
    String txnToken = "";
    String orderID = "";
    /** The gateway's payment id, sent with the completion so that the server can check the payment. */
    String razorpayPaymentID;


    String callbackurl = "https:<>";
    String adultpreamount = "";
    String childpreamount = "";
    String adultcount = "";
    String childcount = "";
    String adulttotalamount = "";
    String childtotalamount = "";

    String passengerTypeId = "0";
    String mobileno = "";
    String name = "";

    String sms;
    /**
     * Holds the two document files named by the KEY_DOC1 and KEY_DOC2 preferences; only the
     * student pass initiation uploads them.
     */
    List<File> listFile = new ArrayList<>();
    String send = "Send_SMS";
    String delivered = "Delivered_SMS";
    int MY_Permisson_Request_Code = 1;
    PendingIntent sendPI;
    PendingIntent deliveredPI;

    /**
     * Chooses the flow: "KEY_BYPASS" means pass, and the success dialog sends "KEY_TICKET" to the
     * ticket list.
     */
    String bypass;
    /**
     * Compared with "student" to choose the multipart student initiation over the JSON pass
     * initiation.
     */
    String stype;

    /**
     * Taken from the "application_type" extra; the value "public_app_physical_pass_recharge"
     * switches the pass flow to card-holder data from the intent.
     */
    String applictiontype;

    String mob;
    String card_no;
    /**
     * Trip count sent with the pass completion; for a physical recharge it comes from the
     * initiation response, otherwise from the "noOfTrip" extra.
     */
    Integer trip;
    ImageView qr_image;
    String physicalPassType;
    /**
     * Checkout amount in paise, which is the rupee fare multiplied by 100.
     */
    Double razorAmt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_payment_method);
        Toolbar toolbar = findViewById(R.id.toolbar);
        ImageView ivBack = toolbar.findViewById(R.id.imgBack);
        ivBack.setOnClickListener(view -> finish());

        // Read before anything that branches on it; the initiation choice below and every dialog
        // handler compare against this value.
        bypass = Preferences.get(mContext, Preferences.KEY_BY_PASS);

        String doc1 = Preferences.get(mContext, Preferences.KEY_DOC1);
        String doc2 = Preferences.get(mContext, Preferences.KEY_DOC2);
        // Both paths go into the list unchecked, so the student upload always carries two parts.
        listFile.add(new File(doc1));
        listFile.add(new File(doc2));
        stype = Preferences.get(mContext, Preferences.Key_Passenger_type);


        apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // Millisecond timestamp used as the order id for the token request, and later copied into
        // txnToken.
        orderID = "" + System.currentTimeMillis();


        // Every extra below follows the same pattern: the field keeps its default unless the
        // intent supplies a non-null string.
        if (getIntent().getStringExtra("application_type") != null) {
            applictiontype = getIntent().getStringExtra("application_type");

        }


        if (getIntent().getStringExtra("routeID") != null) {
            routeID = getIntent().getStringExtra("routeID");

        }

        if (getIntent().getStringExtra("sourceID") != null) {
            sourceID = getIntent().getStringExtra("sourceID");

        }
        if (getIntent().getStringExtra("destinationID") != null) {
            destinationID = getIntent().getStringExtra("destinationID");

        }

        if (getIntent().getStringExtra("priceAmt") != null) {
            priceAmt = getIntent().getStringExtra("priceAmt");
            // Appends a decimal part to the fare, so an extra of "120" becomes "120.00" for the
            // token request and the ticket amounts.
            priceAmt += ".00";
        }
        if (getIntent().getStringExtra("selectedQty") != null) {
            selectedQty = getIntent().getStringExtra("selectedQty");

        }


        if (getIntent().getStringExtra("passTypeId") != null) {
            passTypeId = getIntent().getStringExtra("passTypeId");

        }

        if (getIntent().getStringExtra("passCategoryId") != null) {
            passCategoryId = getIntent().getStringExtra("passCategoryId");

        }

        if (getIntent().getStringExtra("passDuration") != null) {
            passDuration = getIntent().getStringExtra("passDuration");

        }

        if (getIntent().getStringExtra("passFare") != null) {
            passFare = getIntent().getStringExtra("passFare");

        }

        if (getIntent().getStringExtra("passdate") != null) {
            passdate = getIntent().getStringExtra("passdate");

        }


        if (getIntent().getStringExtra("peradultamount") != null) {
            adultpreamount = getIntent().getStringExtra("peradultamount");

        }

        if (getIntent().getStringExtra("perchildamount") != null) {
            childpreamount = getIntent().getStringExtra("perchildamount");

        }

        if (getIntent().getStringExtra("totaladult") != null) {
            adultcount = getIntent().getStringExtra("totaladult");

        }

        if (getIntent().getStringExtra("totalchild") != null) {
            childcount = getIntent().getStringExtra("totalchild");

        }

        if (getIntent().getStringExtra("adulttotalamount") != null) {
            adulttotalamount = getIntent().getStringExtra("adulttotalamount");

        }

        if (getIntent().getStringExtra("childtotalamount") != null) {
            childtotalamount = getIntent().getStringExtra("childtotalamount");

        }

        if (getIntent().getStringExtra("name") != null) {
            name = getIntent().getStringExtra("name");

        }

        if (getIntent().getStringExtra("mobileno") != null) {
            mobileno = getIntent().getStringExtra("mobileno");

        }
        if (getIntent().getStringExtra("passengerTypeId") != null) {
            passengerTypeId = getIntent().getStringExtra("passengerTypeId");

        }

        pdLoading = findViewById(R.id.pdLoading);
        tvStatus = findViewById(R.id.tvStatus);
        llPaytm = findViewById(R.id.llPaytm);
        sliderView = findViewById(R.id.slider);
        qr_image = findViewById(R.id.qr_image);

        // A failure to load the QR drawable is swallowed, so the screen still opens without the
        // image.
        try {
            qr_image.setImageDrawable(getResources().getDrawable(R.drawable.qr__1_));

        } catch (Exception e) {


        }

        // Loads the advert slider independently of the payment flow.
        postdata();

        // Opening checkout is gated on txnToken; a tap before the token request has answered only
        // shows a toast and fires the request again.
        llPaytm.setOnClickListener(view -> {
            if (txnToken.equals("")) {
                Toast.makeText(mContext, "Please wait while we initiate transaction from paytm", Toast.LENGTH_SHORT).show();
                letsGenerateTxnToken();
            } else {
                openRazorPay();

            }
        });
        // The first token request is sent here, alongside the initiation call below, so both
        // usually finish before the user taps pay.
        try {
            letsGenerateTxnToken();
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Each branch sends one initiation request. Parse errors thrown while building it, such as
        // a non-numeric extra, end up in these catch blocks, and then no request is sent.
        if (bypass.equals("KEY_BYPASS")) {


            if (stype.equals("student")) {


                try {
                    StudentInitiateTransactionForBusPass();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {


                try {
                    letsInitiateTransactionForBusPass();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {


            // Ticket flow, used whenever the stored bypass value is anything other than
            // "KEY_BYPASS".
            try {
                letsInitiateTransaction();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // Built here so onExternalWalletSelected can reuse it; the empty OK handler just lets the
        // dialog close.
        alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setTitle("Payment Result");
        alertDialogBuilder.setPositiveButton("Ok", (dialog, which) -> {

        });

    }


    /**
     * Registers a student pass with the server by uploading the two stored documents together with
     * the pass fields. On success it stores the reference number, shows the payable fare and
     * reveals the pay button.
     */
    private void StudentInitiateTransactionForBusPass() {
        pdLoading.setVisibility(View.VISIBLE);

        MultipartBody.Part[] uploadImagesParts = new MultipartBody.Part[listFile.size()];
        for (int index = 0; index < listFile.size(); index++) {

            RequestBody surveyBody = RequestBody.create(MediaType.parse("image/*"), listFile.get(index));
            uploadImagesParts[index] = MultipartBody.Part.createFormData("file", listFile.get(index).getName(), surveyBody);
        }
        // Keeps only the digits of the duration, so "30 Days" becomes 30; a duration with no
        // digits makes parseInt throw.
        int i = Integer.parseInt(passDuration.replaceAll("[\\D]", ""));


        // The account's own mobile number comes from preferences, while the mobileno extra goes in
        // as the referring person's number.
        String str_mob = Preferences.get(mContext, Preferences.KEY_MOBILE_NUMBER);

        apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        // Student requests always send application type "public_app_pass" and the student flag
        // "true", whatever application_type the intent carried.
        apiInterface.passinitiatedstudent(uploadImagesParts, Long.valueOf(str_mob), Long.valueOf(passTypeId), Long.valueOf(passCategoryId), String.valueOf(i),
                        Double.valueOf(this.passFare), this.passdate, "public_app_pass", "true", Long.valueOf(passengerTypeId),
                        name, Long.valueOf(mobileno), "2.09.08"
                )
                .enqueue(new Callback<GetPassTransationResponse>() {
                    @Override
                    public void onResponse(Call<GetPassTransationResponse> call, Response<GetPassTransationResponse> response) {
                        pdLoading.setVisibility(View.GONE);
                        // Only an HTTP success whose body reports status "SUCCESS" counts; every
                        // other outcome leaves the pay button hidden.
                        if (response.isSuccessful() && response.body().getStatus().equals("SUCCESS")) {
                            refrenceID = response.body().getResult().getReferenceNo();
                            tvStatus.setText("Transaction Ref. No. : " + refrenceID + "\n" +
                                    "Payable Amount : " + passFare);
                            llPaytm.setVisibility(View.VISIBLE);
                        } else {
                            Toast.makeText(mContext, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<GetPassTransationResponse> call, Throwable t) {
                        pdLoading.setVisibility(View.GONE);
                        Toast.makeText(mContext, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * Registers a non-student pass through the JSON endpoint. Besides the reference number it
     * keeps the trip count from the response, which passtransactionApi needs for physical-card
     * recharges.
     */
    private void letsInitiateTransactionForBusPass() {

        pdLoading.setVisibility(View.VISIBLE);


        int i = Integer.parseInt(passDuration.replaceAll("[\\D]", ""));

        // A physical card recharge charges the card holder, so the mobile and card serial come
        // from the intent; any other pass uses the signed-in number and an empty card serial.
        if (applictiontype.equals("public_app_physical_pass_recharge")) {
            mob = getIntent().getStringExtra("card_holder_mobileno");
            card_no = getIntent().getStringExtra("card_holder_no");
        } else {
            mob = Preferences.get(mContext, Preferences.KEY_MOBILE_NUMBER);
            card_no ="";
        }

        GetPassTransationRequest getPassTransationRequest = new GetPassTransationRequest();
        getPassTransationRequest.setCardSerialNo(card_no);
        getPassTransationRequest.setMobileNo(Long.valueOf(mob));
        getPassTransationRequest.setPassTypeId(Long.valueOf(passTypeId));
        getPassTransationRequest.setCategoryId(Long.valueOf(passCategoryId));
        getPassTransationRequest.setPassengerTypeId(passengerTypeId);
        // Flagged as non-student; the student flow uses its own multipart endpoint instead.
        getPassTransationRequest.setIsStudent("false");
        getPassTransationRequest.setPassDuration(i + "");
        getPassTransationRequest.setPassFare(Double.valueOf(passFare));
        getPassTransationRequest.setPassStartDate(passdate);
        getPassTransationRequest.setReferenceByPersonName(name);
        getPassTransationRequest.setReferenceByPersonMobileNo(Long.valueOf(mobileno));
        getPassTransationRequest.setApplicationType(applictiontype);
        getPassTransationRequest.setAppVersion("2.09.08");


        apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        apiInterface.getPassTransactionInitiateNew(getPassTransationRequest).enqueue(new Callback<GetPassTransationResponse>() {
            @Override
            public void onResponse(Call<GetPassTransationResponse> call, Response<GetPassTransationResponse> response) {
                pdLoading.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body().getStatus().equals("SUCCESS")) {
                    refrenceID = response.body().getResult().getReferenceNo();
                    amount = response.body().getResult().getAvailableAmount();
                    // Stored for the completion request; the recharge branch of passtransactionApi
                    // relies on this value being set here.
                    trip = response.body().getResult().getTotalTrips();
                    tvStatus.setText("Transaction Ref. No. : " + refrenceID + "\n" +
                            "Payable Amount : " + passFare);
                    llPaytm.setVisibility(View.VISIBLE);
                } else {
                    // Appends the server message only when the HTTP call succeeded, because only
                    // then is there a body to read.
                    Toast.makeText(mContext, getString(R.string.something_went_wrong) + (response.isSuccessful() ? response.body().getMessage() : ""), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<GetPassTransationResponse> call, Throwable t) {
                pdLoading.setVisibility(View.GONE);
                Toast.makeText(mContext, getString(R.string.something_went_wrong) + t, Toast.LENGTH_SHORT).show();
            }
        });
    }

    Double amount;

    /**
     * Reports a pass payment result to the server with status "success" or "rejected". It reuses
     * refrenceID from initiation and the gateway id from onPaymentSuccess. A SUCCESS reply saves
     * the new reference and shows the result dialog chosen by its transaction status.
     */
    private void passtransactionApi(String status) {

        // Local time in the device's default locale, formatted as year-month-day then 24-hour
        // hours, minutes and seconds.
        String transactionDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());


        // Read for every call but parsed only in the non-recharge branch.
        String trip1 = getIntent().getStringExtra("noOfTrip");

        pdLoading.setVisibility(View.VISIBLE);

        // For a recharge the trip count set during initiation is kept; every other pass type
        // overwrites it from the intent extra.
        if (applictiontype.equals("public_app_physical_pass_recharge")) {

            mob = getIntent().getStringExtra("card_holder_mobileno");
        physicalPassType = "recharge";


        } else {
            mob = Preferences.get(mContext, Preferences.KEY_MOBILE_NUMBER);
            physicalPassType = "";

            // Integer.valueOf throws when the "noOfTrip" extra is absent or not a whole number, so
            // the non-recharge pass flow needs that extra.
            trip = Integer.valueOf(trip1);
        }


        PassTransationCompletedRequest passTransationCompletedRequest = new PassTransationCompletedRequest();
        passTransationCompletedRequest.setMobileNo(Long.valueOf(mob));
        passTransationCompletedRequest.setPaidAmount(Double.valueOf(passFare));
        passTransationCompletedRequest.setReferenceNo(refrenceID);
        passTransationCompletedRequest.setTransactionId(Long.valueOf(transactionId));
        passTransationCompletedRequest.setTransactionDateTime(transactionDateTime);
        passTransationCompletedRequest.setTransactionStatus(status);
        // The paid amount sent above is the pass fare from the intent, not the rupee amount of the
        // checkout.
        passTransationCompletedRequest.setTotalTrips(trip);
        passTransationCompletedRequest.setPhysicalPassType(physicalPassType);
        passTransationCompletedRequest.setRazorpayPaymentId(razorpayPaymentID);


        apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        // Both callbacks hide the loader; only a SUCCESS reply reaches the result dialog, while
        // everything else ends in a toast.
        apiInterface.getTransactionCompleteNew(passTransationCompletedRequest).enqueue(new Callback<PassTransationCompletedResponse>() {
            @Override
            public void onResponse(Call<PassTransationCompletedResponse> call, Response<PassTransationCompletedResponse> response) {
                paymentSuccessful().dismiss();
                pdLoading.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body().getStatus().equals("SUCCESS")) {

                    uniqueCode = response.body().getResult().getReferenceNo();
                    // Saved so that other screens can read the latest reference under
                    // KEY_UNIQUECODE.
                    Preferences.save(mContext, Preferences.KEY_UNIQUECODE, uniqueCode);
                    tstatus = response.body().getResult().getTransactionStatus();
                    paymentSuccess().show();


                } else {

                    // Shows the server's own message when the body is readable, otherwise the
                    // generic error string.
                    Toast.makeText(mContext, "" + (response.isSuccessful() ? response.body().getMessage() : getString(R.string.something_went_wrong)), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<PassTransationCompletedResponse> call, Throwable t) {
                pdLoading.setVisibility(View.GONE);
                paymentSuccessful().dismiss();
                Toast.makeText(mContext, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void letsGenerateTxnToken() {
        // Once the server answers, the order id is used as the transaction token.
        Call<PaytmRequestModel> callback = apiInterface.letsGenerateTxnToken(RetrofitClient.TOKEN_URL, priceAmt, orderID);
        callback.enqueue(new Callback<PaytmRequestModel>() {
            @Override
            public void onResponse(Call<PaytmRequestModel> call, Response<PaytmRequestModel> response) {
                txnToken = orderID;
            }

            // On failure the token stays empty, so the next tap on the pay button sends the
            // request again.
            @Override
            public void onFailure(Call<PaytmRequestModel> call, Throwable t) {

            }
        });
    }

    /**
     * Registers a ticket purchase with the route, stops and per-passenger amounts from the intent.
     * On success it shows the reference and payable amount and reveals the pay button.
     */
    private void letsInitiateTransaction() {
        pdLoading.setVisibility(View.VISIBLE);
        TransactionInitiateRequest transactionInitiateRequest = new TransactionInitiateRequest();
        transactionInitiateRequest.setMobileNo(Long.valueOf(Preferences.get(mContext, Preferences.KEY_MOBILE_NUMBER)));
        transactionInitiateRequest.setRouteId(Long.valueOf(routeID));
        transactionInitiateRequest.setFromStopId(Long.valueOf(sourceID));
        transactionInitiateRequest.setToStopId(Long.valueOf(destinationID));
        transactionInitiateRequest.setTotalFare(Double.valueOf(destinationID));
        transactionInitiateRequest.setTotalAdultAmount(Double.valueOf(adulttotalamount));
        transactionInitiateRequest.setTotalChildAmount(Double.valueOf(childtotalamount));
        transactionInitiateRequest.setPerAdultAmount(Double.valueOf(adultpreamount));
        transactionInitiateRequest.setPerChildAmount(Double.valueOf(childpreamount));
        // Adult and child counts arrive as strings and default to empty, so the ticket flow needs
        // both extras present as whole numbers.
        transactionInitiateRequest.setTotalAdultTicket(Integer.valueOf(adultcount));
        transactionInitiateRequest.setTotalChildTicket(Integer.valueOf(childcount));
        transactionInitiateRequest.setTotalFare(Double.valueOf(priceAmt));
        transactionInitiateRequest.setApplicationType("public_app_ticket");
        transactionInitiateRequest.setAppVersion("2.09.08");


        apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        apiInterface.getTransactionInitiateNew(transactionInitiateRequest).enqueue(new Callback<TransactionInitiateResponse>() {
            @Override
            public void onResponse(Call<TransactionInitiateResponse> call, Response<TransactionInitiateResponse> response) {
                pdLoading.setVisibility(View.GONE);
                // A failed status here is reported as "no route found" rather than as a generic
                // error.
                if (response.isSuccessful() && response.body().getStatus().equals("SUCCESS")) {
                    // Errors while reading the result body are caught, which leaves the pay button
                    // hidden.
                    try {
                        refrenceID = response.body().getResult().getReferenceNo();
                        String paidAmt = response.body().getResult().getPaidAmount().toString();
                        tvStatus.setText("Transaction Ref. No. : " + refrenceID + "\n" +
                                "Payable Amount : " + priceAmt);
                        llPaytm.setVisibility(View.VISIBLE);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                } else {

                    Toast.makeText(mContext, getString(R.string.no_route_found), Toast.LENGTH_SHORT).show();

                }

            }

            @Override
            public void onFailure(Call<TransactionInitiateResponse> call, Throwable t) {
                pdLoading.setVisibility(View.GONE);
                Toast.makeText(mContext, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });

    }




    /**
     * Opens Razorpay checkout for the current fare. The pass flow charges passFare and the ticket
     * flow charges priceAmt, and the result arrives later through onPaymentSuccess or
     * onPaymentError.
     */
    private void openRazorPay() {
        final Activity activity = this;

        final Checkout co = new Checkout();


        try {
            if (bypass.equals("KEY_BYPASS")) {
                // Example: a fare of "150.5" becomes 15050.0 paise, and Math.round below sends
                // 15050 as a whole number.
                razorAmt = Double.parseDouble(passFare) * 100;

            } else {

                razorAmt = Double.parseDouble(priceAmt) * 100;

            }
            JSONObject options = new JSONObject();
            options.put("name", "iMobility");
            if (bypass.equals("KEY_BYPASS")) {
                options.put("description", "Pass Fare");
            } else {

                options.put("description", "Ticket Fare");

            }
            options.put("send_sms_hash", true);
            options.put("allow_rotation", true);
            options.put("image", "https://s3.amazonaws.com/rzp-mobile/images/rzp.png");
            options.put("currency", "INR");
            // The amount goes in as a rounded long because checkout takes whole paise.
            options.put("amount", Math.round(razorAmt));

            // Pre-fills the checkout form with the email and mobile stored for the signed-in user.
            JSONObject preFill = new JSONObject();
            preFill.put("email", Preferences.get(this, Preferences.KEY_EMAIL));
            preFill.put("contact", Preferences.get(this, Preferences.KEY_MOBILE_NUMBER));

            options.put("prefill", preFill);

            co.open(activity, options);
        } catch (Exception e) {
            Toast.makeText(activity, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Reports a ticket payment result with status "success" or "rejected". The paid amount comes
     * from priceAmt and the mobile number from preferences. The outcome is handled like the pass
     * completion, with an added check for a missing result body.
     */
    private void transactionApi(String status) {

        String transactionDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());

        {

            pdLoading.setVisibility(View.VISIBLE);
            TransactionCompleteRequest transactionCompleteRequest = new TransactionCompleteRequest();
            transactionCompleteRequest.setMobileNo(Long.valueOf(Preferences.get(mContext, Preferences.KEY_MOBILE_NUMBER)));
            transactionCompleteRequest.setPaidAmount(Double.valueOf(priceAmt));
            transactionCompleteRequest.setReferenceNo(refrenceID);
            transactionCompleteRequest.setTransactionDateTime(transactionDateTime);
            // Long.valueOf accepts transactionId because it always holds a positive decimal
            // integer.
            transactionCompleteRequest.setTransactionId(Long.valueOf(transactionId));
            transactionCompleteRequest.setTransactionStatus(status);
            transactionCompleteRequest.setRazorpayPaymentId(razorpayPaymentID);

            apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
            apiInterface.getTransactionCompleteNew(transactionCompleteRequest).enqueue(new Callback<TransactionCompleteResponse>() {
                @Override
                public void onResponse(Call<TransactionCompleteResponse> call, Response<TransactionCompleteResponse> response) {
                    pdLoading.setVisibility(View.GONE);
                    paymentSuccessful().dismiss();
                    // A non-SUCCESS reply gives the same "no route found" toast that the ticket
                    // initiation uses.
                    if (response.isSuccessful() && response.body().getStatus().equals("SUCCESS")) {
                        // A SUCCESS status with no result object shows "no data" and no result
                        // dialog.
                        if (response.body().getResult() != null) {
                            try {

                                uniqueCode = response.body().getResult().getReferenceNo();
                                Preferences.save(mContext, Preferences.KEY_UNIQUECODE, uniqueCode);
                                tstatus = response.body().getResult().getTransactionStatus();
                                paymentSuccess().show();
                            } catch (Exception e) {

                            }
                        } else {
                            Toast.makeText(mContext, "no data", Toast.LENGTH_SHORT).show();

                        }

                    } else {
                        Toast.makeText(mContext, getString(R.string.no_route_found), Toast.LENGTH_SHORT).show();

                    }
                }

                @Override
                public void onFailure(Call<TransactionCompleteResponse> call, Throwable t) {
                    pdLoading.setVisibility(View.GONE);
                    paymentSuccessful().dismiss();
                    Toast.makeText(mContext, getString(R.string.something_went_wrong) + t, Toast.LENGTH_SHORT).show();

                }
            });
        }

    }

    /**
     * Transaction status from the last completion reply; paymentSuccess compares it with the exact
     * lowercase string "success".
     */
    String tstatus;

    /**
     * Builds the final result dialog from tstatus. A "success" status shows the unique code, and
     * its OK button opens the pass list or ticket list according to bypass before finishing this
     * screen. Any other status shows a plain failure dialog.
     */
    private AlertDialog paymentSuccess() {

        if (tstatus.equals("success")) {

            return new AlertDialog.Builder(mContext).setCancelable(false).setTitle("Payment Success").setMessage("Thank you payment your unique code is " + uniqueCode).setOnDismissListener(dialogInterface -> {

            }).setPositiveButton("Ok", (dialogInterface, i) -> {

                // Only these two bypass values navigate; with any other value OK just closes the
                // dialog and the screen stays open.
                if (bypass.equals("KEY_BYPASS")) {
                    Intent intent = new Intent(mContext, MyPassListActivity.class);
                    startActivity(intent);
                    finish();
                } else if (bypass.equals("KEY_TICKET")) {

                    Intent intent = new Intent(mContext, MyTicketsListActivity.class);
                    startActivity(intent);
                    finish();
                }
            }).create();

        } else {
            return new AlertDialog.Builder(mContext).setCancelable(false).setTitle("Payment Fail").setOnDismissListener(dialogInterface -> {
            }).setPositiveButton("Ok", (dialogInterface, i) -> paymentSuccess().dismiss()).create();
        }

    }

    /**
     * Handles only request code 1001 with non-null data, showing the two returned extras in a
     * toast; other results are passed to the superclass only.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1001) {
            if (data != null) {
                Toast.makeText(this, data.getStringExtra("nativeSdkForMerchantMessage") + data.getStringExtra("response"), Toast.LENGTH_SHORT).show();

            }
        }
    }

    private AlertDialog.Builder alertDialogBuilder;

    /**
     * Called by checkout when the user picks an external wallet; it shows the payment data in the
     * shared dialog built in onCreate.
     */
    @Override
    public void onExternalWalletSelected(String s, PaymentData paymentData) {
        try {
            alertDialogBuilder.setMessage("External Wallet Selected:\nPayment Data: " + paymentData.getData());
            alertDialogBuilder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    public void onPaymentSuccess(String razorpayPaymentID) {
        // Kept so that the completion request built after the user confirms can include it.
        this.razorpayPaymentID = razorpayPaymentID;
        paymentSuccessful().show();
    }

    /**
     * The error text is stored in sms so the failure dialog can show it; its OK button then
     * reports the payment as "rejected".
     */
    @Override
    public void onPaymentError(int i, String s) {
        sms = s;
        paymentSuccessful2().show();

    }

    /**
     * Loads the advert images for the slider; with a non-SUCCESS reply the slider gets no adapter
     * and stays empty.
     */
    private void postdata() {

        final ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

        apiInterface.getads().enqueue(new Callback<AdsResponse>() {
            @Override
            public void onResponse(Call<AdsResponse> call, Response<AdsResponse> response) {

                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("SUCCESS")) {


                        Result data = response.body().getResult();

                        String imageUrls1 = data.getImage1();
                        String imageUrls2 = data.getImage2();
                        String imageUrls3 = data.getImage3();


                        // The slider always gets three entries, one for each image field of the
                        // result, even when a field is empty.
                        ArrayList<SliderData> sliderDataArrayList = new ArrayList<>();

                        sliderDataArrayList.add(new SliderData(imageUrls1));
                        sliderDataArrayList.add(new SliderData(imageUrls2));
                        sliderDataArrayList.add(new SliderData(imageUrls3));


                        SliderAdapter adapter = new SliderAdapter(SelectPaymentMethodActivity.this, sliderDataArrayList);

                        // Pages move to the right automatically every 3 seconds once auto cycling
                        // starts.
                        sliderView.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_RIGHT);

                        sliderView.setSliderAdapter(adapter);

                        sliderView.setScrollTimeInSec(3);

                        sliderView.setAutoCycle(true);

                        sliderView.startAutoCycle();

                        sliderView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        });


                    }
                }

            }

            @Override
            public void onFailure(Call<AdsResponse> call, Throwable t) {

                Toast.makeText(SelectPaymentMethodActivity.this, "Error " + t, Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Confirmation shown after checkout succeeds; pressing OK sends the "success" completion for
     * the current flow, so nothing is reported to the server until the user confirms.
     */
    private AlertDialog paymentSuccessful() {
        return new AlertDialog.Builder(mContext).setCancelable(false).setTitle("Payment Success").setMessage("Continue to process").setOnDismissListener(dialogInterface -> {

        }).setPositiveButton("Ok", (dialogInterface, i) -> {
            if (bypass.equals("KEY_BYPASS")) {
                passtransactionApi("success");
            } else {
                transactionApi("success");
            }
        }).create();
    }

    /**
     * Counterpart shown after a checkout error, with the stored error text in its message; OK
     * sends the "rejected" completion for the current flow.
     */
    private AlertDialog paymentSuccessful2() {

        return new AlertDialog.Builder(mContext).setCancelable(false).setTitle("Payment Failed").setMessage("Follow occur error" + sms).setOnDismissListener(dialogInterface -> {

        }).setPositiveButton("Ok", (dialogInterface, i) -> {
            if (bypass.equals("KEY_BYPASS")) {
                passtransactionApi("rejected");
            } else {
                transactionApi("rejected");
            }
        }).create();
    }

    /**
     * Both lifecycle overrides only call through to the superclass.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
