/*
 * Binds the progress dialog layout. The static map gives each view id a slot, mapBindings fills a
 * six-slot array from the inflated view, and the private constructor passes slots 1 to 5 to the
 * base fields and keeps slot 0 as the root layout. The layout has no bound expressions, so
 * executeBindings only clears the dirty flags, and invalidateAll marks them dirty and asks for a
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appnext.banners.BannerView;
import com.google.android.material.textview.MaterialTextView;

import snack.video.fullscreenstatus.R;

public class ProgressDialogBinding extends ProgressDialogBaseBinding {

    /**
     * Indices 1 to 5 name the mapped views and index 0 is the root, so mapBindings is given a
     * count of 6.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final LinearLayout rootLayout;
    /**
     * -1 sets every bit, so hasPendingBindings() stays true until executeBindings() runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.progress_dialog_progress_bar, 1);
        viewIdMap.put(R.id.progress_dialog_progress_percentage, 2);
        viewIdMap.put(R.id.progress_dialog_cancel_button, 3);
        viewIdMap.put(R.id.progress_dialog_exit_button, 4);
        viewIdMap.put(R.id.banner3, 5);
    }

    public ProgressDialogBinding(DataBindingComponent bindingComponent, View view) {
        // Collect the layout's views by id before handing them to the base binding
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }

    private ProgressDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base constructor takes the views in a different order from their slots: banner is
        // slot 5, cancel 3, exit 4, progress bar 1 and percentage 2. A new view id therefore needs
        // both a map entry and a matching cast here.
        super(bindingComponent, view, 0, (
                BannerView)
                bindings[5], (AppCompatButton)
                bindings[3], (AppCompatButton)
                bindings[4], (ProgressBar)
                bindings[1], (MaterialTextView)
                bindings[2]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Tagging the root with this binding lets data binding hand back this same object for the
        // view later.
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
