/*
 * Lists the pass categories for the pass type chosen on an earlier screen. onCreate reads
 * pass_type_id and passdate from the intent, and getCategoryList sends the type id in the
 * categories request. A non-empty reply becomes a SelectPassCategoriesAdapter that also receives
 * the type id and date. An empty list, an error status or a failure leaves the list blank.
 */
package com.obmelin.imobility.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmelin.imobility.R;
import com.obmelin.imobility.adapter.SelectPassCategoriesAdapter;
import com.obmelin.imobility.network.ApiClient;
import com.obmelin.imobility.network.ApiInterface;
import com.obmelin.imobility.network.response.categories.PassCategory;
import com.obmelin.imobility.network.response.categories.PassCategoryResponse;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectCategoryActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private ApiInterface apiInterface;
    /**
     * The type id and the date both come from intent extras, stay null when missing and are handed
     * to the adapter unchanged.
     */
    private String passTypeId;
    private String passdate;
    private ProgressBar pdLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_category);

        passTypeId = getIntent().getStringExtra("pass_type_id");
        passdate = getIntent().getStringExtra("passdate");

        Toolbar toolbar = findViewById(R.id.toolbar);
        ImageView imgBack = toolbar.findViewById(R.id.imgBack);
        imgBack.setOnClickListener(v -> {
            finish();
        });

        recyclerView = findViewById(R.id.recyclerCategory);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        pdLoading = findViewById(R.id.progressBar);


        // Hidden here, but getCategoryList shows it again at once and hides it in every callback
        // path.
        pdLoading.setVisibility(View.GONE);
        apiInterface = ApiClient.getClient().create(ApiInterface.class);
        getCategoryList(passTypeId);
    }

    /**
     * api call to get pass categories list
     * @param passTypeId passtype id dicated by type of pass selected
     */
    private void getCategoryList(String passTypeId) {
        pdLoading.setVisibility(View.VISIBLE);
        HashMap<String, String> map = new HashMap<>();
        // The request carries type pass_categories and the pass type id. A missing extra puts a
        // null value in the map.
        map.put("type", "pass_categories");
        map.put("pass_type_id", passTypeId);
        apiInterface.getPassCategories(map).enqueue(new Callback<PassCategoryResponse>() {
            @Override
            public void onResponse(Call<PassCategoryResponse> call, Response<PassCategoryResponse> response) {
                pdLoading.setVisibility(View.GONE);
                // getStatus is a boolean here. An HTTP error or a false status only hides the
                // spinner and gives the user no message.
                if (response.isSuccessful() && response.body().getStatus()) {
                    // A null or empty category list sets no adapter, so the screen stays blank
                    // without a message.
                    if (response.body().getResult().getPassCategories() != null && !response.body().getResult().getPassCategories().isEmpty()) {
                        setAdapter(response.body().getResult().getPassCategories());
                    }
                } else {
                    pdLoading.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<PassCategoryResponse> call, Throwable t) {
                pdLoading.setVisibility(View.GONE);
                // A network failure is the only path that tells the user something went wrong.
                Toast.makeText(SelectCategoryActivity.this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setAdapter(ArrayList<PassCategory> passCategories) {
        // The adapter gets the type id and date so they can go along with the chosen category.
        SelectPassCategoriesAdapter selectPassCategoriesAdapter = new SelectPassCategoriesAdapter(this, passCategories, passTypeId, passdate);
        recyclerView.setAdapter(selectPassCategoriesAdapter);
    }
}
