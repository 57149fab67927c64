/*
 * Declares a Retrofit GET call that returns JSON from a full URL supplied per call.
 */
package com.dalmevel.lyricalvideostatusmaker.utils;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface AllDownloadRetrofitApiInterface {

    @GET
    Call<JsonObject> getsnackvideoresult(@Url String url);
}
