package com.draravex.android.retrofit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the ApiService. BASE_URL is the backend's address; it ends with "/" so that each
 * endpoint's path resolves under it.
 */
public class ApiClient {

    public static String BASE_URL = "http://localhost:8080/";

    public static ApiService getApiService() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(ApiService.class);
    }

}
