/*
 * Builds a fresh ApiService on each call, aimed at the api.url system property or a localhost
 * default, with replies read as plain strings.
 */
package com.galtevel.freedaily_cash.retrofit;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetroClient {

    public static ApiService getApiService() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("api.url", "http://localhost:8080/"))
                .addConverterFactory(ScalarsConverterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
