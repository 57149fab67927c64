/*
 * Checked exception carrying a billing result. The int-and-message constructors build the result
 * first. Every path takes the exception message from result.getMessage(), so a null result throws
 * NullPointerException during construction.
 */
package com.dalmevel.lyricalvideostatusmaker.inapp;

public class AllDownloadIabException extends Exception {
    AllDownloadIabResult mResult;

    public AllDownloadIabException(AllDownloadIabResult iabResult) {
        this(iabResult, null);
    }

    public AllDownloadIabException(int response, String message) {
        this(new AllDownloadIabResult(response, message));
    }

    public AllDownloadIabException(AllDownloadIabResult iabResult, Exception cause) {
        super(iabResult.getMessage(), cause);
        this.mResult = iabResult;
    }

    public AllDownloadIabException(int response, String message, Exception cause) {
        this(new AllDownloadIabResult(response, message), cause);
    }

    public AllDownloadIabResult getResult() {
        return this.mResult;
    }
}
