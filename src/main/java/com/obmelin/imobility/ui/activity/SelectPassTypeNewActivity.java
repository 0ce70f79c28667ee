/*
 * Loads the public-app pass fares from the server, lists them in a RecyclerView and shows a
 * message taken from the response token. postdata sends a PassListRequest with fare type
 * public_app. On SUCCESS it copies every Result into subList for PasslistAdapter and stores the
 * fields of the entry whose category id is 5 in the activity's fields. viewmessage builds a dialog
 * from those stored fields. On confirm it writes today's date into selectedPSD and opens
 * ShowFareActivity with the fields as extras, so it depends on postdata having stored a category-5
 * entry first.
 */
package com.obmelin.imobility.ui.activity;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmelin.imobility.R;
import com.obmelin.imobility.network.ApiInterface;
import com.obmelin.imobility.network.RetrofitClient;
import com.obmelin.imobility.network.model.PassListRequest;
import com.obmelin.imobility.network.response.Passlist.PassListResponse;
import com.obmelin.imobility.network.response.Passlist.PasslistAdapter;
import com.obmelin.imobility.network.response.Passlist.Result;
import com.obmelin.imobility.utils.Preferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectPassTypeNewActivity extends AppCompatActivity{
/**
 * Fields of the category-5 fare, stored as strings by postdata and passed on as extras by
 * viewmessage; selectedPSD is set only by getCurrentTime.
 */
String Fare,NoOfDays,NoOfTrips,status,selectedPSD,PassCategoryId,PassCategoryName,
        PassengerTypeId,PassengerTypeName,PassFareId,PassTypeId,PassTypeName;
/**
 * Numeric fare of that same entry, used for the whole-number amount in the dialog text.
 */
Double amount;
RecyclerView pass_record;
TextView bottom_msg;
PasslistAdapter adapter;
/**
 * arrayList is replaced by the response list, while subList holds the copies handed to the
 * adapter.
 */
ArrayList<Result> arrayList=new ArrayList<>();
    ArrayList<Result> subList=new ArrayList<>();
    private ProgressBar pdLoading;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_pass_type_new);
       Toolbar  mToolbar = findViewById(R.id.toolbar);
        ImageView back = mToolbar.findViewById(R.id.imgBack);
        pass_record=findViewById(R.id.pass_record);
        bottom_msg=findViewById(R.id.bottom_msg);
        pdLoading=findViewById(R.id.progressBar);
        postdata();
        onclick();
        back.setOnClickListener(v -> finish());


    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 is handled as the camera permission; an empty grantResults array means
        // the request was interrupted and is reported as denied.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "Camera Permission Granted", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "Camera Permission Denied", Toast.LENGTH_SHORT).show();
                }
        }
    }
    public void takePicture(String number) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        int REQUEST_IMAGE_CAPTURE = 1;
        // Request code 1 separates camera results from gallery picks, which use 2.
        startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);

    }
    private void openGallery()
    {
        // Opens the system picker over external storage images with request code 2.
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(galleryIntent, 2);
    }
    private void postdata() {
        // A new Retrofit interface is created from RetrofitClient on each call.
        ApiInterface ai= RetrofitClient.getClient().create(ApiInterface.class);
        PassListRequest passListRequest=new PassListRequest();
        passListRequest.setFareType("public_app");
        ai.getview_pass_fare(passListRequest).enqueue(new Callback<PassListResponse>() {
            @Override
            public void onResponse(Call<PassListResponse> call, Response<PassListResponse> response) {
                // Only a successful HTTP response hides the spinner; an error response changes
                // nothing on screen.
                if (response.isSuccessful()){
                    pdLoading.setVisibility(View.GONE);
                    // Cleared before refilling so that a repeated call does not append the same
                    // fares twice.
                    subList.clear();
                    // The status is compared as the exact string SUCCESS; any other value only
                    // shows a toast.
                    if (response.body().getStatus().equals("SUCCESS")){
                        arrayList= (ArrayList<Result>) response.body().getResult();
                        String[] lines;
                        String token=response.body().getToken().toString();
                        // The token text may carry two lines separated by '#'
                        if(token.contains("#")){
                            lines=token.split("#");
                            // Only the first two parts are shown, so a token "A#B#C" shows A and B
                            // on two lines.
                            bottom_msg.setText(lines[0]+"\n"+lines[1]);

                        }
                        else {
                            bottom_msg.setText(token);
                        }

                            // Each entry is copied field by field into a new Result, so the
                            // adapter's list holds separate objects from the response list.
                            for (int i=0;i<arrayList.size();i++){
                                Result rsl=new Result();
                                rsl.setPassFareId(arrayList.get(i).getPassFareId());
                                rsl.setPassTypeId(arrayList.get(i).getPassTypeId());
                                rsl.setPassTypeName(arrayList.get(i).getPassTypeName());
                                rsl.setPassCategoryId(arrayList.get(i).getPassCategoryId());
                                rsl.setPassCategoryName(arrayList.get(i).getPassCategoryName());
                                rsl.setPassengerTypeId(arrayList.get(i).getPassengerTypeId());
                                rsl.setPassengerTypeName(arrayList.get(i).getPassengerTypeName());
                                rsl.setNoOfDays(arrayList.get(i).getNoOfDays());
                                rsl.setNoOfTrips(arrayList.get(i).getNoOfTrips());
                                rsl.setFare(arrayList.get(i).getFare());
                                rsl.setStatus(arrayList.get(i).getStatus());
                                subList.add(rsl);

                                 // When several entries have category id 5, each match overwrites
                                 // the stored fields, so the last one wins. The name getters
                                 // return lists, and only their first element is kept.
                                 if (arrayList.get(i).getPassCategoryId() == 5) {
                                          PassFareId = arrayList.get(i).getPassFareId().toString();
                                          PassTypeId = arrayList.get(i).getPassTypeId().toString();
                                         PassTypeName = arrayList.get(i).getPassTypeName().get(0).toString();
                                         PassCategoryId = arrayList.get(i).getPassCategoryId().toString();
                                         PassCategoryName = arrayList.get(i).getPassCategoryName().get(0).toString();
                                         PassengerTypeId = arrayList.get(i).getPassengerTypeId().toString();
                                         PassengerTypeName = arrayList.get(i).getPassengerTypeName().get(0).toString();
                                         NoOfDays = arrayList.get(i).getNoOfDays().toString();
                                         NoOfTrips = arrayList.get(i).getNoOfTrips().toString();
                                        Fare = arrayList.get(i).getFare().toString();
                                         // Kept as a number next to the string Fare so that
                                         // viewmessage can format it without parsing.
                                         amount=arrayList.get(i).getFare();
                                         status = arrayList.get(i).getStatus().toString();
                                    }
                           }
                        // The adapter and layout manager are set after the loop, once the full
                        // list is built.
                        adapter = new PasslistAdapter(subList,SelectPassTypeNewActivity.this);
                        pass_record.setLayoutManager(new LinearLayoutManager(SelectPassTypeNewActivity.this));
                        pass_record.setAdapter(adapter);



                    }
                    else {
                        Toast.makeText(SelectPassTypeNewActivity.this,"data is not loaded",Toast.LENGTH_SHORT).show();
                    }

                }

            }
            @Override
            public void onFailure(Call<PassListResponse> call, Throwable t) {
                // The toast shows the throwable's toString, which is its class name plus message.
                Toast.makeText(SelectPassTypeNewActivity.this,"Error "+t,Toast.LENGTH_SHORT).show();
            }

        });


    }
    private void viewmessage() {
        LayoutInflater li = LayoutInflater.from(SelectPassTypeNewActivity.this);
        // The translucent, title-less theme lets the dim flag below darken the activity behind the
        // dialog.
        final Dialog dialog = new Dialog(SelectPassTypeNewActivity.this,android.R.style.Theme_Translucent_NoTitleBar);
        dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
        // A dim amount runs from 0 (no dimming) to 1 (fully dark); 0.75 takes effect only because
        // FLAG_DIM_BEHIND is added next.
        dialog.getWindow().getAttributes().dimAmount = 0.75f;
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(li.inflate(R.layout.popup_viewmess, null));

        dialog.show();
        // Views are looked up on the dialog, whose layout was inflated into it above.
        TextView tvmessage=dialog.findViewById(R.id.tvmessage);
        ImageView btn_close=dialog.findViewById(R.id.btn_close);
        TextView tvok=dialog.findViewById(R.id.tvok);
        // longValue drops the fraction, so a fare of 49.5 appears as 49.
        String message ="अब उठाएं "+amount.longValue() +"/- में ";
        tvmessage.setText(message+PassCategoryName+" "+PassTypeName+" यात्रा का लाभ");
        tvok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             // selectedPSD must be filled before the intent is built, since it becomes the
             // addedDate extra.
             getCurrentTime();
             // Resets the saved passenger type to an empty string before moving to the fare
             // screen.
             Preferences.save(SelectPassTypeNewActivity.this,Preferences.Key_Passenger_type,"");



             // The tvok handler does not dismiss the dialog; only btn_close does.
             startActivity(new Intent(SelectPassTypeNewActivity.this,ShowFareActivity.class)

                     .putExtra("passFareId",PassFareId)
                     .putExtra("passTypeId",PassTypeId)
                     .putExtra("passTypeName",PassTypeName)
                     .putExtra("passCategoryId",PassCategoryId)
                     .putExtra("passCategoryName",PassCategoryName)
                     .putExtra("passengerTypeId",PassengerTypeId)
                     .putExtra("passengerTypeName",PassengerTypeName)
                     .putExtra("noOfDay",NoOfDays)
                     .putExtra("noOfTrip",NoOfTrips)
                     .putExtra("fare",Fare)
                     .putExtra("addedDate",selectedPSD));
            }
        });
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
    private void onclick() {


    }

    /**
     * Uses the device's default time zone and locale; the pattern pads month and day to two
     * digits, so the ninth day of the third month is written as 03-09 after the year.
     */
    private void getCurrentTime(){
        Calendar calendar = Calendar.getInstance();
        selectedPSD = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime());
    }



}
