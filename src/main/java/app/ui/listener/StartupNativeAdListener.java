/*
 * Native ad callbacks for StartupActivity. When an ad loads, it reveals the banner container,
 * hides the spinner and fills the activity's icon, title, media, rating and description views from
 * the ad. On error it only hides the spinner and leaves the container as it was. The impression
 * and click callbacks add nothing beyond the base class.
 */
package app.ui.listener;

import android.view.View;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdListener;

import snack.video.fullscreenstatus.activity.StartupActivity;

public class StartupNativeAdListener extends NativeAdListener {
    /**
     * The listener reads this activity's view fields directly, so they must be bound before an ad
     * can load.
     */
    public final StartupActivity activity;

    public StartupNativeAdListener(StartupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adImpression(NativeAd nativeAd) {
        super.adImpression(nativeAd);
    }

    @Override
    public void onAdClicked(NativeAd nativeAd) {
        super.onAdClicked(nativeAd);
    }

    @Override
    public void onAdLoaded(final NativeAd nativeAd, AppnextAdCreativeType creativeType) {
        super.onAdLoaded(nativeAd, creativeType);

        activity.bannerContainer.setVisibility(View.VISIBLE);
        activity.progressBar.setVisibility(View.GONE);

        nativeAd.downloadAndDisplayImage(activity.adIcon, nativeAd.getIconURL());

        //Ad Title
        activity.adTitle.setText(nativeAd.getAdTitle());

        //MediaView
        nativeAd.setMediaView(activity.mediaView);

        //Rating
        activity.ratingView.setText(nativeAd.getStoreRating());

        //Description
        activity.descriptionView.setText(nativeAd.getAdDescription());

        // Set Native View
        // 1. Register the native view
        nativeAd.registerClickableViews(activity.nativeAdView);
        // 2. Set the native view to display the ad
        nativeAd.setNativeAdView(activity.nativeAdView);
    }

    @Override
    public void onError(NativeAd nativeAd, AppnextError appnextError) {
        super.onError(nativeAd, appnextError);
        activity.progressBar.setVisibility(View.GONE);
    }
}
