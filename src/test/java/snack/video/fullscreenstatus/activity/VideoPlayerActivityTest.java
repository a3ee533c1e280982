/*
 * Runs the video player screen under Robolectric against the app's media server and checks
 * streaming, downloading, sharing and local playback. Wire installs itself as the process-wide
 * ResponseCache so it can read each request's User-Agent and stall one chosen .mp4 response
 * mid-stream. That lets a test observe the buffering state and later the player's release;
 * tearDown removes it again. Helpers open a player for a server file, look up or insert the app's
 * saved video in MediaStore, and read a title's view count from the API, so tests can compare the
 * screen with what was stored and counted.
 */
package snack.video.fullscreenstatus.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.CacheRequest;
import java.net.CacheResponse;
import java.net.ResponseCache;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Semaphore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.common.AppUtils;
import app.video.status.network.ApiService;
import snack.video.fullscreenstatus.Host;
import snack.video.fullscreenstatus.R;
import snack.video.fullscreenstatus.model.VideoItem;
import standin.MediaStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {
    /**
     * Base URL of the server's video files; open() appends a file name to it.
     */
    public static final String MEDIA = "https://media.example/video_status_main/assets/videos/";
    /**
     * Display name under which downloads are saved and looked up.
     */
    public static final String NAME = "Dancing Cat.mp4";
    Application app;

    /** Sees the app's video requests on the wire; holds the chosen stream's first two reads until the test lets them on. */
    public static class Wire extends ResponseCache {
        /**
         * Starts with no permits, so each of the first two body writes blocks until the test calls
         * release().
         */
        public final Semaphore gate = new Semaphore(0);
        /**
         * Every User-Agent value seen, in request order; copy-on-write because requests run on
         * threads other than the test's.
         */
        public final List<String> agents = new CopyOnWriteArrayList<>();
        /**
         * Volatile because abort() runs on the reading thread while the test checks the flag from
         * its own.
         */
        public volatile boolean aborted;
        final boolean player;
        /**
         * Carries the hold decision from get to put; HttpURLConnection calls both for one
         * connection on the same thread, so a per-thread flag keeps concurrent requests apart.
         */
        final ThreadLocal<Boolean> held = new ThreadLocal<>();

        /** player: hold the player's stream (sent with a user agent); else the download's. */
        public Wire(boolean player) {
            this.player = player;
            // Installing in the constructor means creating a Wire is enough; it must be created
            // before the activity under test starts its request.
            ResponseCache.setDefault(this);
        }

        @Override
        public CacheResponse get(URI uri, String method, Map<String, List<String>> headers) {
            List<String> agent = headers.get("User-Agent");
            if (agent != null) agents.add(agent.get(0));
            // Example: with player true, an .mp4 request carrying a User-Agent gives true == true
            // and is held, while the same request with no User-Agent entry gives false == true and
            // passes freely; non-.mp4 paths are never held.
            held.set(uri.getPath().endsWith(".mp4") && (agent != null) == player);
            return null;
        }

        @Override
        public CacheRequest put(URI uri, URLConnection connection) {
            // A null CacheRequest tells the connection not to copy the body; a held response gets
            // one whose body stream sees each chunk the reader consumes.
            return !Boolean.TRUE.equals(held.get()) ? null : new CacheRequest() {
                // Counts array writes per held response, not bytes; single-byte writes are
                // ignored.
                int reads;

                @Override
                public OutputStream getBody() {
                    return new OutputStream() {
                        public void write(int b) {
                        }

                        public void write(byte[] b, int off, int len) {
                            // The first two chunk writes each take a permit, so the reader stalls
                            // before the first release and again before the second; later writes
                            // pass.
                            if (++reads <= 2) gate.acquireUninterruptibly();
                        }
                    };
                }

                @Override
                public void abort() {
                    aborted = true; // the reader closed the stream before its end
                }
            };
        }
    }

    @Before
    public void setUp() {
        // Registered before every test, ahead of any content-resolver use in the helpers or the
        // activity.
        MediaStoreProvider.register();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Clears the process-wide cache a Wire installed, so later tests' connections are not
        // intercepted.
        ResponseCache.setDefault(null);
    }

    /**
     * Builds the player intent for MEDIA plus file with the given display name and runs setup(),
     * returning the controller so a test can drive later lifecycle steps.
     */
    public static ActivityController<VideoPlayerActivity> open(String file, String name) {
        return Robolectric.buildActivity(VideoPlayerActivity.class, VideoPlayerActivity.createIntent(
                RuntimeEnvironment.getApplication(), 10, MEDIA + file, name, true)).setup();
    }

    /** The app's saved video of that name, published or not, or null. */
    public static Uri saved(String name) {
        // Matches the app's folder with a trailing slash plus the exact display name; only the
        // first match is used, turned into a content URI by appending its _id.
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_id"}, "relative_path = ? AND _display_name = ?", new String[]{AppUtils.getRelativeVideoFolder() + "/", name}, null)) {
            return c.moveToNext() ? Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, c.getString(0)) : null;
        }
    }

    static Uri save(String name, byte[] data) throws IOException {
        // Inserts the row first, then writes the bytes through the returned URI, so a test can
        // have a video already saved before the activity opens.
        ContentValues values = new ContentValues();
        values.put("relative_path", AppUtils.getRelativeVideoFolder());
        values.put("_display_name", name);
        Uri uri = RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(uri)) {
            out.write(data);
        }
        return uri;
    }

    static long views(String title) {
        // Returns the view count of the entry whose title equals title exactly; IOException is
        // rethrown unchecked so the method can run inside Host.settle lambdas, and a title not
        // found fails the test.
        try {
            for (VideoItem v : AppUtils.getApiService().getVideos(ApiService.KEY, 0, title, null).execute().body().getData().getVideoList()) {
                if (v.getTitle().equals(title)) return Long.parseLong(v.getViewCount());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        throw new AssertionError(title);
    }

    @Test
    public void trendingTapStreamsWithAgentCountsViewAndLeavingReleases() {
        // Installed before the main screen starts so the player's stream, the one sent with a
        // User-Agent, is held.
        Wire wire = new Wire(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.trending_recycler_view);
        assertTrue(Host.settle(() -> list.getChildCount() > 0));
        String title = ((TextView) list.getChildAt(0).findViewById(R.id.row_video_list_item_title)).getText().toString();
        // Baseline read before the tap, for the increase check below.
        long before = views(title);
        list.getChildAt(0).findViewById(R.id.row_video_list_item_video_container).performClick();
        // The player is built from the intent the row tap started, so it plays exactly what the
        // list passed on.
        ActivityController<VideoPlayerActivity> c = Robolectric.buildActivity(VideoPlayerActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        View progress = c.get().findViewById(R.id.video_player_progress_bar);

        assertTrue(Host.settle(() -> !wire.agents.isEmpty()));
        // The agent includes the device's Android release, so the expected value is built from
        // Build.VERSION.RELEASE.
        assertEquals("Video Status/1.0 (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib/2.7.3", wire.agents.get(0));
        assertEquals(View.VISIBLE, progress.getVisibility()); // buffering
        // One permit lets the first chunk through; the second chunk write then blocks, keeping the
        // stream open for the release check.
        wire.gate.release();
        assertTrue(Host.settle(() -> progress.getVisibility() == View.GONE)); // ready
        // The count is read again until it exceeds the baseline.
        assertTrue(Host.settle(() -> views(title) > before));

        // After destroy the player field must be cleared; the second permit then frees the blocked
        // write so the closing stream can report abort.
        c.pause().stop().destroy();
        assertNull(c.get().player);
        wire.gate.release();
        assertTrue(Host.settle(() -> wire.aborted)); // the released player stopped reading
    }

    @Test
    public void downloadShowsProgressSavesToAppFolderAndSwitchesToShare() throws IOException {
        // Granted up front so the click goes straight to downloading.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        VideoPlayerActivity p = open("dancing_cat.mp4", NAME).get();
        p.findViewById(R.id.video_player_video_download).performClick();
        AlertDialog dialog = p.progressDialog;
        assertTrue(dialog.isShowing());
        List<Integer> seen = new ArrayList<>();
        p.downloadProgress.observe(p, v -> { // after the dialog's own observer
            assertEquals(v + "%", p.progressBinding.progressPercentage.getText().toString());
            seen.add(p.progressBinding.progressBar.getProgress());
        });
        // The dialog closing marks the end of the download.
        assertTrue(Host.settle(() -> !dialog.isShowing()));
        List<Integer> sorted = new ArrayList<>(seen);
        sorted.sort(null);
        // Equality with a sorted copy shows the bar never moved backwards; 50 must appear along
        // the way and 100 must be the last value.
        assertEquals(sorted, seen);
        assertTrue(seen.contains(50));
        assertEquals(100, (int) seen.get(seen.size() - 1));

        assertEquals("Video downloaded successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, p.findViewById(R.id.video_player_video_download).getVisibility());
        assertEquals(View.VISIBLE, p.findViewById(R.id.video_player_video_share).getVisibility());
        // The saved row must be the one the activity now holds as its video URI.
        Uri uri = saved(NAME);
        assertEquals(uri.toString(), p.videoUri);
        try (Cursor c = app.getContentResolver().query(uri, new String[]{"is_pending"}, null, null, null)) {
            assertTrue(c.moveToNext() && c.getInt(0) == 0); // published
        }
        // The first recorded broadcast must be the scan request for the saved URI.
        Intent scan = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction()); // one an app may send
        assertEquals(uri, scan.getData());
        // The saved bytes are compared with a fresh fetch of the same server file.
        try (InputStream local = app.getContentResolver().openInputStream(uri);
             InputStream remote = new URL(MEDIA + "dancing_cat.mp4").openStream()) {
            assertArrayEquals(remote.readAllBytes(), local.readAllBytes());
        }
    }

    @Test
    public void downloadAsksPermissionThenSaysOfflineThenAlreadySaved() throws IOException {
        VideoPlayerActivity p = open("dancing_cat.mp4", NAME).get();
        View download = p.findViewById(R.id.video_player_video_download);
        download.performClick();
        // Without the permission the click only requests it, with request code 100.
        assertEquals(100, shadowOf(p).getLastRequestedPermission().requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(p).getLastRequestedPermission().requestedPermissions);

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // Kept so the network can be restored after the offline check.
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        download.performClick();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());

        shadowOf(cm).setActiveNetworkInfo(network);
        // A one-byte saved copy under NAME is enough for the click to treat the video as already
        // downloaded.
        save(NAME, new byte[]{1});
        download.performClick();
        assertEquals("Video already downloaded", ShadowToast.getTextOfLatestToast());
        // No progress dialog is ever created for a refused download.
        assertNull(p.progressDialog);
    }

    @Test
    public void sharesSavedVideoAndToastsMissingApps() throws IOException {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Saving before opening makes the screen show share instead of download from the start.
        Uri uri = save(NAME, new byte[]{1});
        VideoPlayerActivity p = open("dancing_cat.mp4", NAME).get();
        assertEquals(View.VISIBLE, p.findViewById(R.id.video_player_video_share).getVisibility());

        p.findViewById(R.id.video_player_video_share).performClick();
        Intent chooser = shadowOf(p).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps a send intent whose stream is the saved URI.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
        String[][] apps = {{"com.whatsapp", "WhatsApp"}, {"com.instagram.android", "Instagram"}};
        int[] buttons = {R.id.video_player_video_whatsapp, R.id.video_player_video_insta};
        for (int i = 0; i < 2; i++) {
            p.findViewById(buttons[i]).performClick();
            Intent sent = shadowOf(p).getNextStartedActivity();
            assertEquals(apps[i][0], sent.getPackage());
            // setPackage changes send itself, so each pass compares against send aimed at that
            // pass's package; filterEquals ignores extras, so the stream is checked on its own.
            assertTrue(sent.filterEquals(send.setPackage(apps[i][0])));
            assertEquals(uri, sent.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
        }

        shadowOf(app).checkActivities(true); // neither app is installed
        // Robolectric now throws ActivityNotFoundException for each targeted intent, and the
        // screen must answer with that app's not-installed toast.
        for (int i = 0; i < 2; i++) {
            p.findViewById(buttons[i]).performClick();
            assertEquals(apps[i][1] + " is not installed", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void whatsappOnUnsavedVideoDownloadsThenShares() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        VideoPlayerActivity p = open("dancing_cat.mp4", NAME).get();
        // Tapping the first share-to-app button before any copy is saved must download first and
        // then send.
        p.findViewById(R.id.video_player_video_whatsapp).performClick();
        // peek leaves the intent queued for getNextStartedActivity below.
        assertTrue(Host.settle(() -> shadowOf(p).peekNextStartedActivity() != null));
        Intent send = shadowOf(p).getNextStartedActivity();
        assertEquals("com.whatsapp", send.getPackage());
        // The sent stream is the URI of the copy the download just saved.
        assertEquals(saved(NAME), send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
    }

    @Test
    public void savedVideoFromDownloadsPlaysLocallyAndKeepsPlayerOnRotation() throws IOException {
        // A 4096-byte saved copy; the player is opened on its content URI with an empty name and
        // the last flag false.
        Uri uri = save(NAME, new byte[4096]);
        ActivityController<VideoPlayerActivity> c = Robolectric.buildActivity(VideoPlayerActivity.class,
                VideoPlayerActivity.createIntent(app, 0L, uri.toString(), "", false)).setup();
        VideoPlayerActivity p = c.get();
        assertTrue(Host.settle(() -> p.findViewById(R.id.video_player_progress_bar).getVisibility() == View.GONE));
        assertEquals(View.GONE, p.findViewById(R.id.video_player_video_download).getVisibility());
        assertEquals(View.VISIBLE, p.findViewById(R.id.video_player_video_share).getVisibility());

        // Held as Object because only its identity is compared after the configuration change.
        Object player = p.player;
        Configuration landscape = new Configuration(p.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Robolectric keeps the same instance only when the activity handles the orientation
        // change itself; otherwise it recreates the activity and assertSame fails.
        c.configurationChange(landscape);
        assertSame(p, c.get());
        assertNotNull(player);
        assertSame(player, p.player);
    }
}
