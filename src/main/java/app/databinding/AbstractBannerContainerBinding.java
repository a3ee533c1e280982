/*
 * Base binding for a banner-container layout, holding a frame for an ad placeholder and an
 * included banner-loading binding. BannerContainerBinding fills these fields from the views it
 * maps and manages their refresh state.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractBannerContainerBinding extends ViewDataBinding {
    public final FrameLayout adPlaceholder;
    public final EmptyBinding loadBannerLayout;

    public AbstractBannerContainerBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, LinearLayout bannerContainer, FrameLayout adPlaceholder, app.databinding.EmptyBinding loadBannerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adPlaceholder = adPlaceholder;
        this.loadBannerLayout = loadBannerLayout;
    }
}
