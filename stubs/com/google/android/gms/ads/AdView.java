// Stand-in for the Google Mobile Ads SDK, which no registry here serves: a banner view that keeps
// the last request it was sent and reaches no ad server.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    private AdRequest adRequest;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        this.adRequest = adRequest;
    }

    // the stand-in's own: the request that loadAd was sent, or null
    public AdRequest getAdRequest() {
        return adRequest;
    }
}
