/*
 * Static helpers that start ad loads. A banner view gets a fresh empty request on each call. An
 * interstitial is requested for a fixed ad unit, and once the SDK reports it loaded it is kept in
 * a static field that any class in the package can read.
 */
package com.selvarix.easyvlsmcalculator;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Loads the app's banner and interstitial ads.
 */
public class AdSetupConfig {

    public static final String INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";

    // the loaded interstitial, null until one has loaded
    static InterstitialAd mInterstitialAd;

    public static void displayBannerAd(AdView adView) {
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static void loadInterstitialAd(Context context) {
        InterstitialAd.load(context, INTERSTITIAL_AD_UNIT_ID, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // Each successful load replaces the previous ad. No failure callback is
                        // overridden, so a failed load leaves the field as it was, which may be
                        // null.
                        mInterstitialAd = interstitialAd;
                    }
                });
    }
}
