/*
 * Shows a ticket as a QR image built from the uniqueCode intent extra, with an expiry line built
 * from the validupto extra. It offers a back arrow that just closes this screen, and a home button
 * that restarts at HomeActivity.
 */
package com.obmelin.imobility.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidmads.library.qrgenearator.QRGContents;
import androidmads.library.qrgenearator.QRGEncoder;

import androidx.appcompat.app.AppCompatActivity;

import com.obmelin.imobility.R;

public class QRCodeActivity extends AppCompatActivity {
    Context mContext;
    ProgressBar pdLoading;
    ImageView imgBack, imgQR;
    Button btnBackToHome;
    Bitmap bitmap;
    String uniqueCode = "", validupto = "";
    TextView tvExpire;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode);
        mContext = QRCodeActivity.this;

        pdLoading = findViewById(R.id.pdLoading);
        imgQR = findViewById(R.id.imgQR);
        btnBackToHome = findViewById(R.id.btnBackToHome);
        tvExpire = findViewById(R.id.tvExpire);
        imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        btnBackToHome.setOnClickListener(view -> {
            Intent intent = new Intent(QRCodeActivity.this, HomeActivity.class);
            startActivity(intent);
            // finishAffinity closes this activity and those below it in the task, so pressing back
            // from home can't return to the ticket flow.
            finishAffinity();
        });
        validupto = getIntent().getStringExtra("validupto");
        uniqueCode = getIntent().getStringExtra("uniqueCode");

        tvExpire.setText("This ticket will expire in " + validupto);
        generateQrCode(uniqueCode);
    }

    private void generateQrCode(String strQrCode) {
        // Encodes the code as plain text into a 200-pixel square bitmap, drawn black on white by
        // the two colour setters below.
        QRGEncoder qrgEncoder = new QRGEncoder(strQrCode, null, QRGContents.Type.TEXT, 200);
        qrgEncoder.setColorBlack(Color.BLACK);
        qrgEncoder.setColorWhite(Color.WHITE);
        bitmap = qrgEncoder.getBitmap();
        imgQR.setImageBitmap(bitmap);

    }

}
