/*
 * Binds one video list row by mapping eleven slots, the root and ten id-tagged views. It passes
 * ten of them by index to AbstractRowVideoListItemBinding and keeps the root here. The row has no
 * included layouts, so invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import snack.video.fullscreenstatus.R;

public class RowVideoListItemBinding extends AbstractRowVideoListItemBinding {

    public static final SparseIntArray sViewIds;
    /**
     * invalidateAll() sets this to 0x1 before the constructor returns, so a new binding reports
     * pending in hasPendingBindings() until executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    static {
        sViewIds = new SparseIntArray();
        // Each id maps to the slot of the same number in the array that mapBindings returns; slot
        // 0 is left for the root.
        sViewIds.put(R.id.row_video_list_item_ad_container, 1);
        sViewIds.put(R.id.banner4, 2);
        sViewIds.put(R.id.row_video_list_item_video_container, 3);
        sViewIds.put(R.id.row_video_list_item_header_container, 4);
        sViewIds.put(R.id.row_video_list_item_logo, 5);
        sViewIds.put(R.id.row_video_list_item_title, 6);
        sViewIds.put(R.id.row_video_list_item_category_title, 7);
        sViewIds.put(R.id.row_video_list_item_view_count, 8);
        sViewIds.put(R.id.row_video_list_item_thumb_image, 9);
        sViewIds.put(R.id.row_video_list_item_play, 10);
    }

    public RowVideoListItemBinding(DataBindingComponent bindingComponent, View root) {
        // maps the layout's views once and passes them on
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewIds));
    }

    /**
     * Arguments are taken out of slot order to match the superclass parameters. For example, slot
     * 2, the banner, goes first and slot 1, the ad card, goes second. Several neighbouring
     * parameters share a type, so a swapped index would still compile.
     */
    private RowVideoListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.appnext.banners.BannerView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (android.widget.LinearLayout) bindings[4]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
        // The root is stored here because the superclass takes only the ten id-tagged views.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets data binding look up this binding from the row's root view later.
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
