/*
 * Shows a list of pass types fetched from the server and lets the user choose a start date for the
 * pass. onCreate binds the views and wires the date row to hide the keyboard and open a date
 * picker. It then creates the API interface and starts the pass-type request. A successful
 * response with a true status and a non-empty list goes to SelectPassAdapter; otherwise the code
 * only hides the spinner or shows a toast. The chosen date is kept in selectedPSD, and
 * getSelectedDate reads it back.
 */
package com.obmelin.imobility.ui.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmelin.imobility.R;
import com.obmelin.imobility.adapter.SelectPassAdapter;
import com.obmelin.imobility.network.ApiClient;
import com.obmelin.imobility.network.ApiInterface;
import com.obmelin.imobility.network.response.pass_type.PassTypeData;
import com.obmelin.imobility.network.response.pass_type.PassTypeResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectPassTypeActivity extends AppCompatActivity {
    Context mContext = this;
    private ProgressBar pdLoading;
    private RecyclerView recyclerView;
    private ApiInterface apiInterface;
    RelativeLayout relPSD;
    /**
     * Stays empty until the user confirms a date in the picker; each later confirmation overwrites
     * it.
     */
    String selectedPSD = "";
    TextView tvPassDate;
    /**
     * Filled from a fresh calendar in selectDate just before the dialog opens, so they hold the
     * dialog's starting date.
     */
    int year, month, day;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_pass_type);
        Toolbar toolbar = findViewById(R.id.toolbar);
        ImageView back = toolbar.findViewById(R.id.imgBack);
        tvPassDate = findViewById(R.id.tvPassDate);
        relPSD = findViewById(R.id.relPSD);


        recyclerView = findViewById(R.id.recyclerPass);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        pdLoading = findViewById(R.id.progressBar);
        // Hidden at start; getPassList shows it while the request is in flight.
        pdLoading.setVisibility(View.GONE);
        relPSD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSoftKeyBoardOnTabClicked(relPSD);
                selectDate(tvPassDate);
            }
        });

        back.setOnClickListener(v -> finish());
        // Must be created before getPassList, which calls through it straight away.
        apiInterface = ApiClient.getClient().create(ApiInterface.class);
        getPassList();
    }

    private void selectDate(final TextView textView) {
        // The dialog opens on the current day as seen in the Europe/Amsterdam time zone.
        Calendar cal = new GregorianCalendar(TimeZone.getTimeZone("Europe/Amsterdam"));
        year = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH);
        day = cal.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int years, int monthOfYear, int dayOfMonth) {
                // DatePicker months are zero-based, hence the +1, and nothing is zero-padded: day
                // 5 with monthOfYear 2 in year Y is stored as Y-3-5 and shown as 5-3-Y.
                selectedPSD = years + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                textView.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + years);
            }
        }, year, month, day);
        Calendar cal2 = new GregorianCalendar(TimeZone.getTimeZone("Asia/Kolkata"));
        cal2.add(Calendar.DAY_OF_YEAR, 1);
        // For tvPassDate the earliest selectable day is the current moment minus one second, so
        // past days are blocked; any other TextView would instead be limited to past days.
        if (textView == tvPassDate)
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        else
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);


        datePickerDialog.show();
    }

    private void getPassList() {
        pdLoading.setVisibility(View.VISIBLE);
        HashMap<String, String> map = new HashMap<>();
        // The server picks what to return from the "type" entry of this map.
        map.put("type", "pass_types");
        Call<PassTypeResponse> call = apiInterface.getPassTypes(map);
        call.enqueue(new Callback<PassTypeResponse>() {
            @Override
            public void onResponse(Call<PassTypeResponse> call, Response<PassTypeResponse> response) {
                pdLoading.setVisibility(View.GONE);
                // An HTTP error or a false status flag ends here with only the spinner hidden, so
                // the list stays empty.
                if (!response.isSuccessful() || !response.body().getStatus()) {
                    pdLoading.setVisibility(View.GONE);
                    return;
                }
                // A null or empty list leaves the RecyclerView without an adapter.
                if (response.body().getResult().getPassTypes() != null && !response.body().getResult().getPassTypes().isEmpty()) {
                    setAdapter(response.body().getResult().getPassTypes());
                }

            }

            @Override
            public void onFailure(Call<PassTypeResponse> call, Throwable t) {
                pdLoading.setVisibility(View.GONE);
                // Reached on network or conversion failure rather than on HTTP error codes.
                Toast.makeText(SelectPassTypeActivity.this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setAdapter(ArrayList<PassTypeData> passList) {
        // A new adapter is built for every successful response, replacing any earlier one.
        SelectPassAdapter passAdapter = new SelectPassAdapter(this, passList);
        recyclerView.setAdapter(passAdapter);
    }

    /**
     * Returns the year-month-day string without padding, or an empty string if no date was set.
     */
    public String getSelectedDate() {
        return selectedPSD;
    }

    private void hideSoftKeyBoardOnTabClicked(View view) {
        if (view != null && mContext != null) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with a forced request.
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


}
