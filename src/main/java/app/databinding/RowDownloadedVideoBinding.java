/*
 * Binds one downloaded-video row. The root card, thumbnail image and check box are mapped into
 * three slots; the thumbnail and check box are passed to AbstractRowDownloadedVideoBinding, and
 * the card is kept here. The three refresh methods share one dirty flag and do not touch the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import snack.video.fullscreenstatus.R;

public class RowDownloadedVideoBinding extends AbstractRowDownloadedVideoBinding {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.row_downloaded_video_thumb, 1);
        sViewIds.put(R.id.row_download_video_check_box, 2);
    }

    /**
     * Starts at -1L, but invalidateAll replaces it with 0x1 before the constructor returns.
     */
    public long mDirtyFlags = -1L;
    public final CardView cardRoot;

    public RowDownloadedVideoBinding(DataBindingComponent bindingComponent, View root) {
        // maps the layout's views once and passes them on
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
    }

    private RowDownloadedVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The check box (slot 2) comes before the thumbnail (slot 1) because the superclass
        // parameter order differs from slot order.
        super(bindingComponent, root, 0
                , (com.google.android.material.checkbox.MaterialCheckBox) bindings[2]
                , (snack.video.fullscreenstatus.utils.AppImageView) bindings[1]
        );
        this.cardRoot = (CardView) bindings[0];
        // Clears the layout tag on the card now that mapping is done.
        this.cardRoot.setTag(null);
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
