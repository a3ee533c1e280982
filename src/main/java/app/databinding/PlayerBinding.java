/*
 * Abstract base for the video player layout, holding the player view, a progress bar and four
 * image buttons; VideoPlayerBinding maps these views and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class PlayerBinding extends ViewDataBinding {
    public final PlayerView playerView;
    public final ProgressBar progressBar;
    public final AppCompatImageView videoDownload;
    public final AppCompatImageView videoInsta;
    public final AppCompatImageView videoShare;
    public final AppCompatImageView videoWhatsapp;

    /**
     * The parameter order puts videoInsta before videoShare and videoWhatsapp, so a caller must
     * pass the buttons in that order, not in slot order.
     */
    public PlayerBinding(Object obj, View view, int localFieldCount, Guideline guideline, PlayerView playerView, ProgressBar progressBar, AppCompatImageView videoDownload, AppCompatImageView videoInsta, AppCompatImageView videoShare, AppCompatImageView videoWhatsapp) {
        super(obj, view, localFieldCount);
        this.playerView = playerView;
        this.progressBar = progressBar;
        this.videoDownload = videoDownload;
        this.videoInsta = videoInsta;
        this.videoShare = videoShare;
        this.videoWhatsapp = videoWhatsapp;
    }
}
