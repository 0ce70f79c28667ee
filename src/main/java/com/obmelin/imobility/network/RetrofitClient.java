package com.obmelin.imobility.network;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    /**
     * The backend's address, a setting; by default the replacement server on this machine.
     */
    public static final String BASE_URL = System.getProperty("imobility.base_url", "http://127.0.0.1:18080/");
    /**
     * The payment token URL that SelectPaymentMethodActivity calls.
     */
    public static final String TOKEN_URL = System.getProperty("imobility.token_url", BASE_URL + "paytm/letspay.php");

    private static Retrofit retrofit;

    /**
     * Callbacks are posted to the main looper, so screens can touch their views in them.
     */
    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }
}
