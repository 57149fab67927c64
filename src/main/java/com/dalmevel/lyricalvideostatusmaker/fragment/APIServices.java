/*
 * Retrofit interface whose calls return RxJava Observables of raw Gson JSON objects. Each call
 * takes its full URL at run time: one posts four form-encoded fields, and one sends Cookie and
 * User-Agent headers.
 */
package com.dalmevel.lyricalvideostatusmaker.fragment;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface APIServices {

    @FormUrlEncoded
    @POST
    Observable<JsonObject> callSnackVideo(@Url String url, @Field("shortKey") String shortKey, @Field("os") String os, @Field("sig") String sig, @Field("client_key") String clientKey);

    @GET
    Observable<JsonObject> callResult(@Url String url, @Header("Cookie") String cookie, @Header("User-Agent") String agent);
}
