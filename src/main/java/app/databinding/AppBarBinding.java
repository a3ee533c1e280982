/*
 * Binds a layout whose root is an AppBarLayout holding a Toolbar and a title text view, which are
 * exposed through ToolbarBinding's fields. The layout has no binding expressions, so dirtyFlags
 * only tracks whether a rebind is pending. invalidateAll() sets it and asks for a rebind,
 * executeBindings() clears it, and hasPendingBindings() reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;

import snack.video.fullscreenstatus.R;

public class AppBarBinding extends ToolbarBinding {
    public static final SparseIntArray sViewIds;
    public final AppBarLayout appBar;
    public long dirtyFlags;

    static {
        sViewIds = new SparseIntArray();
        // These slots must match the casts in the private constructor: 1 is the Toolbar and 2 is
        // the title, while slot 0 is the root.
        sViewIds.put(R.id.toolbar, 1);
        sViewIds.put(R.id.toolbar_title, 2);
    }

    public AppBarBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewIds));
    }

    // Takes the views of the layout, mapped once
    private AppBarBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (Toolbar) bindings[1], (AppCompatTextView) bindings[2]);
        // -1 sets every bit; invalidateAll() below replaces it with 1, and only executeBindings()
        // clears it to 0.
        this.dirtyFlags = -1L;
        this.appBar = (AppBarLayout) bindings[0];
        this.appBar.setTag(null);
        // Stores the binding on its root view so DataBindingUtil can return this instance for that
        // view later.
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
