/*
 * Binds one category row. The root linear layout, an image and a name text view are mapped into
 * three slots; the image and name are passed up to ShapeItemBinding, and the root is kept here.
 * Refresh state is a single dirty flag, since the row has no included layouts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import snack.video.fullscreenstatus.R;

public class RowCategoryBinding extends ShapeItemBinding {

    public static final SparseIntArray sViewIds;
    /**
     * invalidateAll() sets this to 0x1 before the constructor returns, so a new binding reports
     * pending in hasPendingBindings() until executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;
    /**
     * Kept in this class, since the superclass constructor receives only the image and name views.
     */
    public final LinearLayout rootLayout;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.row_category_image, 1);
        sViewIds.put(R.id.row_category_name, 2);
    }

    public RowCategoryBinding(DataBindingComponent bindingComponent, View root) {
        // maps the layout's views once and passes them on
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
    }

    /**
     * Private so the mapped array can be indexed inside the super call; Java allows no statement
     * before super(...).
     */
    private RowCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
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
        // Schedules executeBindings through the framework instead of running it here.
        requestRebind();
    }
}
