/*
 * Scans a single QR code, treats its text as a card serial number, and asks the server for the
 * passenger registered to that card. On a successful lookup, the holder's mobile number, name and
 * card ID are saved to Preferences, and iMobilityCardRechargeActivity replaces this screen. On an
 * unsuccessful response the saved card ID is cleared before the same screen opens. The scan
 * callback stores cardnumber and then calls postData, which reads it. While the activity is in the
 * foreground, a battery receiver can show a low-battery dialog once.
 */
package com.obmelin.imobility.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.BeepManager;
import com.obmelin.imobility.R;
import com.obmelin.imobility.network.ApiInterface;
import com.obmelin.imobility.network.RetrofitClient;
import com.obmelin.imobility.network.model.PassengerDetailbyCardnoRequest;
import com.obmelin.imobility.network.response.PassengerDetailbyCardno.PassengerDetailbyCardnoResponse;
import com.obmelin.imobility.utils.Preferences;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;

import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RechargeQrActivity extends AppCompatActivity {
    ImageView back;
    DecoratedBarcodeView decoratedBarcodeView;
    String cardnumber;
    private BeepManager beepManager;
    EditText et_promocode;
    TextView submit;
    String type;
    /**
     * Set when the dialog first appears and never reset, so the warning shows at most once per
     * activity instance.
     */
    boolean dialogshow = false;
    String refrenceNo;
    private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctxt, Intent intent) {
            // The percent is level × 100 / scale. Both level 20 of scale 100 and level 40 of scale
            // 200 give 20.0. The dialog fires only on an update where the result equals exactly
            // 20, so 19 or 21 does not trigger it.
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            int level_per = level * 100;
            float battery_percent = (float) level_per / scale;
            if (battery_percent == 20) {
                if (!dialogshow) {
                    dialogshow = true;
                    android.app.AlertDialog.Builder dialog = new android.app.AlertDialog.Builder(RechargeQrActivity.this);
                    dialog.setMessage("Your Battery Level Low !!!");
                    dialog.setIcon(R.drawable.logout);
                    dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialoginterface, int i) {
                            dialoginterface.dismiss();
                            dialogshow = true;
                        }
                    });
                    dialog.show();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_qr);
        initview();
    }

    private void initview() {
        decoratedBarcodeView = findViewById(R.id.zxing_barcode_scanner2);
        // Restricting the decoder to QR_CODE means other barcode formats in view are ignored.
        List<BarcodeFormat> formats = Arrays.asList(BarcodeFormat.QR_CODE);
        decoratedBarcodeView.getBarcodeView().setDecoderFactory(new DefaultDecoderFactory(formats));
        beepManager = new BeepManager(this);
        // decodeSingle delivers one result and then stops decoding, so one scan triggers at most
        // one lookup.
        decoratedBarcodeView.decodeSingle(callback);
    }

    private BarcodeCallback callback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            // The scanned text is used unchanged as the card serial number.
            if (result.getText() != null) {
                cardnumber = result.getText();
                postData();
            }
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {

        }
    };

    @Override
    public void onResume() {
        // The camera and the battery warning run only while the activity is in the foreground and
        // are released in onPause.
        decoratedBarcodeView.resume();
        registerReceiver(mBatInfoReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        super.onResume();
    }

    @Override
    public void onPause() {
        // Pause and unregister must stay paired with the resume and register in onResume.
        // Unregistering a receiver that was never registered throws IllegalArgumentException.
        decoratedBarcodeView.pause();
        unregisterReceiver(mBatInfoReceiver);
        System.out.println("--------------- onPause1");
        super.onPause();
    }

    @Override
    public void onDestroy() {
        System.out.println("--------------- onDestroy1");
        super.onDestroy();
    }

    /**
     * Sends the scanned card number to the passenger lookup endpoint. Both an HTTP error and a
     * non-SUCCESS status clear the saved card ID and still open the recharge screen. A network
     * failure clears the card ID but leaves this activity open.
     */
    private void postData() {
        ApiInterface apiService = RetrofitClient.getClient().create(ApiInterface.class);
        PassengerDetailbyCardnoRequest passengerDetailbyCardnoRequest = new PassengerDetailbyCardnoRequest();
        passengerDetailbyCardnoRequest.setCardSerialNo(cardnumber);
        apiService.getpassenger_detail_by_card_no(passengerDetailbyCardnoRequest).enqueue(new Callback<PassengerDetailbyCardnoResponse>() {
            @Override
            public void onResponse(Call<PassengerDetailbyCardnoResponse> call, Response<PassengerDetailbyCardnoResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("SUCCESS")) {

                        // Uses the first result, and the first entry of its full-name list, as the
                        // holder's name.
                        String name = response.body().getResult().get(0).getFullName().get(0).toString();
                        String mobileno = response.body().getResult().get(0).getMobileNo().toString();
                        // save mobile no, name and card id in preferences
                        Preferences.save(RechargeQrActivity.this, Preferences.KEY_CARD_HOLDER_MOBILENO, mobileno);
                        Preferences.save(RechargeQrActivity.this, Preferences.KEY_CARD_HOLDER_NAME, name);
                        Preferences.save(RechargeQrActivity.this, Preferences.KEY_CARD_ID, cardnumber);
                        startActivity(new Intent(RechargeQrActivity.this, iMobilityCardRechargeActivity.class));
                        finish();
                    } else {
                        // An empty card ID tells later screens that no card was identified, so
                        // data from an earlier scan isn't reused.
                        Preferences.save(RechargeQrActivity.this, Preferences.KEY_CARD_ID, "");
                        startActivity(new Intent(RechargeQrActivity.this, iMobilityCardRechargeActivity.class));
                        finish();
                        Toast.makeText(RechargeQrActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Preferences.save(RechargeQrActivity.this, Preferences.KEY_CARD_ID, "");
                    startActivity(new Intent(RechargeQrActivity.this, iMobilityCardRechargeActivity.class));
                    finish();
                    Toast.makeText(RechargeQrActivity.this, "failed", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<PassengerDetailbyCardnoResponse> call, Throwable throwable) {
                Preferences.save(RechargeQrActivity.this, Preferences.KEY_CARD_ID, "");
                Toast.makeText(RechargeQrActivity.this, "Error " + throwable, Toast.LENGTH_SHORT).show();
                call.cancel();
            }
        });
    }
}
