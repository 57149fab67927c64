/*
 * Relays received broadcasts to a single listener supplied at construction, and ignores them when
 * that listener is null.
 */
package com.dalmevel.lyricalvideostatusmaker.inapp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AllDownloadIabBroadcastReceiver extends BroadcastReceiver {
    /**
     * Action string of the billing purchases-updated broadcast; onReceive does not check the
     * intent, so which broadcasts arrive depends on the filter used when registering.
     */
    public static final String ACTION = "com.android.vending.billing.PURCHASES_UPDATED";
    private final AllDownloadIabBroadcastReceiver.IabBroadcastListener mListener;

    public AllDownloadIabBroadcastReceiver(IabBroadcastListener iabBroadcastListener) {
        this.mListener = iabBroadcastListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (this.mListener != null) {
            this.mListener.receivedBroadcast();
        }
    }

    public interface IabBroadcastListener {
        void receivedBroadcast();
    }
}
