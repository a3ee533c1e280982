/*
 * Abstract base holding a banner view, the binding of an included toolbar layout and a FrameLayout
 * container; a subclass maps these views and passes them in, and the fields are final once set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.appnext.banners.BannerView;

public abstract class BannerToolbarBinding extends ViewDataBinding {
    public final BannerView banner;
    public final ToolbarBinding toolbar;
    public final FrameLayout container;

    public BannerToolbarBinding(Object obj, View view, int localFieldCount, BannerView banner, ToolbarBinding toolbar, FrameLayout container) {
        super(obj, view, localFieldCount);
        this.banner = banner;
        this.toolbar = toolbar;
        this.container = container;
    }
}
