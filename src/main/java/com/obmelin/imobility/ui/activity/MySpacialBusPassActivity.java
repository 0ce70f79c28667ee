/*
 * Displays one special bus pass entirely from values in the launching Intent: card number,
 * validity date, holder name, date of birth, start date, card type, and the photo and QR image
 * URLs. onCreate binds the views and the back arrow, sets click listeners that open the photo or
 * QR in a dialog, then reads the extras, reorders each date into day-month-year and fills in the
 * views, with Picasso loading both images. generateQrCode can instead draw a QR bitmap locally
 * from a string and put it in imgQR.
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

public class MySpacialBusPassActivity extends AppCompatActivity {

    Context mContext = this;
    /**
     * bitmap holds the last QR bitmap rendered by generateQrCode.
     */
    Bitmap bitmap, image, image2;
    TextView tvRefNo, tvDate,tvUserName ,tvDOB,tvPassStartDate,tex_card_type, tvGender, tvMobile;
    /**
     * These empty-string defaults are overwritten in onCreate by getStringExtra, which returns
     * null for an absent extra.
     */
    String uniqueCode = "", validupto = "", username = "", dob = "", startdate = "", mobile = "", photo = "", qrcode = "";
    String qrphoto, gender = "", cardtype;
    ImageView imgBack, imgImage, imgQR;
    Button btnBackToHome;
    private ApiInterface apiInterface;
    ProgressBar pdLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spacialbuspass);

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
            public void onClick(View view) {
                finish();
            }
        });

        // The handler reads the photo field at tap time, so it uses the URL assigned later in
        // onCreate.
        imgImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // THEME_TRADITIONAL selects the old-style dialog theme; the builder is created
                    // anew on each tap, so each tap opens a new dialog.
                    final AlertDialog.Builder builder = new AlertDialog.Builder(MySpacialBusPassActivity.this, AlertDialog.THEME_TRADITIONAL);
                    LayoutInflater inflater = LayoutInflater.from(MySpacialBusPassActivity.this);
                    // Inflated with a null parent because the dialog, not a view group, hosts the
                    // layout.
                    final View mView = inflater.inflate(R.layout.fullimageview, null);
                    ImageView dialogImage = mView.findViewById(R.id.dialog_imageview);
                    // Picasso loads the photo URL off the main thread each time the dialog opens.
                    Picasso.with(MySpacialBusPassActivity.this).load(photo).into(dialogImage);
                    builder.setView(mView);
                    builder.setTitle("View Image");
                    builder.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Returns null when the string is not valid Base64, because decode throws
            // IllegalArgumentException, which is caught; BitmapFactory also returns null for bytes
            // that are not an image.
            private Bitmap StringToBitMap(String photo) {
                try {
                    byte[] encodeByte = Base64.decode(photo, Base64.DEFAULT);
                    InputStream inputStream = new ByteArrayInputStream(encodeByte);
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    return bitmap;
                } catch (Exception e) {
                    e.getMessage();
                    return null;
                }
            }
        });

        imgQR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(MySpacialBusPassActivity.this, AlertDialog.THEME_TRADITIONAL);
                    LayoutInflater inflater = LayoutInflater.from(MySpacialBusPassActivity.this);
                    final View mView = inflater.inflate(R.layout.fullimageview, null);
                    ImageView dialogImage = mView.findViewById(R.id.dialog_imageview);
                    // Same as the photo dialog, but loading the qrcode URL.
                    Picasso.with(MySpacialBusPassActivity.this).load(qrcode).into(dialogImage);
                    builder.setView(mView);
                    builder.setTitle("View QR");
                    builder.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });



        // An absent extra gives null, and calling split on a null validupto, dob or startdate
        // throws NullPointerException.
        uniqueCode = getIntent().getStringExtra("uniqueCode");
        validupto = getIntent().getStringExtra("validupto");
        cardtype = getIntent().getStringExtra("cardtype");

        // dates arrive as yyyy-MM-dd and are shown as dd-MM-yyyy
        String[] validUptoParts = validupto.split("-");
        // Index 0 is the year and index 2 the day; a value with fewer than two hyphens throws
        // ArrayIndexOutOfBoundsException here.
        String vyear = validUptoParts[0];
        String vmonth = validUptoParts[1];
        String vday = validUptoParts[2];
        String vdate = vday + "-" + vmonth + "-" + vyear;

        username = getIntent().getStringExtra("username");

        dob = getIntent().getStringExtra("dob");

        String[] dobParts = dob.split("-");
        String dyear = dobParts[0];
        String dmonth = dobParts[1];
        String dday = dobParts[2];
        String ddate = dday + "-" + dmonth + "-" + dyear;

        startdate = getIntent().getStringExtra("startdate");

        String[] startDateParts = startdate.split("-");
        String syear = startDateParts[0];
        String smonth = startDateParts[1];
        String sday = startDateParts[2];
        String sdate = sday + "-" + smonth + "-" + syear;

        mobile = getIntent().getStringExtra("mobile");
        photo = getIntent().getStringExtra("photo");
        qrcode = getIntent().getStringExtra("qrcode");

        tvRefNo.setText("Card No:" + uniqueCode);
        tvDate.setText(":" + vdate);

        // replace removes every double-quote character from the name.
        tvUserName.setText(":" + username.replace("\"", "").replace("\"", ""));
        tvDOB.setText(":" + ddate);
        tex_card_type.setText(":" + cardtype);
        // The same photo and qrcode URLs are loaded again into a dialog when their views are
        // tapped.
        Picasso.with(this).load(photo)
                .into(imgImage);

        Picasso.with(this).load(qrcode)
                .into(imgQR);

    }

    /**
     * Renders text as a QR bitmap, stores it in the bitmap field and shows it in imgQR, replacing
     * any image Picasso put there.
     */
    private void generateQrCode(String uniqueCode) {

        WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();

        Point point = new Point();
        // getSize fills point with the display width and height in pixels.
        display.getSize(point);
        int width = point.x;
        int height = point.y;

        // Multiplies before dividing so integer division loses less: on a 1080 by 2400 display,
        // the smaller side 1080 times 3 is 3240, and divided by 4 that gives an 810-pixel square.
        int smallerDimension = (width < height ? width : height) * 3 / 4;
        // Type.TEXT encodes the string as plain text content.
        QRGEncoder qrgEncoder = new QRGEncoder(uniqueCode, null, QRGContents.Type.TEXT, smallerDimension);
        qrgEncoder.setColorBlack(Color.BLACK);
        qrgEncoder.setColorWhite(Color.WHITE);

        // Encoding errors from getBitmap are caught and logged, which leaves imgQR unchanged.
        try {
            bitmap = qrgEncoder.getBitmap();
            imgQR.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
