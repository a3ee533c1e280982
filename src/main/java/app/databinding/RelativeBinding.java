/*
 * Binds a layout whose only mapped view is its RelativeLayout root, with no named child views and
 * no binding expressions. dirtyFlags only marks a pending rebind: invalidateAll() sets it and
 * executeBindings() clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import snack.video.fullscreenstatus.R;

public class RelativeBinding extends EmptyBinding {
    public long dirtyFlags;
    public final RelativeLayout layout;

    public RelativeBinding(DataBindingComponent dataBindingComponent, View view) {
        // One slot and no id table, so the array holds only the root at index 0.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null));
    }

    // Takes the views of the layout, mapped once
    private RelativeBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0);
        this.dirtyFlags = -1L;
        this.layout = (RelativeLayout) bindings[0];
        this.layout.setTag(null);
        // Attaches this binding to the root view so a later lookup of that view returns this
        // instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
