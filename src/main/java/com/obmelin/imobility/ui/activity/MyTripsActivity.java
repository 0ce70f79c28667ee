/*
 * Lets the user pick a from and a to date and lists their trips in that range. Both date TextViews
 * start at today's date, and tapping either opens a DatePickerDialog that writes the choice back
 * as yyyy-MM-dd. A TextWatcher on each field rebuilds fromDateTime (day plus " 00:00:00") and
 * toDateTime (day plus " 23:59:59") on every change and, once both fields are non-empty, shows the
 * progress bar and calls postdata. postdata posts the stored mobile number with that range and, on
 * a SUCCESS status, copies the returned trips into sublist and shows them through a new
 * MyTripAdapter.
 */
package com.obmelin.imobility.ui.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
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
import com.obmelin.imobility.network.model.MyTripRecordRequest;
import com.obmelin.imobility.network.response.MyTrip.MyTripAdapter;
import com.obmelin.imobility.network.response.MyTrip.MyTripRecordResponse;
import com.obmelin.imobility.network.response.MyTrip.Result;
import com.obmelin.imobility.utils.Preferences;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyTripsActivity extends AppCompatActivity {
    TextView text_from_date,text_to_date;
    RecyclerView list2;
    ProgressBar pdLoading;
    MyTripAdapter adapter;
    Context mContext = MyTripsActivity.this;
    /**
     * Year, month and day are read from the current date each time a picker opens: the m-prefixed
     * trio for the from picker, the mm-prefixed trio for the to picker. Month is zero-based, as
     * Calendar returns it.
     */
    private int mYear, mMonth, mDay,mmDay,mmYear,mmMonth;
    /**
     * fromDateTime and toDateTime hold the range bounds the watchers build and postdata sends;
     * currentDate holds today as yyyy-MM-dd from getCurrentTime.
     */
    String fromDateTime,currentDate,toDateTime;
    ArrayList<Result>arrayList = new ArrayList<Result>();
    /**
     * sublist holds the copied trips the adapter shows; arrayList holds the raw result of the
     * latest response.
     */
    ArrayList<Result>sublist = new ArrayList<Result>();
    Timestamp timestamp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_trips);
        Toolbar toolbar = findViewById(R.id.toolbar);
        ImageView imgBack = toolbar.findViewById(R.id.imgBack);
        imgBack.setOnClickListener(view -> finish());

        initview();
        onclick();
        // Because onclick has already registered the watchers, setting both fields below fires
        // them; at the latest the second setText finds both non-empty, so the screen loads today's
        // trips without any tap.
        getCurrentTime();
        text_from_date.setText(currentDate);
        text_to_date.setText(currentDate);

    }

    /**
     * Registers the two picker click listeners and the two TextWatchers; it must run before the
     * fields are first set, or the initial load in onCreate would not fire.
     */
    private void onclick() {

        text_from_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (v == text_from_date) {


                    // Get Current Date
                    final Calendar c = Calendar.getInstance();
                    // The picker always opens on today, not on the date currently shown in the
                    // field.
                    mYear = c.get(Calendar.YEAR);
                    mMonth = c.get(Calendar.MONTH);
                    mDay = c.get(Calendar.DAY_OF_MONTH);




                    DatePickerDialog datePickerDialog = new DatePickerDialog(MyTripsActivity.this,
                            new DatePickerDialog.OnDateSetListener() {

                                @Override
                                public void onDateSet(DatePicker view, int year,
                                                      int monthOfYear, int dayOfMonth) {
                                    String editYear=String.valueOf(year);
                                    // DatePicker months are zero-based, so one is added and both
                                    // parts are zero-padded: monthOfYear 2 and dayOfMonth 5 give
                                    // "-03-05", matching the yyyy-MM-dd form getCurrentTime
                                    // writes.
                                    String editMonth=String.format("%02d",(monthOfYear + 1));
                                    String editDay=String.format("%02d", (dayOfMonth));
                                    // Setting the text fires the from-field TextWatcher, which is
                                    // what starts the new request; the dialog itself sends
                                    // nothing.
                                    text_from_date.setText(editYear + "-" + editMonth + "-" + editDay);


                                }
                            }, mYear, mMonth, mDay);
                    datePickerDialog.show();
                }

            }
        });

        text_to_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == text_to_date) {


                    // Get Current Date
                    final Calendar c = Calendar.getInstance();
                    mmYear = c.get(Calendar.YEAR);
                    mmMonth = c.get(Calendar.MONTH);
                    mmDay = c.get(Calendar.DAY_OF_MONTH);




                    DatePickerDialog datePickerDialog = new DatePickerDialog(MyTripsActivity.this,
                            new DatePickerDialog.OnDateSetListener() {

                                @Override
                                public void onDateSet(DatePicker view, int year,
                                                      int monthOfYear, int dayOfMonth) {
                                    String editYear=String.valueOf(year);
                                    String editMonth=String.format("%02d",(monthOfYear + 1));
                                    String editDay=String.format("%02d", (dayOfMonth));
                                    // As with the from field, this setText fires the to-field
                                    // watcher, which sends the request.
                                    text_to_date.setText(editYear + "-" + editMonth + "-" + editDay);

                                }
                            }, mmYear, mmMonth, mmDay);
                    datePickerDialog.show();
                }
            }
        });

        text_to_date.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The watcher reads both fields rather than the changed text s, so either watcher
                // builds the same range from what the screen currently shows.
                String strToDate = text_to_date.getText().toString();

                if (!strToDate.equals("")) {
                    // The to bound is the picked day plus " 23:59:59", e.g. "...-03-05 23:59:59".
                    // It is kept in toDateTime, which postdata() sends as toDate.
                    strToDate = strToDate + " 23:59:59";
                    toDateTime = strToDate;
                }

                String strFromDate = text_from_date.getText().toString();

                if (!strFromDate.equals("")) {
                    // The from bound starts at midnight of the picked day, so a single-day range
                    // covers the whole day.
                    strFromDate = strFromDate + " 00:00:00";
                }

                // fromDateTime is overwritten even when the field is empty, while toDateTime keeps
                // its old value in that case; neither matters here because no request goes out
                // unless both fields are non-empty.
                fromDateTime=strFromDate;


                if (!strToDate.equals("")) {
                    if (!strFromDate.equals("")) {
                        pdLoading.setVisibility(View.VISIBLE);
                      // Nothing cancels an earlier call, so if dates change while one is in
                      // flight, the list shows whichever response arrives last.
                      postdata();
                    }
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Mirrors the to-field watcher step for step, so changing either date sends a request for
        // the full range.
        text_from_date.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String strToDate = text_to_date.getText().toString();

                if (!strToDate.equals("")) {
                    strToDate = strToDate + " 23:59:59";
                    toDateTime = strToDate;
                }

                String strFromDate = text_from_date.getText().toString();

                if (!strFromDate.equals("")) {
                    strFromDate = strFromDate + " 00:00:00";
                }

                fromDateTime=strFromDate;


                if (!strToDate.equals("")) {
                    if (!strFromDate.equals("")) {
                        pdLoading.setVisibility(View.VISIBLE);
                        postdata();
                    }
                }



            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void postdata() {
        getCurrentTime();

        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        MyTripRecordRequest request = new MyTripRecordRequest();
        // The request pairs the mobile number stored in Preferences, parsed into a Long, with the
        // two bound strings as the watchers last built them.
        request.setMobileNo(Long.valueOf(Preferences.get(mContext, Preferences.KEY_MOBILE_NUMBER)));
        request.setFromDate(fromDateTime);
        request.setToDate(toDateTime);
        apiInterface.get_My_Trip(request).enqueue(new Callback<MyTripRecordResponse>() {
            @Override
            public void onResponse(Call<MyTripRecordResponse> call, Response<MyTripRecordResponse> response) {
                if(response.isSuccessful()){
                    // The trip list is filled only when status equals "SUCCESS". Any other status on
                    // a 2xx response empties it and shows the server's message instead.
                    if (response.body().getStatus().equals("SUCCESS")){
                        // Clearing first keeps repeated searches from appending to the previous
                        // results.
                        sublist.clear();
                        pdLoading.setVisibility(View.GONE);
                        arrayList = (ArrayList<Result>) response.body().getResult();


                            // Each result is copied into a new Result carrying only from stop, to
                            // stop, date-time and total amount; any other fields of the response
                            // objects are not passed to the adapter.
                            for(int i = 0; i < arrayList.size(); i++){
                                Result myTripModel = new Result();
                                myTripModel.setFromStop(arrayList.get(i).getFromStop());
                                myTripModel.setToStop(arrayList.get(i).getToStop());
                                myTripModel.setDateTime(arrayList.get(i).getDateTime());
                                myTripModel.setTotalAmount(arrayList.get(i).getTotalAmount());

                                sublist.add(myTripModel);
                            }


                        // A new adapter and layout manager are attached on every successful
                        // response, replacing whatever the list showed before.
                        adapter = new MyTripAdapter(sublist, mContext);
                        list2.setLayoutManager(new LinearLayoutManager(mContext));
                        list2.setAdapter(adapter);

                    }else {
                        pdLoading.setVisibility(View.GONE);
                        // Detaching the adapter blanks the list, so trips from an earlier range do
                        // not stay visible beside the server's message.
                        list2.setAdapter(null);
                        Toast.makeText(mContext, ""+response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // Non-2xx responses here and network failures in onFailure both hide the bar
                    // and show the same generic string resource.
                    pdLoading.setVisibility(View.GONE);
                    Toast.makeText(mContext, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<MyTripRecordResponse> call, Throwable t) {
                pdLoading.setVisibility(View.GONE);
                Toast.makeText(mContext, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initview() {
        pdLoading=findViewById(R.id.pdLoading);
        list2=findViewById(R.id.list2);
        text_from_date=findViewById(R.id.text_from_date);
        text_to_date=findViewById(R.id.text_to_date);
    }

    private void getCurrentTime() {
        // Formats now as yyyy-MM-dd in the default locale, the same form the pickers write, so the
        // watchers append their time suffixes to either kind of value alike.
        final Calendar cldValue = Calendar.getInstance();

        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        currentDate = dateFormat.format(cldValue.getTime());

    }

}
