/*
 * Binds the download list screen: a recycler view, a progress bar, and included empty-state and
 * permission-button layouts. The public constructor maps five slots, and the private constructor
 * hands them by index to AbstractDownloadListBinding. The two included bindings are linked back,
 * so their refresh state rolls up into this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import snack.video.fullscreenstatus.R;

public class DownloadListBinding extends AbstractDownloadListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes live under the root (slot 0) and take slots 1 and 2; the two ids take
        // slots 3 and 4.
        sIncludes.setIncludes(0, new String[]{"layout_empty_view", "layout_lack_permission"}, new int[]{1, 2}, new int[]{R.layout.layout_empty_view, R.layout.layout_lack_permission});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.download_list_recycler_view, 3);
        sViewIds.put(R.id.download_list_progress_bar, 4);
    }

    public long mDirtyFlags = -1L;
    public final FrameLayout rootLayout;

    public DownloadListBinding(DataBindingComponent bindingComponent, View root) {
        // maps the layout's views once and passes them on
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewIds));
    }

    private DownloadListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // emptyLayout comes from slot 1 and the progress bar from slot 4, because arguments follow
        // parameter order rather than slot order.
        super(bindingComponent, root, 2
                , (AbstractEmptyViewBinding) bindings[1]
                , (AbstractPermissionButtonBinding) bindings[2]
                , (android.widget.ProgressBar) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        if (this.emptyLayout != null) {
            this.emptyLayout.mContainingBinding = this;
        }
        if (this.lackPermissionLayout != null) {
            this.lackPermissionLayout.mContainingBinding = this;
        }
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs the empty layout before the permission layout, the same order that invalidateAll
        // and hasPendingBindings use.
        emptyLayout.executePendingBindings();
        lackPermissionLayout.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (lackPermissionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is 1 << 2, matching the local field count of 2 given to super.
            this.mDirtyFlags = 0x4L;
        }
        emptyLayout.invalidateAll();
        lackPermissionLayout.invalidateAll();
        requestRebind();
    }
}
