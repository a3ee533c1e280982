package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import snack.video.fullscreenstatus.R;

/**
 * Binding for the no-internet layout. Index 0 of the bindings array is the root layout and index 1
 * is the refresh button.
 */
public class NoInternetBinding extends AbstractNoInternetBinding {

    /**
     * Maps view ids to indices in the bindings array. The count of 2 passed to mapBindings must
     * cover every index used here.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * -1 sets every bit, so hasPendingBindings() reports pending work until executeBindings()
     * clears it.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.no_internet_refresh_button, 1);
    }

    public NoInternetBinding(DataBindingComponent bindingComponent, View view) {
        // Collect the layout's views by id before handing them to the base binding
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIdMap));
    }

    private NoInternetBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (LinearLayout) bindings[0], (AppCompatButton) bindings[1]
        );
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
