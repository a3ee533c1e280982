/*
 * Binds a layout with a LinearLayout root, an included toolbar, a FrameLayout container and a
 * banner view. mapBindings fills a four-slot array once, and the private constructor hands the
 * views to BannerToolbarBinding. Like MainLayoutBinding, it pairs its own dirtyFlags with the
 * included toolbar binding and forwards executeBindings(), hasPendingBindings() and
 * invalidateAll() to it, so both are handled together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.appnext.banners.BannerView;

import snack.video.fullscreenstatus.R;

public class ToolbarPlayerBinding extends BannerToolbarBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIds;
    public long dirtyFlags;
    public final LinearLayout layout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root, slot 0, includes layout_toolbar, and that layout's binding lands in slot 1;
        // slots 2 and 3 come from sViewIds.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.video_list_container, 2);
        sViewIds.put(R.id.banner2, 3);
    }

    public ToolbarPlayerBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewIds));
    }

    // Takes the views of the layout, mapped once
    private ToolbarPlayerBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The arguments follow BannerToolbarBinding's parameter order: banner from slot 3, toolbar
        // from slot 1, container from slot 2.
        super(dataBindingComponent, view, 1, (BannerView) bindings[3], (ToolbarBinding) bindings[1], (FrameLayout) bindings[2]);
        // -1 sets every bit; invalidateAll() below replaces it with 2, and only executeBindings()
        // clears it to 0.
        this.dirtyFlags = -1L;
        if (this.toolbar != null) {
            // Links the included toolbar binding to this one
            this.toolbar.mContainingBinding = this;
        }
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        this.toolbar.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding's flags or the toolbar's are set; the toolbar check runs
        // outside the lock.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Invalidates the toolbar as well, so a full rebind of this layout also rebinds the
        // included toolbar.
        this.toolbar.invalidateAll();
        requestRebind();
    }
}
