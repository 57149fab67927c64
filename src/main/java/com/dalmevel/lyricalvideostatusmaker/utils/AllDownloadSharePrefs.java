/*
 * Wraps a private SharedPreferences file in one lazily created shared instance and reads string
 * values from it.
 */
package com.dalmevel.lyricalvideostatusmaker.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AllDownloadSharePrefs {

    public static String PREFERENCE = "Totaldownloader";
    public static String SESSIONID = "session_id";
    public static String USERID = "user_id";
    private static AllDownloadSharePrefs instance;
    private SharedPreferences sharedPreferences;
    private Context ctx;

    public AllDownloadSharePrefs(Context ctx) {
        this.ctx = ctx;
        sharedPreferences = ctx.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
    }

    /**
     * The first call's context builds the instance, and later calls ignore their context argument
     * and return that same object.
     */
    public static AllDownloadSharePrefs getInstance(Context ctx) {
        if (instance == null)
            instance = new AllDownloadSharePrefs(ctx);
        return instance;
    }

    public String getString(String key) {
        // A missing key yields an empty string, not null.
        return sharedPreferences.getString(key, "");
    }
}
