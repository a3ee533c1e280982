// Stands in for Appnext's native ad: serves no ad, so loading reports an error to the listener on the main thread.
package com.appnext.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.appnext.core.AppnextError;

public class NativeAd {
    NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setPrivacyPolicyColor(int color) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(NativeAdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(this, new AppnextError("No Ads")));
    }

    // The members below describe a loaded ad; none ever loads, so they have nothing to give.
    public String getIconURL() {
        return null;
    }

    public String getAdTitle() {
        return null;
    }

    public String getStoreRating() {
        return null;
    }

    public String getAdDescription() {
        return null;
    }

    public void downloadAndDisplayImage(ImageView view, String url) {
    }

    public void setMediaView(MediaView mediaView) {
    }

    public void registerClickableViews(NativeAdView view) {
    }

    public void setNativeAdView(NativeAdView view) {
    }
}
