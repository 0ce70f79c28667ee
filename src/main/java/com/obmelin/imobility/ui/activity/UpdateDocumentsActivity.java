/*
 * Collects two images for a KYC upload, a profile photo and then an address image, from the camera
 * or the gallery, and sends them with the user details taken from the launching intent as one
 * multipart request. A tap on either image view sets imgSelected and opens a bottom sheet. The
 * sheet starts a camera or gallery activity, and onActivityResult routes the returned bitmap by
 * imgSelected: it saves the bitmap to a file in listFile and shows it in the matching view. The
 * size of listFile gates each step: the address image opens only after the photo, and Next uploads
 * only when both are present. On a SUCCESS response the KYC flag is stored and the next screen is
 * chosen from a stored bypass key.
 */
package com.obmelin.imobility.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.obmelin.imobility.R;
import com.obmelin.imobility.network.ApiClient;
import com.obmelin.imobility.network.ApiInterface;
import com.obmelin.imobility.network.RetrofitClient;
import com.obmelin.imobility.network.response.saveKYCnew.SaveKYCResponse;
import com.obmelin.imobility.utils.Preferences;
import com.obmelin.imobility.utils.Utility;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateDocumentsActivity extends AppCompatActivity {
    public static int REQUEST_ID_PERMISSIONS = 101;
    ApiInterface apiInterface;
    Context mContext = this;
    ImageView imgUploadPhoto;
    ImageView imgAddress;
    Button btnNext;
    String name, email, gender;
    String imageName;
    public File mPhotoFile,mAddressFile;
    private int imageSelectionType = 0;
    Uri mPhotoUril;
    Uri mAddressUri;
    Uri photoTakenUri;
    /**
     * Which image the next picker result belongs to: 0 for the profile photo, 1 for the address
     * image. The click handlers set it before the dialog opens, and it is read again when the
     * result arrives and when the bitmap is shown.
     */
    int imgSelected;
    String photo;
    ProgressBar pdLoading;
    /**
     * Stays empty when the intent carries no date of birth, and is then sent to the server as an
     * empty string.
     */
    String date_of_birth = "";
    String passdate = "";
    /**
     * The profile photo is first and the address image second; a new profile photo takes the old
     * one's place. The click handlers use the list size as the step counter: 1 unlocks the address
     * image and 2 enables upload.
     */
    List<File> listFile = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_documents);
        // uploadDocument replaces this with a client from RetrofitClient before it makes the
        // upload call.
        apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Toolbar toolbar = findViewById(R.id.toolbar);
        ImageView imgBack = toolbar.findViewById(R.id.imgBack);
        imgBack.setOnClickListener(v -> finish());
         // Each extra is read only when present, so a missing one keeps the field's initial value:
         // null for name, email and gender, and empty for the two dates.
         if (getIntent().getStringExtra("gender") != null) {
            gender = getIntent().getStringExtra("gender");
        }
          if (getIntent().getStringExtra("name") != null) {
            name = getIntent().getStringExtra("name");
        }
         if (getIntent().getStringExtra("date_of_birth") != null) {
            date_of_birth = getIntent().getStringExtra("date_of_birth");
        }
          if (getIntent().getStringExtra("email") != null) {
            email = getIntent().getStringExtra("email");
        }
        if (getIntent().getStringExtra("passdate") != null) {
            passdate = getIntent().getStringExtra("passdate");
        }
        pdLoading = findViewById(R.id.pdLoading);
        imgAddress = findViewById(R.id.imgAddress);
        imgUploadPhoto = findViewById(R.id.imgUploadPhoto);
        btnNext = findViewById(R.id.btnNext);

        imgUploadPhoto.setOnClickListener(v->{
            // The profile photo can be picked again at any time, because the result handler
            // replaces slot 0 instead of appending.
            imgSelected = 0;
            addPhotoDialog();
        });
        imgAddress.setOnClickListener(v->
        {
            // Exactly one file means the photo is in place and there is no address image yet. With
            // zero files, and also with two, the tap only shows the toast.
            if(listFile.size() == 1){
                imgSelected = 1;
                addPhotoDialog();
            }else{
                Toast.makeText(UpdateDocumentsActivity.this, "Please upload profile photo first", Toast.LENGTH_SHORT).show();
            }

        });
        btnNext.setOnClickListener(v->{
            if(listFile.size() == 2){
                uploadDocument();
            }
            else
            {
                Toast.makeText(UpdateDocumentsActivity.this, "Please add mandatory image", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows a full-width sheet pinned to the bottom over a dimmed backdrop, offering camera,
     * gallery or cancel. Both picker choices dismiss the sheet and set a time-stamped imageName
     * before starting.
     */
    protected void addPhotoDialog() {
        LayoutInflater li = LayoutInflater.from(UpdateDocumentsActivity.this);
        final Dialog dialog = new Dialog(UpdateDocumentsActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().getAttributes().dimAmount = 0.75f;
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Must run before setContentView, because the window's features are fixed once content is
        // added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = li.inflate(R.layout.popup_file_upload, null);
        dialog.setContentView(v);
        dialog.show();
        TextView tvCamera = dialog.findViewById(R.id.tvCamera);
        TextView tvGallery = dialog.findViewById(R.id.tvGallery);
        TextView tvCancel = dialog.findViewById(R.id.tvCancel);
        tvCamera.setOnClickListener(v12 -> {
            dialog.dismiss();
            imageName = "PICTURE_" + System.currentTimeMillis();
            // Request code 1 ties the permission answer to the camera branch in
            // onRequestPermissionsResult.
            checkPermission(android.Manifest.permission.CAMERA, 1);
        });
        tvGallery.setOnClickListener(v1 -> {
            dialog.dismiss();
            imageName = "PICTURE_ " + System.currentTimeMillis();
            openGallery();
        });
        tvCancel.setOnClickListener(view -> dialog.dismiss());
    }

    /**
     * When the permission is denied, this only requests it; otherwise it starts the camera at
     * once. After a grant, the answer goes to onRequestPermissionsResult, which only shows a
     * toast, so the user taps the camera option again to open the camera.
     */
    public void checkPermission(String permission, int requestCode) {

        // Checking if permission is not granted
        if (ContextCompat.checkSelfPermission(
                UpdateDocumentsActivity.this,
                permission)
                == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(
                    UpdateDocumentsActivity.this,
                    new String[]{permission},
                    requestCode);
        } else {
            takePicture(imageName);
            Toast.makeText(UpdateDocumentsActivity.this, "Permission already granted", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults is empty when the request is cancelled, hence the length check before
        // reading index 0.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(UpdateDocumentsActivity.this, "Camera Permission Granted", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(UpdateDocumentsActivity.this, "Camera Permission Denied", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Launches the camera with request code 1 and no output URI, so the result carries only a
     * small bitmap in the "data" extra, which onActivityResult reads.
     */
    public void takePicture(String name) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(takePictureIntent, 1);
    }

    /**
     * Request code 2 marks a gallery pick; the chosen image's URI comes back in the result's data.
     */
    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branch is chosen by imgSelected, not by request code, so it follows the image view
        // tapped last.
        if (imgSelected == 0) {
            if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    Uri uri = data.getData();
                    try {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                        // Gallery images larger than 950 pixels on either side are refused, and
                        // listFile keeps its old photo. For example, a 1080×720 image is rejected
                        // and a 900×900 one is accepted.
                        if (bitmap.getHeight() > 950 || bitmap.getWidth() > 950) {
                            Toast.makeText(mContext, "image size to larger please select another image", Toast.LENGTH_SHORT).show();
                        } else {
                            // Removing and then inserting at index 0 keeps the photo first and the
                            // list size unchanged on a retake: [photo, address] becomes [newPhoto,
                            // address].
                            if (!listFile.isEmpty()) listFile.remove(0);
                            listFile.add(0, Utility.saveImage(this, bitmap));
                            setImageBitmap(bitmap);
                        }
                    }catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(UpdateDocumentsActivity.this, "Failed!", Toast.LENGTH_SHORT).show();
                    }
                }
            } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
                Bitmap selectedImage = (Bitmap) data.getExtras().get("data");
                // Unlike the gallery branch, the old photo is dropped before the new bitmap is
                // checked, and no size limit applies.
                if (!listFile.isEmpty()) listFile.remove(0);
                // Camera bitmaps taller than 240 pixels lose their bottom 120 rows. For example, a
                // 192×256 bitmap is saved as 192×136, while one exactly 240 high is kept whole.
                if (selectedImage.getHeight() > 240) {
                    Bitmap resizeBmp = Bitmap.createBitmap(selectedImage, 0, 0, selectedImage.getWidth(), selectedImage.getHeight() - 120);
                    listFile.add(0, Utility.saveImage(this, resizeBmp));
                    setImageBitmap(resizeBmp);
                } else {
                    listFile.add(0, Utility.saveImage(this, selectedImage));
                    setImageBitmap(selectedImage);
                }
            }
        } else if (imgSelected == 1) {
            if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    Uri uri = data.getData();
                    try {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                        // Appended at the end. The click handler allows this branch only while the
                        // list holds just the photo, so the address image lands at index 1.
                        listFile.add(Utility.saveImage(this, bitmap));
                        setImageBitmap(bitmap);
                    }catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(UpdateDocumentsActivity.this, "Failed!", Toast.LENGTH_SHORT).show();
                    }
                }
            } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
                Bitmap selectedImage = (Bitmap) data.getExtras().get("data");
                listFile.add(Utility.saveImage(this, selectedImage));
                setImageBitmap(selectedImage);
            }
        }
    }

    /**
     * Shows the bitmap in the view that imgSelected names; any other value leaves both views
     * unchanged.
     */
    private void setImageBitmap(Bitmap selectedImage) {
        if (imgSelected == 0) {
            imgUploadPhoto.setImageBitmap(selectedImage);
        } else if (imgSelected == 1) {
            imgAddress.setImageBitmap(selectedImage);
        }
    }

    private void uploadDocument() {
        String android_id = Settings.Secure.getString(mContext.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // The spinner replaces Next until a callback runs, which keeps a second upload from
        // starting meanwhile.
        pdLoading.setVisibility(View.VISIBLE);
        btnNext.setVisibility(View.GONE);
        // The stored mobile number must parse as a long, or Long.valueOf throws here after the
        // spinner is already showing.
        Long mobile = Long.valueOf(Preferences.get(mContext, Preferences.KEY_MOBILE_NUMBER));
        apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        MultipartBody.Part[] fileImages = new MultipartBody.Part[listFile.size()];
        int index = 0;
        // Each file becomes a part under the same field name "file", in list order, so the profile
        // photo goes first and the address image second.
        for (index = 0; index < listFile.size(); index++) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), listFile.get(index));
            fileImages[index] = MultipartBody.Part.createFormData("file", listFile.get(index).getName(), requestFile);
        }
        apiInterface.saveKYC(fileImages, name, gender, date_of_birth, mobile, android_id,email).enqueue(new Callback<SaveKYCResponse>() {
            @Override
            public void onResponse(Call<SaveKYCResponse> call, Response<SaveKYCResponse> response) {
                // Both callbacks restore the spinner and button first, so Next is usable again
                // whatever the outcome.
                pdLoading.setVisibility(View.GONE);
                btnNext.setVisibility(View.VISIBLE);
                // A successful HTTP response whose status isn't SUCCESS falls to the else branch
                // and shows the server's own message.
                if (response.isSuccessful() && response.body().getStatus().equals("SUCCESS")) {
                    Preferences.saveBool(mContext,Preferences.KEY_IS_KYC_DONE,true);
                    Toast.makeText(mContext, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    String key_bypass= Preferences.get(mContext,Preferences.KEY_BY_PASS);
                    // The stored bypass key picks the next screen. With any value other than the
                    // three checked, the activity stays open after the toast.
                    if(key_bypass.equals("KEY_BYPASS")) {
                        Intent intent = new Intent(mContext, SelectPassTypeNewActivity.class);
                        intent.putExtra("photo", fileImages.toString());
                        startActivity(intent);
                        finish();
                    }
                    else if(key_bypass.equals("KEY_TICKET")){
                        Intent intent = new Intent(mContext, SelectTripActivity.class);
                        intent.putExtra("photo", fileImages.toString());
                        startActivity(intent);
                        finish();
                    }
                    else if(key_bypass.equals("Home_page")){
                        Intent intent = new Intent(mContext, HomeActivity.class);
                        intent.putExtra("photo", fileImages.toString());
                        startActivity(intent);
                        finish();
                    }
                } else {
                    // Unsuccessful responses carry no parsed body
                    String message = response.body() != null ? response.body().getMessage() : getString(R.string.something_went_wrong);
                    Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<SaveKYCResponse> call, Throwable t) {
                System.out.println("ALEX__" +t.getMessage());
                pdLoading.setVisibility(View.GONE);
                btnNext.setVisibility(View.VISIBLE);
                // The failure text is appended directly after the generic message.
                Toast.makeText(mContext, getString(R.string.something_went_wrong) + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
