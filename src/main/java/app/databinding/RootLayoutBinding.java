/*
 * Binds a layout whose only mapped view is its root linear layout, tracking refresh state in one
 * dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import snack.video.fullscreenstatus.R;

public class RootLayoutBinding extends AbstractRootLayoutBinding {

    public long mDirtyFlags = -1L;

    public RootLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // With a single view and no id map, mapBindings is called inline and its slot 0 is read
        // directly, so no private constructor is needed.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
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
            // 0x1 is 1 << 0, since the local field count is zero.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
