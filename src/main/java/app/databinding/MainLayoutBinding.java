/*
 * Binds the main screen layout. mapBindings fills an eight-slot array once: slot 0 is the root
 * LinearLayout, slot 1 is the included toolbar binding, and slots 2 to 7 are the views listed in
 * sViewIds. The private constructor hands these to MainBinding. executeBindings(),
 * hasPendingBindings() and invalidateAll() each act on this binding's dirtyFlags and then forward
 * to the toolbar binding, so one pass covers both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import com.appnext.banners.BannerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

import snack.video.fullscreenstatus.R;

public class MainLayoutBinding extends MainBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIds;
    public long dirtyFlags;
    public final LinearLayout layout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The root, slot 0, includes layout_toolbar, and that layout's binding lands in slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.main_category_layout, 2);
        sViewIds.put(R.id.main_category_recycler_view, 3);
        sViewIds.put(R.id.main_category_refresh, 4);
        sViewIds.put(R.id.main_container, 5);
        sViewIds.put(R.id.banner1, 6);
        sViewIds.put(R.id.main_bottom_navigation, 7);
    }

    public MainLayoutBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewIds));
    }

    // Takes the views of the layout, mapped once
    private MainLayoutBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The arguments follow MainBinding's parameter order, not slot order: banner 6, navigation
        // 7, category layout 2, recycler 3, refresh 4, container 5, toolbar 1.
        super(dataBindingComponent, view, 1, (BannerView) bindings[6], (BottomNavigationView) bindings[7], (FrameLayout) bindings[2], (RecyclerView) bindings[3], (MaterialButton) bindings[4], (FrameLayout) bindings[5], (ToolbarBinding) bindings[1]);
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
        // Runs after this binding's own flags are cleared, so the included toolbar's pending
        // bindings are applied in the same pass.
        this.toolbar.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 2 rather than the 1 set by the bindings without an include; here only whether
            // the value is nonzero is ever read.
            this.dirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }
}
