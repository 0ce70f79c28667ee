/*
 * Tapping either image view records which document slot the next image fills in docSelected, then
 * a bottom dialog offers camera (request code 1, gated by a camera permission request with the
 * same code) or gallery (code 2). onActivityResult turns either result into a Bitmap, writes it to
 * a cache file with Utility.saveImage and shows it. Next requires both files, stores their paths
 * and the passenger type, and passes the pass details received from the previous screen on to
 * payment.
 */
package com.obmelin.imobility.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.obmelin.imobility.R;
import com.obmelin.imobility.utils.Preferences;
import com.obmelin.imobility.utils.Utility;

import java.io.File;
import java.io.IOException;

/**
 * Student step of buying a pass: the rider picks two documents (student ID card and a bonafide
 * certificate or fee receipt), whose files the payment screen uploads with the pass request.
 */
public class Student_Doc_Activity extends AppCompatActivity {
    ImageView imgDoc1, imgDoc2;
    Button btnNext;
    /**
     * Null until an image is picked for that slot; picking again swaps the reference to a new
     * file, and the earlier cache file stays on disk.
     */
    File doc1, doc2;
    /**
     * Holds 1 or 2, set by the tapped view; it is 0 before any tap, and then onActivityResult
     * matches neither branch and drops the image.
     */
    int docSelected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_doc);
        Toolbar toolbar = findViewById(R.id.toolbar);
        ImageView imgBack = toolbar.findViewById(R.id.imgBack);
        imgBack.setOnClickListener(v -> finish());
        imgDoc1 = findViewById(R.id.imgDoc1);
        imgDoc2 = findViewById(R.id.imgDoc2);
        btnNext = findViewById(R.id.btnNext);

        imgDoc1.setOnClickListener(v -> {
            docSelected = 1;
            addPhotoDialog();
        });
        imgDoc2.setOnClickListener(v -> {
            docSelected = 2;
            addPhotoDialog();
        });
        btnNext.setOnClickListener(v -> {
            // Both slots must hold a file before the flow can go on.
            if (doc1 == null || doc2 == null) {
                Toast.makeText(this, "Please add both documents", Toast.LENGTH_SHORT).show();
                return;
            }
            // Only the paths are saved; the payment screen reads KEY_DOC1 and KEY_DOC2 back, so
            // the cache files must still exist at that point.
            Preferences.save(this, Preferences.KEY_DOC1, doc1.getAbsolutePath());
            Preferences.save(this, Preferences.KEY_DOC2, doc2.getAbsolutePath());
            // SelectPaymentMethodActivity takes the student flow on exactly "student".
            Preferences.save(this, Preferences.Key_Passenger_type, "student");
            // Some extras are renamed on the way: noOfDay becomes passDuration, fare becomes
            // passFare and addedDate becomes passdate, while the rest keep their names. name is
            // set empty, mobileno is set to "0" and application_type is set to public_app_pass.
            Intent in = getIntent();
            startActivity(new Intent(this, SelectPaymentMethodActivity.class).putExtra("passFareId", in.getStringExtra("passFareId"))
                    .putExtra("passTypeId", in.getStringExtra("passTypeId")).putExtra("passTypeName", in.getStringExtra("passTypeName"))
                    .putExtra("passCategoryId", in.getStringExtra("passCategoryId")).putExtra("passCategoryName", in.getStringExtra("passCategoryName"))
                    .putExtra("passengerTypeId", in.getStringExtra("passengerTypeId")).putExtra("passengerTypeName", in.getStringExtra("passengerTypeName"))
                    .putExtra("passDuration", in.getStringExtra("noOfDay")).putExtra("noOfTrip", in.getStringExtra("noOfTrip"))
                    .putExtra("passFare", in.getStringExtra("fare")).putExtra("passdate", in.getStringExtra("addedDate"))
                    .putExtra("name", "").putExtra("mobileno", "0").putExtra("application_type", "public_app_pass"));
        });
    }

    private void addPhotoDialog() {
        // A translucent no-title theme, a window that matches the width and wraps the height, and
        // bottom gravity together make the picker sit at the bottom of the screen.
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_file_upload);
        dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
        TextView tvCamera = dialog.findViewById(R.id.tvCamera);
        TextView tvGallery = dialog.findViewById(R.id.tvGallery);
        TextView tvCancel = dialog.findViewById(R.id.tvCancel);
        tvCamera.setOnClickListener(v -> {
            // Dismissed first, so the dialog is gone before the permission prompt or the camera
            // appears.
            dialog.dismiss();
            // Only a denied permission triggers a request; once it is granted,
            // onRequestPermissionsResult starts the camera under the same code 1.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
            } else {
                takePicture();
            }
        });
        tvGallery.setOnClickListener(v -> {
            dialog.dismiss();
            // ACTION_PICK returns a content URI for the chosen image, which onActivityResult
            // decodes under request code 2.
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2);
        });
        tvCancel.setOnClickListener(v -> dialog.dismiss());
    }

    private void takePicture() {
        // Without EXTRA_OUTPUT the camera app returns only a small thumbnail in the "data" extra,
        // which is what onActivityResult reads.
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 is the camera request; an empty grant array, which happens when the request is
        // interrupted, is handled as a denial.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            takePicture();
        } else if (requestCode == 1) {
            Toast.makeText(this, "Camera Permission Denied", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a null intent stops here and leaves the slot as it was.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        Bitmap bitmap = null;
        if (requestCode == 1) {
            bitmap = (Bitmap) data.getExtras().get("data");
        } else if (requestCode == 2) {
            try {
                // Decodes the full image from the chosen URI; on an IOException, bitmap stays
                // null, so the method returns after the toast.
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "Failed!", Toast.LENGTH_SHORT).show();
            }
        }
        if (bitmap == null) {
            return;
        }
        // The slot recorded at tap time decides where the image goes; the file is written before
        // the preview is set.
        if (docSelected == 1) {
            doc1 = Utility.saveImage(this, bitmap);
            imgDoc1.setImageBitmap(bitmap);
        } else if (docSelected == 2) {
            doc2 = Utility.saveImage(this, bitmap);
            imgDoc2.setImageBitmap(bitmap);
        }
    }
}
