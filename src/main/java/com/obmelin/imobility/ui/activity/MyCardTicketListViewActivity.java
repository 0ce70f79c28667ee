/*
 * Shows the user's bus passes and tickets as two sections of one screen. onCreate wires the
 * toolbar back arrow and calls initview, which binds the views, shows the progress bar and starts
 * two asynchronous requests, both keyed by the stored mobile number. Each callback stores its
 * result in passList or ticketList and, when the result is non-empty, calls setAdapter, which
 * picks the visible sections from the sizes of both lists. The two responses can arrive in either
 * order, so setAdapter may run twice, and only the later run sees both lists filled.
 */
package com.obmelin.imobility.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.obmelin.imobility.R;
import com.obmelin.imobility.adapter.MyPassAdapter;
import com.obmelin.imobility.adapter.MyTicketAdapter;
import com.obmelin.imobility.network.ApiClient;
import com.obmelin.imobility.network.ApiInterface;
import com.obmelin.imobility.network.RetrofitClient;
import com.obmelin.imobility.network.model.GetTicketRequest;
import com.obmelin.imobility.network.response.getPass.GetPassResponse;
import com.obmelin.imobility.network.response.getTicket.GetTicketResponse;
import com.obmelin.imobility.network.response.getTicket.Result;
import com.obmelin.imobility.utils.Preferences;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyCardTicketListViewActivity extends AppCompatActivity {
    Context mContext = this;
    RecyclerView recyclerCategoryCard, recyclerCategoryTicket;
    private ApiInterface apiInterface;
    private ProgressBar pdLoading;
    /**
     * Starts empty rather than null, so setAdapter can call size() on it before the ticket
     * response has arrived.
     */
    ArrayList<Result> ticketList = new ArrayList<>();
    /**
     * Uses the getPass Result type, written in full because Result is imported from the getTicket
     * package.
     */
    ArrayList<com.obmelin.imobility.network.response.getPass.Result> passList = new ArrayList<>();
    /**
     * vg1 wraps the pass section and vg2 the ticket section; setAdapter shows Title only when both
     * lists are empty.
     */
    LinearLayout vg1, vg2;
    TextView Title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_card_ticket_list_view);

        Toolbar toolbar = findViewById(R.id.toolbar);
        ImageView imgBack = toolbar.findViewById(R.id.imgBack);
        imgBack.setOnClickListener(view -> {
            finish();
        });

        initview();
    }

    private void initview() {
        vg1 = findViewById(R.id.vg1);
        vg2 = findViewById(R.id.vg2);
        Title = findViewById(R.id.Title);
        recyclerCategoryCard = findViewById(R.id.recyclerCategoryCard);
        recyclerCategoryTicket = findViewById(R.id.recyclerCategoryTicket);
        pdLoading = findViewById(R.id.progressBar);

        apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // Stays visible until a callback hides it, either directly or through setAdapter.
        pdLoading.setVisibility(View.VISIBLE);
        // Both calls are only enqueued here, and neither waits for the other.
        getPassList();
        getTicketList();

    }

    private void getTicketList() {
        GetTicketRequest getTicketRequest = new GetTicketRequest();
        // Long.valueOf throws NumberFormatException if the stored mobile number is not a plain
        // decimal number, and that exception propagates out of onCreate.
        getTicketRequest.setMobileNo(Long.valueOf(Preferences.get(mContext, Preferences.KEY_MOBILE_NUMBER)));
        apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        apiInterface.getTickets(getTicketRequest).enqueue(new Callback<GetTicketResponse>() {
            @Override
            public void onResponse(Call<GetTicketResponse> call, Response<GetTicketResponse> response) {
                if (response.isSuccessful()) {
                    // The size check runs after the null check, so a null result goes to the else
                    // branch instead of throwing.
                    if (response.body().getResult() != null && response.body().getResult().size() > 0) {
                        // The cast requires getResult to return an ArrayList instance; any other
                        // List type throws ClassCastException.
                        ticketList = (ArrayList<Result>) response.body().getResult();
                        if (ticketList.size() != 0 || ticketList != null) {
                            setAdapter();
                        }
                    } else {
                        // No tickets: ticketList keeps its previous value, and the pass callback
                        // decides the pass section.
                        pdLoading.setVisibility(View.GONE);
                        vg2.setVisibility(View.GONE);
                    }
                } else {
                    // Reached on a non-2xx HTTP status, and the ticket section is left as it is.
                    pdLoading.setVisibility(View.GONE);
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


    private void getPassList() {
        // Only the pass request carries the device's ANDROID_ID in addition to the mobile number.
        String androidId = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);

        GetTicketRequest getTicketRequest = new GetTicketRequest();
        getTicketRequest.setMobileNo(Long.valueOf(Preferences.get(mContext, Preferences.KEY_MOBILE_NUMBER)));
        getTicketRequest.setMobileDeviceId(androidId);

        apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        apiInterface.getBusPassNew(getTicketRequest).enqueue(new Callback<GetPassResponse>() {
            @Override
            public void onResponse(Call<GetPassResponse> call, Response<GetPassResponse> response) {
                if (response.isSuccessful()) {
                    passList = (ArrayList<com.obmelin.imobility.network.response.getPass.Result>) response.body().getResult();
                    if (response.body().getResult() != null && response.body().getResult().size() > 0) {
                        // This can run before the ticket response arrives; ticketList is then
                        // still empty, so only the pass section shows until the ticket callback
                        // calls setAdapter again.
                        setAdapter();
                    } else {
                        // Keeps passList non-null, because setAdapter, called from the ticket
                        // callback, calls size() on it.
                        passList = new ArrayList<>();
                        vg1.setVisibility(View.GONE);
                    }
                } else {
                    Toast.makeText(mContext, "No Bus Pass Found!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GetPassResponse> call, Throwable t) {
                t.printStackTrace();
                pdLoading.setVisibility(View.GONE);
                Toast.makeText(mContext, "No bus pass Found!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Picks one of four layouts from the two list sizes, which together cover every combination.
     * Example: 3 passes and 0 tickets take the third branch and show only vg1; if 2 tickets then
     * arrive, the ticket callback reruns this and the first branch shows both sections with new
     * adapters.
     */
    private void setAdapter() {
        // Hidden on every call, whichever callback arrives first.
        pdLoading.setVisibility(View.GONE);
        if (passList.size() != 0 && ticketList.size() != 0) {
            Title.setVisibility(View.GONE);
            vg1.setVisibility(View.VISIBLE);
            vg2.setVisibility(View.VISIBLE);
            MyPassAdapter adapter = new MyPassAdapter(this, passList);
            recyclerCategoryCard.setAdapter(adapter);
            MyTicketAdapter adapter1 = new MyTicketAdapter(this, ticketList);
            recyclerCategoryTicket.setAdapter(adapter1);

        } else if (passList.size() == 0 && ticketList.size() != 0) {
            Title.setVisibility(View.GONE);
            vg1.setVisibility(View.GONE);
            vg2.setVisibility(View.VISIBLE);
            MyTicketAdapter adapter = new MyTicketAdapter(this, ticketList);
            recyclerCategoryTicket.setAdapter(adapter);

        } else if (passList.size() != 0 && ticketList.size() == 0) {
            Title.setVisibility(View.GONE);
            vg2.setVisibility(View.GONE);
            vg1.setVisibility(View.VISIBLE);
            MyPassAdapter adapter = new MyPassAdapter(this, passList);
            recyclerCategoryCard.setAdapter(adapter);

        } else if (passList.size() == 0 && ticketList.size() == 0) {
            // The only branch that makes Title visible.
            Title.setVisibility(View.VISIBLE);
            vg1.setVisibility(View.GONE);
            vg2.setVisibility(View.GONE);
        }
    }

}
