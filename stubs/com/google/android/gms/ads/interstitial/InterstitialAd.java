// Stand-in for the Google Mobile Ads SDK, which no registry here serves: a load reaches no ad
// server and is answered at once with an ad.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest adRequest,
            InterstitialAdLoadCallback loadCallback) {
        // Unlike the SDK, which may call onAdFailedToLoad, this stub never fails.
        loadCallback.onAdLoaded(new InterstitialAd());
    }
}
