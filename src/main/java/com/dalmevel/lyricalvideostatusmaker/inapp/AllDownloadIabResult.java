package com.dalmevel.lyricalvideostatusmaker.inapp;

/**
 * The outcome of a billing call: its response code and message.
 */
public class AllDownloadIabResult {
    int mResponse;
    String mMessage;

    public AllDownloadIabResult(int response, String message) {
        this.mResponse = response;
        this.mMessage = message;
    }

    public String getMessage() {
        return this.mMessage;
    }
}
