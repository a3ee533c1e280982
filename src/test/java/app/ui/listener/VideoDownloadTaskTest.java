/*
 * Exercises the video player's download through VideoPlayerActivityTest's helpers. open starts the
 * player on a media file and name, saved looks up the stored entry for NAME, and Wire controls the
 * fetch so that a cancel can land mid-download. Each test first registers the media store and
 * grants write permission. tearDown clears the default ResponseCache so that no test leaves one
 * set for the next.
 */
package app.ui.listener;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static snack.video.fullscreenstatus.activity.VideoPlayerActivityTest.NAME;
import static snack.video.fullscreenstatus.activity.VideoPlayerActivityTest.open;
import static snack.video.fullscreenstatus.activity.VideoPlayerActivityTest.saved;

import android.Manifest;
import android.app.AlertDialog;
import android.view.View;

import java.net.ResponseCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import snack.video.fullscreenstatus.Host;
import snack.video.fullscreenstatus.R;
import snack.video.fullscreenstatus.activity.VideoPlayerActivity;
import snack.video.fullscreenstatus.activity.VideoPlayerActivityTest;
import snack.video.fullscreenstatus.activity.VideoPlayerActivityTest.Wire;
import standin.MediaStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class VideoDownloadTaskTest {

    @Before
    public void setUp() {
        MediaStoreProvider.register();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        ResponseCache.setDefault(null);
    }

    @Test
    public void cancelStopsAndRemovesPartialEntry() {
        // The wire's gate and aborted flag are read later in this test.
        Wire wire = new Wire(false);
        VideoPlayerActivity p = open("dancing_cat.mp4", NAME).get();
        p.findViewById(R.id.video_player_video_download).performClick();
        // The dialog is kept now because the later check must see this same dialog close.
        AlertDialog dialog = p.progressDialog;
        assertTrue(Host.settle(() -> saved(NAME) != null)); // the partial entry, held at its first read
        p.progressBinding.cancelButton.performClick();
        // Two permits let the held fetch go on after the cancel press.
        wire.gate.release(2);
        assertTrue(Host.settle(() -> !dialog.isShowing()));
        assertTrue(wire.aborted);
        assertNull(saved(NAME));
        // No toast is shown, so a cancel is reported neither as an error nor as a success.
        assertNull(ShadowToast.getTextOfLatestToast());
        // The download button is visible again after the cancel.
        assertEquals(View.VISIBLE, p.findViewById(R.id.video_player_video_download).getVisibility());
    }

    @Test
    public void failedFetchClosesDialogAndSavesNothing() {
        // This name is one whose fetch fails, as the error toast below confirms.
        VideoPlayerActivity p = open("missing.mp4", NAME).get();
        p.findViewById(R.id.video_player_video_download).performClick();
        AlertDialog dialog = p.progressDialog;
        assertTrue(dialog.isShowing());
        assertTrue(Host.settle(() -> !dialog.isShowing()));
        assertNull(saved(NAME));
        assertEquals(p.getString(R.string.string_video_download_error), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, p.findViewById(R.id.video_player_video_download).getVisibility());
        // videoUri stays the remote media address after the failure.
        assertEquals(VideoPlayerActivityTest.MEDIA + "missing.mp4", p.videoUri);
    }
}
