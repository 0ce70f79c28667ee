/*
 * Shows a bus pass card built from extras in the launching intent: card number, validity, holder
 * name, date of birth, card type, and the photo and QR code image URLs. onCreate binds the views,
 * reads the extras, writes the text labels and has Picasso load both images asynchronously.
 * Tapping the photo or the QR image opens a dialog that loads the same URL again at full size.
 * generateQrCode can instead draw a QR bitmap from a string into the QR view, sized from the
 * screen.
 */
package com.obmelin.imobility.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Base64;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidmads.library.qrgenearator.QRGContents;
import androidmads.library.qrgenearator.QRGEncoder;

import androidx.appcompat.app.AppCompatActivity;

import com.obmelin.imobility.R;
import com.obmelin.imobility.network.ApiClient;
import com.obmelin.imobility.network.ApiInterface;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class MyBusPassActivity extends AppCompatActivity {
    Button btnBackToHome;
    ImageView imgBack;

    ProgressBar pdLoading;
    ImageView imgImage;
    ImageView imgQR;
    TextView tvRefNo, tvDate, tvMobile, tvUserName, tvDOB, tvGender,tvPassStartDate,tex_card_type;

    private ApiInterface apiInterface;

    Bitmap bitmap;
    String cardtype;
    /**
     * These empty defaults are replaced in onCreate by getStringExtra, which returns null for any
     * extra that is missing.
     */
    String uniqueCode = "",validupto="",username="",dob="",startdate="",mobile="",photo="",qrcode="",gender="";

    Context mContext=this;

    Bitmap image,image2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buspass);

        imgImage = findViewById(R.id.im_passuser);
        tvRefNo = findViewById(R.id.tvRefNo);
        tvDate = findViewById(R.id.tvDate);
        tvUserName = findViewById(R.id.tv_passusername);
        tex_card_type = findViewById(R.id.tex_card_type);
        tvDOB = findViewById(R.id.tv_dob);
        pdLoading = findViewById(R.id.pdLoading);
        btnBackToHome = findViewById(R.id.btnBackToHome);
        apiInterface = ApiClient.getClient().create(ApiInterface.class);

        imgQR = findViewById(R.id.imgQR);

        imgBack = findViewById(R.id.imgBack);

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Opens the pass photo full size. Picasso loads it from the photo URL off the main thread,
        // into the dialog that opens at once.
        imgImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    // Each tap builds a new dialog from the fullimageview layout, and any
                    // exception while building it is printed instead of closing the screen.
                    AlertDialog.Builder builder = new AlertDialog.Builder(MyBusPassActivity.this , AlertDialog.THEME_TRADITIONAL);
                    LayoutInflater inflater = LayoutInflater.from(MyBusPassActivity.this);
                    View view = inflater.inflate(R.layout.fullimageview,null);

                    ImageView imageview = view.findViewById(R.id.dialog_imageview);
                    Picasso.with(MyBusPassActivity.this).load(photo).into(imageview);
                     builder.setView(view);
                     builder.setTitle("View Image");
                     builder.show();

                }catch (Exception e){
                    e.printStackTrace();
                }

            }
            // Decodes a Base64 string into a bitmap, returning null if decoding or reading fails.
            // It lives inside this click listener, so only code in the listener can call it.
            private Bitmap StringToBitMap(String photo) {
                Bitmap bitmap = null;
                try {
                    byte[] encodeByte = Base64.decode(photo, Base64.DEFAULT);
                    InputStream inputStream = new ByteArrayInputStream(encodeByte);
                    bitmap = BitmapFactory.decodeStream(inputStream);
                    return bitmap;
                } catch (Exception e) {
                    e.getMessage();
                    return null;
                }
            }
        });

        // Same as the photo dialog, but loaded from the qrcode URL.
        imgQR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    AlertDialog.Builder builder = new AlertDialog.Builder(MyBusPassActivity.this , AlertDialog.THEME_TRADITIONAL);
                    LayoutInflater inflater = LayoutInflater.from(MyBusPassActivity.this);
                    View view = inflater.inflate(R.layout.fullimageview,null);

                    ImageView imageview = view.findViewById(R.id.dialog_imageview);
                    Picasso.with(MyBusPassActivity.this).load(qrcode).into(imageview);
                    builder.setView(view);
                    builder.setTitle("View QR");
                    builder.show();

                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
         // These keys must match the names the launching screen used when it put the extras.
         uniqueCode=getIntent().getStringExtra("uniqueCode");
         validupto=getIntent().getStringExtra("validupto");
         cardtype=getIntent().getStringExtra("cardtype");
         username=getIntent().getStringExtra("username");
         dob=getIntent().getStringExtra("dob");
         startdate=getIntent().getStringExtra("startdate");
         mobile=getIntent().getStringExtra("mobile");
         photo=getIntent().getStringExtra("photo");
        qrcode=getIntent().getStringExtra("qrcode");




        // Labels are plain string joins, so "AB12" shows as "Card No:AB12".
        tvRefNo.setText("Card No:"+uniqueCode);
        tvDate.setText(":"+validupto);
        // username must be non-null here because replace is called on it. The first replace
        // already removes every double quote, so "\"ABC\"" becomes "ABC".
        tvUserName.setText(":" + username.replace("\"","").replace("\"",""));
        tvDOB.setText(":" + dob);
        tex_card_type.setText(":"+cardtype);
        // Picasso loads both images asynchronously into the card. The full-size dialogs load them
        // again on click.
        Picasso.with(this).load(photo).into(imgImage);
        // The QR view shows the image loaded from the qrcode URL, not one generated locally.
        Picasso.with(this).load(qrcode).into(imgQR);
    }

    /**
     * Encodes ticketNumber as a text QR code at three quarters of the shorter screen side. For a
     * 1080x1920 display the smaller side is 1080, and 1080*3/4 gives 810 pixels. The
     * multiplication happens first, so integer division loses less.
     */
    private void generateQrCode(String ticketNumber) {

        WindowManager manager = (WindowManager) getSystemService(WINDOW_SERVICE);

        Display display = manager.getDefaultDisplay();

        Point point = new Point();
        display.getSize(point);

        // getting width
        int width = point.x;

        // getting height
        int height = point.y;

        // Finding smaller dimension
        // so the QR code becomes visible
        int smallerDimension = width < height ? width : height;
        smallerDimension = smallerDimension * 3 / 4;

        // setting this dimensions inside our qr code
        // encoder to generate our qr code.
        QRGEncoder qrgEncoder = new QRGEncoder(ticketNumber, null, QRGContents.Type.TEXT, smallerDimension);
        // Dark modules are drawn black on a white background.
        qrgEncoder.setColorBlack(Color.BLACK);
        qrgEncoder.setColorWhite(Color.WHITE);
        try {

            // getting our qrcode in the form of bitmap.
            bitmap = qrgEncoder.getBitmap();
            imgQR.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
