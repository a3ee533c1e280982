/*
 * Base binding for one video list row. It holds a banner view inside an ad card, and a video card
 * with title, category title, view count and thumbnail views. RowVideoListItemBinding maps the
 * row's views and hands them to this constructor by index.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.appnext.banners.BannerView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AbstractRowVideoListItemBinding extends ViewDataBinding {
    /**
     * Third-party banner ad view, filled from the row's banner view id.
     */
    public final BannerView bannerAd;
    /**
     * Card that wraps the banner, filled from the row's ad container id.
     */
    public final CardView containerAd;
    public final AppCompatTextView rowVideoListItemCategoryTitle;
    public final AppCompatImageView rowVideoListItemThumbImage;
    public final AppCompatTextView rowVideoListItemTitle;
    /**
     * Card around the video's thumbnail and text, separate from the ad card.
     */
    public final CardView rowVideoListItemVideoContainer;
    public final AppCompatTextView rowVideoListItemViewCount;

    /**
     * RowVideoListItemBinding passes mapped views positionally in this order. Several neighbouring
     * parameters share a type, so swapping two of them here or there would still compile but bind
     * the wrong views.
     */
    public AbstractRowVideoListItemBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, BannerView bannerAd, CardView containerAd, AppCompatTextView rowVideoListItemCategoryTitle, LinearLayout logoLayout, ShapeableImageView rowVideoListItemLogo, AppCompatImageView rowVideoListItemPlay, AppCompatImageView rowVideoListItemThumbImage, AppCompatTextView rowVideoListItemTitle, CardView rowVideoListItemVideoContainer, AppCompatTextView rowVideoListItemViewCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerAd = bannerAd;
        this.containerAd = containerAd;
        this.rowVideoListItemCategoryTitle = rowVideoListItemCategoryTitle;
        this.rowVideoListItemThumbImage = rowVideoListItemThumbImage;
        this.rowVideoListItemTitle = rowVideoListItemTitle;
        this.rowVideoListItemVideoContainer = rowVideoListItemVideoContainer;
        this.rowVideoListItemViewCount = rowVideoListItemViewCount;
    }
}
