/*
 * Drives the downloads tab of the main screen under Robolectric. Videos are written through the
 * content resolver into MediaStore, the tab is opened, and the tests check permission handling,
 * the empty layout, the two-column grid, opening the player and deleting by multi-select.
 * openDownloads sets the main and list fields that texts, answer and the assertions read, so it
 * must run before them. MediaStoreProvider.register() runs before each test, ahead of any save.
 */
package app.download.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import snack.video.fullscreenstatus.Host;
import snack.video.fullscreenstatus.R;
import snack.video.fullscreenstatus.activity.MainActivity;
import snack.video.fullscreenstatus.activity.VideoPlayerActivity;
import standin.MediaStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class DownloadListFragmentTest {
    /**
     * This is the only permission these tests grant or deny, and it is also the permission name
     * that answer puts in the simulated dialog result.
     */
    static final String READ = Manifest.permission.READ_EXTERNAL_STORAGE;
    final Application app = RuntimeEnvironment.getApplication();
    public MainActivity main;
    public RecyclerView list;

    /** Saves a video as the app's download does: a pending row in the folder, its bytes, then published. */
    public static Uri save(String folder, String name) throws IOException {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put("is_pending", Boolean.TRUE);
        // relative_path decides which folder the row belongs to. Only rows under
        // AppUtils.getRelativeVideoFolder() are expected in the list, as the listing test shows.
        values.put("relative_path", folder);
        values.put("_display_name", name);
        Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // The content is 4096 zero bytes, and try-with-resources closes the stream before the
            // row is published.
            out.write(new byte[4096]);
        }
        // Reusing the same values for the update rewrites path and name unchanged, along with
        // is_pending set to false.
        values.put("is_pending", Boolean.FALSE);
        resolver.update(uri, values, null, null);
        return uri;
    }

    /** Opens the main screen and taps the downloads tab; with the permission, waits for rows. */
    public void openDownloads(int rows) {
        // Each call builds a fresh MainActivity and replaces main, so a second openDownloads in a
        // test reads the media store again.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.binding.bottomNavigation).getChildAt(1).performClick();
        list = main.findViewById(R.id.download_list_recycler_view);
        // This succeeds only once the list holds exactly rows children and the progress bar is no
        // longer shown. With rows set to 0, it is also how the test without the permission waits
        // for the tab.
        assertTrue(Host.settle(() -> list.getChildCount() == rows && !main.findViewById(R.id.download_list_progress_bar).isShown()));
    }

    public List<String> texts() {
        // A condition that is true at once still idles the main looper once, so pending posts land
        // before the texts are read.
        Host.settle(() -> true);
        // Host.texts walks the whole window and keeps only shown, non-empty text views, so hidden
        // layouts never count.
        return Host.texts(main.getWindow().getDecorView());
    }

    /** The system's permission dialog answers the last request. */
    void answer(int result) {
        // The permission request starts a system activity for result. Its intent is taken from the
        // shadow and answered with the given granted or denied result for READ.
        Intent dialog = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(dialog, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{READ})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{result}));
    }

    @Before
    public void setUp() {
        MediaStoreProvider.register();
    }

    @Test
    public void asksForPermissionThenLoads() {
        openDownloads(0);
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // 101 is the request code expected for the storage permission, both on the first request
        // and on the one asked again.
        assertEquals(101, asked.requestCode);
        assertEquals(READ, asked.requestedPermissions[0]);

        // Denied, and a rationale is now due: the permission layout's button asks again.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(READ, true);
        answer(PackageManager.PERMISSION_DENIED);
        assertTrue(texts().contains(app.getString(R.string.string_permission_desc)));
        main.findViewById(R.id.permission_grant_button).performClick();
        // A different request object proves that the button asked again rather than the first
        // request being seen twice.
        assertNotSame(asked, shadowOf(main).getLastRequestedPermission());
        assertEquals(101, shadowOf(main).getLastRequestedPermission().requestCode);

        // Granting in the shadow before answering makes the app's later permission check agree
        // with the granted result.
        shadowOf(app).grantPermissions(READ);
        answer(PackageManager.PERMISSION_GRANTED);
        // With no saved videos, the granted load ends on the empty layout, and the permission text
        // goes away.
        assertTrue(Host.settle(() -> texts().contains(app.getString(R.string.string_empty_download_title))));
        assertFalse(texts().contains(app.getString(R.string.string_permission_desc)));

        // Back on the tab without the permission, the rationale shows the layout at once.
        shadowOf(app).denyPermissions(READ);
        ((ViewGroup) main.binding.bottomNavigation).getChildAt(0).performClick();
        ((ViewGroup) main.binding.bottomNavigation).getChildAt(1).performClick();
        // Seeing the grant_permission text means the permission layout took the list's place
        // without any new answer being fed.
        assertTrue(texts().contains(app.getString(R.string.grant_permission)));
    }

    @Test
    public void listsOwnSavedVideosInTwoColumnsOrEmptyLayout() throws IOException {
        shadowOf(app).grantPermissions(READ);
        openDownloads(0);
        assertTrue(texts().containsAll(List.of(app.getString(R.string.string_empty_download_title),
                app.getString(R.string.string_empty_download_desc))));
        ImageView image = main.findViewById(R.id.empty_view_image_view);
        // getCreatedFromResId tells which drawable resource the empty-state image was created
        // from.
        assertEquals(R.drawable.ic_round_download, shadowOf(image.getDrawable()).getCreatedFromResId());

        save(AppUtils.getRelativeVideoFolder(), "one.mp4");
        // This row is in another folder and must not be listed, so three saves give two rows.
        save("Movies/Other", "other.mp4");
        save(AppUtils.getRelativeVideoFolder(), "two.mp4");
        openDownloads(2);
        View first = list.getChildAt(0), second = list.getChildAt(1);
        // The second cell has the same top and starts at or after the first cell's right edge, so
        // the two rows sit side by side in a two-column grid.
        assertEquals(first.getTop(), second.getTop());
        assertTrue(second.getLeft() >= first.getRight());
        ImageView thumb = second.findViewById(R.id.row_downloaded_video_thumb);
        // The thumbnail arrives asynchronously, so settle waits until a bitmap is set on it.
        assertTrue(Host.settle(() -> thumb.getDrawable() instanceof BitmapDrawable));
    }

    @Test
    public void tapOpensPlayerOnLocalUri() throws IOException {
        shadowOf(app).grantPermissions(READ);
        Uri saved = save(AppUtils.getRelativeVideoFolder(), "one.mp4");
        openDownloads(1);
        list.getChildAt(0).findViewById(R.id.row_downloaded_video_thumb).performClick();
        Intent intent = shadowOf(main).peekNextStartedActivity();
        // The player gets the content uri of the saved row under the video_uri extra, not a remote
        // URL.
        assertEquals(saved.toString(), intent.getStringExtra("video_uri"));
        VideoPlayerActivity player = Host.follow(main);
        // For a local video, the player shows share and hides download.
        assertTrue(player.findViewById(R.id.video_player_video_share).isShown());
        assertFalse(player.findViewById(R.id.video_player_video_download).isShown());
    }

    @Test
    public void longPressSelectsAndDeleteRemoves() throws IOException {
        shadowOf(app).grantPermissions(READ);
        Uri kept = save(AppUtils.getRelativeVideoFolder(), "kept.mp4");
        save(AppUtils.getRelativeVideoFolder(), "gone.mp4");
        openDownloads(2);
        // The first cell's position is recorded here and compared after the reload.
        int left = list.getChildAt(0).getLeft(), top = list.getChildAt(0).getTop();
        // A long press starts selection. performLongClick returns true only if a listener consumed
        // it.
        assertTrue(list.getChildAt(0).findViewById(R.id.row_downloaded_video_thumb).performLongClick());
        assertTrue(texts().contains("1 Selected"));
        // In selection mode every row shows its check box, including the row not yet selected.
        assertTrue(list.getChildAt(1).findViewById(R.id.row_download_video_check_box).isShown());

        // The delete action is in the window's toolbar menu, so it is found from the decor view.
        main.getWindow().getDecorView().findViewById(R.id.menu_delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Confirming deletes the selected row. Since kept.mp4 is what remains, the first cell
        // pressed held gone.mp4.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(Host.settle(() -> list.getChildCount() == 1));
        assertEquals(left, list.getChildAt(0).getLeft()); // the reload keeps the grid's spacing
        assertEquals(top, list.getChildAt(0).getTop());
        assertEquals("Deleted", ShadowToast.getTextOfLatestToast());
        assertFalse(texts().contains("1 Selected"));
        // Querying the media store directly shows the row left storage, not only the adapter.
        try (Cursor rows = app.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, null, null, null)) {
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            assertEquals(kept.getLastPathSegment(), rows.getString(0));
        }
    }
}
