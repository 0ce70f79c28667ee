/*
 * Hands out the Retrofit instance that RetrofitClient builds and keeps.
 */
package com.obmelin.imobility.network;

import retrofit2.Retrofit;

public class ApiClient {

    public static Retrofit getClient() {
        return RetrofitClient.getClient();
    }
}
