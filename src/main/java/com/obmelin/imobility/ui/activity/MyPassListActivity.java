/*
 * Lists the user's bus passes in one vertical RecyclerView. onCreate binds the views, sets the
 * toolbar title text and the layout manager, then calls getPassList, which posts the stored mobile
 * number and the device's ANDROID_ID. A non-empty result is passed to setAdapter; an empty one
 * shows the server's message, and an HTTP error or network failure shows a fixed toast.
 */
package com.obmelin.imobility.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmelin.imobility.R;
import com.obmelin.imobility.adapter.MyPassAdapter;
import com.obmelin.imobility.network.ApiClient;
import com.obmelin.imobility.network.ApiInterface;
import com.obmelin.imobility.network.RetrofitClient;
import com.obmelin.imobility.network.model.GetTicketRequest;
import com.obmelin.imobility.network.response.getPass.GetPassResponse;
import com.obmelin.imobility.network.response.getPass.Result;
import com.obmelin.imobility.utils.Preferences;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyPassListActivity extends AppCompatActivity {

    Context mContext = this;
    private ApiInterface apiInterface;
    private RecyclerView recyclerView;
    private ProgressBar pdLoading;
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_list);

        Toolbar toolbar = findViewById(R.id.toolbar);
        ImageView imgBack = toolbar.findViewById(R.id.imgBack);
        imgBack.setOnClickListener(view -> {
            finish();
        });

        tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("My Bus Card");
        recyclerView = findViewById(R.id.recyclerCategory);
        // Without a layout manager the RecyclerView lays out no items, so this must be set before
        // any adapter can show anything.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        pdLoading = findViewById(R.id.progressBar);
        // Hidden until getPassList starts the request.
        pdLoading.setVisibility(View.GONE);
        apiInterface = ApiClient.getClient().create(ApiInterface.class);

        getPassList();
    }

    private void getPassList() {
        pdLoading.setVisibility(View.VISIBLE);
        String androidId = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);

        GetTicketRequest getTicketRequest = new GetTicketRequest();
        // Long.valueOf throws NumberFormatException if the stored mobile number is not a plain
        // decimal number.
        getTicketRequest.setMobileNo(Long.valueOf(Preferences.get(mContext, Preferences.KEY_MOBILE_NUMBER)));
        getTicketRequest.setMobileDeviceId(androidId);

        apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        apiInterface.getBusPassNew(getTicketRequest).enqueue(new Callback<GetPassResponse>() {
            @Override
            public void onResponse(Call<GetPassResponse> call, Response<GetPassResponse> response) {
                // Hidden first so that every response path, success or not, clears the spinner.
                pdLoading.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // The cast runs before the null check, but a null result is never passed on,
                    // because the check below sends it to the else branch.
                    ArrayList<Result> arrayList = (ArrayList<Result>) response.body().getResult();
                    if (response.body().getResult() != null && response.body().getResult().size() > 0) {
                        setAdapter(arrayList);

                    } else {
                        // String concatenation turns a null message into the text "null" instead
                        // of throwing.
                        Toast.makeText(mContext, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, "No Bus Pass Found!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GetPassResponse> call, Throwable t) {
                // The stack trace goes to standard error, and the user sees only the toast.
                t.printStackTrace();
                pdLoading.setVisibility(View.GONE);
                Toast.makeText(mContext, "No bus pass Found!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setAdapter(List<Result> arrayList) {
        // The cast holds because the only caller passes the ArrayList taken from the response.
        MyPassAdapter adapter = new MyPassAdapter(this, (ArrayList<Result>) arrayList);
        recyclerView.setAdapter(adapter);
    }

}
