/*
 * Binds the video player layout. mapBindings fills an eight-slot array with the ConstraintLayout
 * root at 0 and the seven views from sViewIds at 1 to 7, and the private constructor passes them
 * to PlayerBinding. The layout has no binding expressions, so dirtyFlags only records a pending
 * rebind: invalidateAll() sets it and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.exoplayer2.ui.PlayerView;

import snack.video.fullscreenstatus.R;

public class VideoPlayerBinding extends PlayerBinding {
    public static final SparseIntArray sViewIds;
    public long dirtyFlags;
    public final ConstraintLayout layout;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.video_player_exoplayer_view, 1);
        sViewIds.put(R.id.video_player_progress_bar, 2);
        sViewIds.put(R.id.video_player_80_percent_vertical_guideline, 3);
        sViewIds.put(R.id.video_player_video_download, 4);
        sViewIds.put(R.id.video_player_video_share, 5);
        sViewIds.put(R.id.video_player_video_whatsapp, 6);
        sViewIds.put(R.id.video_player_video_insta, 7);
    }

    public VideoPlayerBinding(DataBindingComponent dataBindingComponent, View view) {
        // Eight slots cover the root plus the seven ids, and the highest slot is 7.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, sViewIds));
    }

    // Takes the views of the layout, mapped once
    private VideoPlayerBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The slots are reordered for PlayerBinding: insta from slot 7 comes before share from 5
        // and whatsapp from 6, and the guideline from slot 3 goes first.
        super(dataBindingComponent, view, 0, (Guideline) bindings[3], (PlayerView) bindings[1], (ProgressBar) bindings[2], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6]);
        this.dirtyFlags = -1L;
        this.layout = (ConstraintLayout) bindings[0];
        this.layout.setTag(null);
        // Stores the binding on the root view so a later lookup of that view returns this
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
