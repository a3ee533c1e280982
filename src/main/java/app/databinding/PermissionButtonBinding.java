/*
 * Binds the permission-button layout. The root and one id-tagged button are mapped into two slots
 * and passed to AbstractPermissionButtonBinding. With no included layouts and no bound values, the
 * three refresh methods only set, test or clear a single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import snack.video.fullscreenstatus.R;

public class PermissionButtonBinding extends AbstractPermissionButtonBinding {

    public static final SparseIntArray sViewIds;
    /**
     * invalidateAll() sets this to 0x1 before the constructor returns, so hasPendingBindings()
     * reports pending until executeBindings() runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewIds = new SparseIntArray();
        // Slot 1; slot 0 is the root view.
        sViewIds.put(R.id.permission_grant_button, 1);
    }

    public PermissionButtonBinding(DataBindingComponent bindingComponent, View root) {
        // maps the layout's views once and passes them on
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewIds));
    }

    /**
     * Takes the mapped array so it can be indexed inside the super call, where Java allows no
     * local variable.
     */
    private PermissionButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
        );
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
        // Asks the data binding framework to schedule executeBindings rather than running it now.
        requestRebind();
    }
}
