// Stands in for Appnext's interstitial ad: serves no ad, so it never loads, its load callback never runs and nothing shows.
package com.appnext.ads.interstitial;

import android.content.Context;

import com.appnext.core.callbacks.OnAdLoaded;

public class Interstitial {
    public Interstitial(Context context, String placementId) {
    }

    public void loadAd() {
    }

    public void setOnAdLoadedCallback(OnAdLoaded callback) {
    }

    public void showAd() {
    }
}
