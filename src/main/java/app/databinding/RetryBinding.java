/*
 * Binds the error layout with a retry button. mapBindings fills two slots, the LinearLayout root
 * and the button mapped from sViewIds, and ButtonLayoutBinding exposes them as rootLayout and
 * retryButton. With no binding expressions, dirtyFlags only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import snack.video.fullscreenstatus.R;

public class RetryBinding extends ButtonLayoutBinding {
    public static final SparseIntArray sViewIds;
    public long dirtyFlags;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.something_went_wrong_retry_button, 1);
    }

    public RetryBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, sViewIds));
    }

    // Takes the views of the layout, mapped once
    private RetryBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (LinearLayout) bindings[0], (AppCompatButton) bindings[1]);
        this.dirtyFlags = -1L;
        // Slot 0 is the root view, so the inherited rootLayout field is the view whose tag is
        // cleared.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Construction ends with dirtyFlags at 1, so hasPendingBindings() reports pending work
        // until executeBindings() runs.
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
            // Any nonzero value counts as pending, including the -1 that is set before
            // invalidateAll() runs.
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
