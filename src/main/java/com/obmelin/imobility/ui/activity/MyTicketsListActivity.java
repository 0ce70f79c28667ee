/*
 * Loads and shows the signed-in user's tickets. onCreate wires the toolbar back button, sets up a
 * vertical RecyclerView and the title, then calls getTicketList at once, which posts the mobile
 * number kept in Preferences to the tickets endpoint. The asynchronous callback hides the progress
 * bar and passes a non-empty result list to setAdapter, which attaches a MyTicketAdapter to the
 * RecyclerView. Failed calls and non-2xx responses show a short toast.
 */
package com.obmelin.imobility.ui.activity;

import android.content.Context;
import android.os.Bundle;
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
import com.obmelin.imobility.adapter.MyTicketAdapter;
import com.obmelin.imobility.network.ApiClient;
import com.obmelin.imobility.network.ApiInterface;
import com.obmelin.imobility.network.RetrofitClient;
import com.obmelin.imobility.network.model.GetTicketRequest;
import com.obmelin.imobility.network.response.getTicket.GetTicketResponse;
import com.obmelin.imobility.network.response.getTicket.Result;
import com.obmelin.imobility.utils.Preferences;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyTicketsListActivity extends AppCompatActivity {

    TextView tvTitle;
    private RecyclerView recyclerView;
    private ProgressBar pdLoading;
    Context mContext = MyTicketsListActivity.this;
    private ApiInterface apiInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_list);

        Toolbar toolbar = findViewById(R.id.toolbar);
        ImageView imgBack = toolbar.findViewById(R.id.imgBack);
        imgBack.setOnClickListener(view -> finish());

        recyclerView = findViewById(R.id.recyclerCategory);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        tvTitle = findViewById(R.id.tvTitle);

        tvTitle.setText("My Ticket");
        pdLoading = findViewById(R.id.progressBar);
        // The bar starts hidden; getTicketList shows it and both callbacks hide it again, so it is
        // visible only while a request is in flight.
        pdLoading.setVisibility(View.GONE);
        apiInterface = ApiClient.getClient().create(ApiInterface.class);
        getTicketList();
    }

    private void getTicketList() {
        pdLoading.setVisibility(View.VISIBLE);

        GetTicketRequest model = new GetTicketRequest();
        // The request carries only the mobile number saved in Preferences, parsed into a Long.
        model.setMobileNo(Long.valueOf(Preferences.get(mContext, Preferences.KEY_MOBILE_NUMBER)));

        // The interface is rebuilt here from RetrofitClient, replacing the one made in onCreate,
        // so this call goes through RetrofitClient.
        apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

        Call<GetTicketResponse> call ;

        call = apiInterface.getTickets(model);


        call.enqueue(new Callback<GetTicketResponse>() {
            @Override
            public void onResponse(Call<GetTicketResponse> call, Response<GetTicketResponse> response) {
                pdLoading.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // A 2xx response with a null or empty result list leaves the list as it was
                    // and shows no message; only non-empty results reach setAdapter.
                    if (response.body().getResult() != null &&  response.body().getResult().size() > 0) {
                        ArrayList<Result> arrayList = (ArrayList<Result>) response.body().getResult();
                        if (arrayList.size() == 0 || arrayList == null) {
                        } else {
                            setAdapter(arrayList);
                        }
                    }
                } else {
                    // Only non-2xx responses land here; network errors go to onFailure, which
                    // shows the same text.
                    Toast.makeText(mContext, "No Ticket Found!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GetTicketResponse> call, Throwable t) {
                pdLoading.setVisibility(View.GONE);
                Toast.makeText(mContext, "No Ticket Found!", Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void setAdapter(List<Result> list) {
        // Each call makes a fresh adapter, so the shown list is replaced rather than appended to.
        MyTicketAdapter adapter = new MyTicketAdapter(this, (ArrayList<Result>) list);
        recyclerView.setAdapter(adapter);
    }

}
