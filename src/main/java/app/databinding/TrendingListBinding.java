/*
 * Binds the trending list screen. The public constructor maps six slots: the root, three included
 * state layouts and two id-tagged views. The private constructor passes them by index to
 * AbstractTrendingListBinding and links each included binding back to this one. invalidateAll,
 * hasPendingBindings and executeBindings act on this binding's flag first, then on the
 * no-internet, error and empty bindings in that order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import snack.video.fullscreenstatus.R;

public class TrendingListBinding extends AbstractTrendingListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Includes under the root take slots 1 to 3 in list order; the recycler view and progress
        // bar ids take slots 4 and 5.
        sIncludes.setIncludes(0, new String[]{"layout_no_internet", "layout_something_went_wrong", "layout_empty_view"}, new int[]{1, 2, 3}, new int[]{R.layout.layout_no_internet, R.layout.layout_something_went_wrong, R.layout.layout_empty_view});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.trending_recycler_view, 4);
        sViewIds.put(R.id.trending_progress_bar, 5);
    }

    public long mDirtyFlags = -1L;
    public final FrameLayout rootLayout;

    public TrendingListBinding(DataBindingComponent bindingComponent, View root) {
        // maps the layout's views once and passes them on
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewIds));
    }

    private TrendingListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three included bindings and fixes the dirty bit
        // used in invalidateAll.
        super(bindingComponent, root, 3
                , (AbstractEmptyViewBinding) bindings[3]
                , (AbstractNoInternetBinding) bindings[1]
                , (android.widget.ProgressBar) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (ButtonLayoutBinding) bindings[2]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Set before invalidateAll below, so the included bindings' rebind requests from that call
        // already go through this binding.
        if (this.emptyLayout != null) {
            this.emptyLayout.mContainingBinding = this;
        }
        if (this.noInternetLayout != null) {
            this.noInternetLayout.mContainingBinding = this;
        }
        if (this.somethingWentWrongLayout != null) {
            this.somethingWentWrongLayout.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing first means an invalidateAll that lands while the included bindings run leaves
        // the flag set for another pass.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        noInternetLayout.executePendingBindings();
        somethingWentWrongLayout.executePendingBindings();
        emptyLayout.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (noInternetLayout.hasPendingBindings()) {
            return true;
        }
        if (somethingWentWrongLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is 1 << 3; hasPendingBindings reports any non-zero flag.
            this.mDirtyFlags = 0x8L;
        }
        noInternetLayout.invalidateAll();
        somethingWentWrongLayout.invalidateAll();
        emptyLayout.invalidateAll();
        requestRebind();
    }
}
