package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network interstitial, which no registry here serves. Ads are
 * not rebuilt: the app only declares fields of this type.
 */
public class InterstitialAd {
}
