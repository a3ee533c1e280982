/*
 * Binds a category list screen with a recycler view, a progress bar and three included layouts for
 * the no-internet, error and empty states. The private constructor passes the mapped slots by
 * index to ListBinding and links each included binding back to this one. Refresh calls then fan
 * out to the three included bindings in a fixed order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import snack.video.fullscreenstatus.R;

public class CategoryListBinding extends ListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIds;

    static {
        sIncludes =  new ViewDataBinding.IncludedLayouts(6);
        // The included layouts sit under the root (slot 0) and fill slots 1 to 3 in the order
        // listed; the two ids then fill slots 4 and 5.
        sIncludes.setIncludes(0, new String[] {"layout_no_internet", "layout_something_went_wrong", "layout_empty_view"}, new int[] {1, 2, 3}, new int[] {snack.video.fullscreenstatus.R.layout.layout_no_internet, snack.video.fullscreenstatus.R.layout.layout_something_went_wrong, snack.video.fullscreenstatus.R.layout.layout_empty_view});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.category_list_recycler_view, 4);
        sViewIds.put(R.id.category_list_progress_bar, 5);
    }

    public long mDirtyFlags = -1L;
    public final FrameLayout rootLayout;

    public CategoryListBinding(DataBindingComponent bindingComponent, View root) {
        // maps the layout's views once and passes them on
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewIds));
    }

    private CategoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three included bindings. Argument order follows
        // the superclass parameters, not the slot order.
        super(bindingComponent, root, 3
                , (app.databinding.AbstractEmptyViewBinding) bindings[3]
                , (app.databinding.AbstractNoInternetBinding) bindings[1]
                , (android.widget.ProgressBar) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (app.databinding.ButtonLayoutBinding) bindings[2]
        );
        if (this.emptyLayout != null) {
            this.emptyLayout.mContainingBinding = this;
        }
        if (this.noInternetLayout != null) {
            this.noInternetLayout.mContainingBinding = this;
        }
        if (this.somethingWentWrongLayout != null) {
            this.somethingWentWrongLayout.mContainingBinding = this;
        }
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so data binding can return it for this view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing first means an invalidateAll that lands while the included bindings run leaves
        // a non-zero flag for the next pass.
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
            // Short-circuits: the first dirty flag found, own or included, returns true.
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
            // 0x8 equals 1 << 3, the local field count given to super; any non-zero value counts
            // as pending.
            this.mDirtyFlags = 0x8L;
        }
        noInternetLayout.invalidateAll();
        somethingWentWrongLayout.invalidateAll();
        emptyLayout.invalidateAll();
        requestRebind();
    }
}
