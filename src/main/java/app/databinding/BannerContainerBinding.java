/*
 * Binds the banner-container layout. The public constructor maps the root view, two id-tagged
 * views and an included banner-loading layout into an array that the private constructor indexes.
 * invalidateAll, hasPendingBindings and executeBindings act on this binding's dirty flag and then
 * on the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import snack.video.fullscreenstatus.R;

public class BannerContainerBinding extends AbstractBannerContainerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIds;

    static {
        // Four slots: 0 is the root, 1 the included load_banner binding, and 2 and 3 the views
        // found by id.
        sIncludes =  new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"load_banner"}, new int[] {1}, new int[] {R.layout.load_banner});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.banner_container, 2);
        sViewIds.put(R.id.fl_adplaceholder, 3);
    }

    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public BannerContainerBinding(DataBindingComponent bindingComponent, View root) {
        // maps the layout's views once and passes them on
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewIds));
    }

    /**
     * Private because the array must be indexed several times inside the super call, and Java
     * allows no local variable before super(...).
     */
    private BannerContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[3]
                , (app.databinding.EmptyBinding) bindings[1]
        );
        // Linking the included binding lets its rebind requests go through this outer binding.
        if (this.loadBannerLayout != null) {
            this.loadBannerLayout.mContainingBinding = this;
        }
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        loadBannerLayout.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadBannerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is 1 << 1, one bit above the local field count of 1 passed to super; any
            // non-zero value counts as pending.
            this.mDirtyFlags = 0x2L;
        }
        loadBannerLayout.invalidateAll();
        requestRebind();
    }
}
