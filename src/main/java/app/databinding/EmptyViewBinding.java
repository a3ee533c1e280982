/*
 * Binds the empty-state layout, which has no included layouts, so its refresh state is one dirty
 * flag. The public constructor maps the root and three id-tagged views into four slots, and the
 * private one passes them to AbstractEmptyViewBinding. executeBindings has no views to update and
 * only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import snack.video.fullscreenstatus.R;

public class EmptyViewBinding extends AbstractEmptyViewBinding {

    public static final SparseIntArray sViewIds;
    public long mDirtyFlags = -1L;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.empty_view_image_view, 1);
        sViewIds.put(R.id.empty_view_title, 2);
        sViewIds.put(R.id.empty_view_description, 3);
    }

    public EmptyViewBinding(DataBindingComponent bindingComponent, View root) {
        // maps the layout's views once and passes them on
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    /**
     * Slot 0 is the root and is passed as emptyRoot; slots 1 to 3 follow the order of the id map.
     */
    private EmptyViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // emptyRoot is the view in slot 0, so this clears the root's layout tag once mapping is
        // done.
        this.emptyRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
