/*
 * Declares three POST endpoints that each take a raw JSON request body and return the reply as a
 * plain string.
 */
package com.galtevel.freedaily_cash.retrofit;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {

    @POST("getCreaditeHistory")
    Call<String> getCreaditeHistory(@Body RequestBody body);

    @POST("addCreadit")
    Call<String> addCreadit(@Body RequestBody body);

    @POST("addFriendCode")
    Call<String> addFriendCode(@Body RequestBody body);
}
