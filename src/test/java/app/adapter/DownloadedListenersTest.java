/*
 * Drives the downloaded-videos list through selection mode under Robolectric. It registers a
 * MediaStore provider, grants read permission, saves three videos in the app's folder and opens
 * the downloads screen. It then checks that a long press starts selection, that taps and
 * checkboxes toggle rows while the action-mode title counts them, and that removing the last
 * selected row ends selection so a tap plays the video again.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.CheckBox;

import app.common.AppUtils;
import app.download.ui.DownloadListFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import snack.video.fullscreenstatus.R;
import standin.MediaStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class DownloadedListenersTest {
    final DownloadListFragmentTest screen = new DownloadListFragmentTest();

    View thumb(int row) {
        return screen.list.getChildAt(row).findViewById(R.id.row_downloaded_video_thumb);
    }

    CheckBox box(int row) {
        return screen.list.getChildAt(row).findViewById(R.id.row_download_video_check_box);
    }

    /** The action mode's title, or null when no selection is on. */
    String title() {
        // The method picks the first screen text that ends in " Selected" and returns null when
        // there is none.
        return screen.texts().stream().filter(t -> t.endsWith(" Selected")).findFirst().orElse(null);
    }

    @Test
    public void tapsAndCheckboxesFollowTheSelection() throws Exception {
        MediaStoreProvider.register();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        for (String name : new String[]{"a.mp4", "b.mp4", "c.mp4"}) {
            DownloadListFragmentTest.save(AppUtils.getRelativeVideoFolder(), name);
        }
        screen.openDownloads(3);
        // Checkboxes stay hidden until selection starts.
        assertFalse(box(0).isShown());

        assertTrue(thumb(0).performLongClick());
        assertEquals("1 Selected", title());
        assertTrue(box(0).isChecked() && box(2).isShown() && !box(2).isChecked());
        // A long press during selection is not taken.
        assertFalse(thumb(1).performLongClick());
        assertEquals("1 Selected", title());

        // Tracing the count: tapping row 1 gives 2, checking row 2 gives 3, unchecking row 1 gives
        // 2, and tapping row 0 gives 1, which leaves only row 2 selected.
        thumb(1).performClick();
        assertEquals("2 Selected", title());
        assertTrue(box(1).isChecked());
        box(2).performClick();
        assertEquals("3 Selected", title());
        box(1).performClick();
        assertEquals("2 Selected", title());
        assertFalse(box(1).isChecked());
        thumb(0).performClick();
        assertEquals("1 Selected", title());
        assertFalse(box(0).isChecked());

        // Removing the last ends selection: no title, no checkboxes, and a tap plays again.
        box(2).performClick();
        assertNull(title());
        assertFalse(box(2).isShown());
        // No activity was started by any of the taps made during selection, so those taps only
        // toggled rows.
        assertNull(shadowOf(screen.main).getNextStartedActivity());
        thumb(2).performClick();
        // Outside selection, a tap starts the player with the row's MediaStore content URI under
        // video_uri.
        assertTrue(shadowOf(screen.main).getNextStartedActivity().getStringExtra("video_uri").startsWith("content://media/"));
    }
}
