package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads interstitial. Ads are not rebuilt: the app only declares
 * fields of this type.
 */
public class InterstitialAd {
}
