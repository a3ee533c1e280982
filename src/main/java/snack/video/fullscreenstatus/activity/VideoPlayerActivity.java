/*
 * Plays one video full screen with ExoPlayer and offers download and share actions for it.
 * onCreate reads the launch extras built by createIntent and checks shared storage for a saved
 * copy of the named video: a MediaStore query on Android 10 and up, a file check below that. When
 * a copy is found, videoUri switches to that local URI and share replaces download. It then starts
 * a background info load, builds the player and plays videoUri. onClick repeats the storage check,
 * then either runs a background download with a progress dialog or passes the stored video to
 * shareVideo; the helper tasks receive the activity itself and work through its public fields.
 */
package snack.video.fullscreenstatus.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.appnext.banners.BannerAdRequest;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import app.common.AppUtils;
import app.databinding.PlayerBinding;
import app.databinding.ProgressDialogBaseBinding;
import app.ui.listener.CancelDownloadListener;
import app.ui.listener.DownloadProgressObserver;
import app.ui.listener.VideoDownloadTask;
import app.ui.listener.VideoInfoLoader;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import snack.video.fullscreenstatus.R;

/**
 * Full-screen player for one video, with download and share actions. Of the player callbacks, only
 * onPlayerStateChanged reacts; the others are left empty.
 */
public class VideoPlayerActivity extends AppCompatActivity implements Player.EventListener, View.OnClickListener {
    /**
     * Inflated once with the progress dialog and reused for every later download, so its cancel
     * button and banner belong to that single dialog.
     */
    public ProgressDialogBaseBinding progressBinding;
    /**
     * Zero when the launch intent carried no id, which makes onCreate skip the info load.
     */
    public long videoId;
    /**
     * True while the video is still played from its remote URI; it turns false as soon as a stored
     * copy is found, and from then on clicks go straight to sharing.
     */
    public boolean isOnline;
    public Context appContext;
    public SimpleExoPlayer player;
    /**
     * Never null after onCreate: a missing or empty extra becomes "", and a found stored copy
     * replaces the remote value with a local content URI.
     */
    public String videoUri = "", videoName = "";
    /**
     * Set true either when the video was launched as local or when a stored copy is found; it
     * decides which of download and share is visible.
     */
    public boolean downloaded;
    /**
     * Recreated for each download started from onClick, with a fresh observer bound to this
     * activity's lifecycle.
     */
    public MutableLiveData<Integer> downloadProgress;
    public AlertDialog progressDialog;
    /**
     * Cleared at the start of every click, before any action runs.
     */
    public boolean downloadCancelled;
    public PlayerBinding videoPlayerBinding;

    /**
     * The four extra keys written here are the ones onCreate reads back, so a key renamed on one
     * side only falls back to the defaults there (0, false, "").
     */
    public static Intent createIntent(Context context, long videoId, String videoUri, String videoName, boolean isOnline) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra("video_id", videoId);
        intent.putExtra("video_uri", videoUri);
        intent.putExtra("video_name", videoName);
        intent.putExtra("is_online", isOnline);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Title removal and the full-screen flag are applied before setContentView, because a
        // window feature can no longer be requested once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        videoPlayerBinding = DataBindingUtil.setContentView(this, R.layout.activity_video_player);
        appContext = getApplicationContext();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        final Intent intent = getIntent();

        videoId = intent.getLongExtra("video_id", 0);
        isOnline = intent.getBooleanExtra("is_online", false);
        // TextUtils.isEmpty is true for both null and "", so either case stores "".
        videoUri = TextUtils.isEmpty(getIntent().getStringExtra("video_uri")) ? "" :
                getIntent().getStringExtra("video_uri");
        videoName = TextUtils.isEmpty(getIntent().getStringExtra("video_name")) ? "" :
                getIntent().getStringExtra("video_name");

        // Only videos launched as online are checked against storage; without the write permission
        // nothing is checked, downloaded stays false and the download button is shown.
        if (isOnline) {
            if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // RELATIVE_PATH values in MediaStore end with a separator, which is why one is
                    // appended to the folder before matching; the match also needs the exact
                    // display name.
                    final Cursor cursor = getContentResolver().query(
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            new String[]{MediaStore.Video.Media._ID},
                            MediaStore.Video.Media.RELATIVE_PATH + " = ? AND " +
                                    MediaStore.Video.Media.DISPLAY_NAME + " = ?",
                            new String[]{AppUtils.getRelativeVideoFolder() + File.separator, videoName},
                            null
                    );
                    // Only the first matching row is used; with no match the flags and the remote
                    // videoUri stay unchanged.
                    if (cursor != null && cursor.moveToNext()) {
                        downloaded = true;
                        isOnline = false;
                        final long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                        videoUri =
                                ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id).toString();
                    }
                    // The cursor is closed whether or not a row matched.
                    if (cursor != null) {
                        cursor.close();
                    }
                } else {
                    final String folderPath = AppUtils.getVideoFolderPath();
                    // With no name, a fresh timestamp name such as "1700000000000.mp4" is used, so
                    // the check finds a file only if one with that exact name exists.
                    final String fileName =
                            !TextUtils.isEmpty(videoName) ? videoName : System.currentTimeMillis() + ".mp4";
                    final File file = new File(folderPath + File.separator + fileName);
                    downloaded = file.exists();
                    isOnline = !downloaded;
                    // A found file is exposed through the FileProvider authority as a content URI,
                    // so the player and the share targets read it without a raw file path.
                    videoUri = downloaded ? FileProvider.getUriForFile(appContext,
                            "snack.video.fullscreenstatus.provider", file).toString() : videoUri;
                }
            }
        } else {
            downloaded = true;
        }
        if (downloaded) {
            videoPlayerBinding.videoDownload.setVisibility(View.GONE);
            videoPlayerBinding.videoShare.setVisibility(View.VISIBLE);
        } else {
            videoPlayerBinding.videoDownload.setVisibility(View.VISIBLE);
            videoPlayerBinding.videoShare.setVisibility(View.GONE);
        }
        videoPlayerBinding.videoDownload.setOnClickListener(this);
        videoPlayerBinding.videoWhatsapp.setOnClickListener(this);
        videoPlayerBinding.videoInsta.setOnClickListener(this);
        videoPlayerBinding.videoShare.setOnClickListener(this);


        // The info load needs a positive id and a network; the single-thread executor runs the one
        // task, and shutdown only stops new tasks, so the loader still runs to completion.
        if (videoId > 0 && AppUtils.isNetworkAvailable(appContext)) {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new VideoInfoLoader(VideoPlayerActivity.this));
            executor.shutdown();
        }

        // The player is only built when none exists, so a second pass here keeps the current
        // instance and its view binding.
        if (player == null) {
            AdaptiveTrackSelection.Factory videoTrackSelectionFactory =
                    new AdaptiveTrackSelection.Factory(new DefaultBandwidthMeter());
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
            // Per the library's parameter order these are milliseconds: keep at least 3000 and at
            // most 5000 buffered, start after 1500, resume after a rebuffer at 5000; -1 sets no
            // byte target and true lets the time limits win.
            DefaultLoadControl defaultLoadControl = new DefaultLoadControl(new DefaultAllocator(true, 16),
                    3000,
                    5000,
                    1500,
                    5000,
                    -1,
                    true);
            player = ExoPlayerFactory.newSimpleInstance(new DefaultRenderersFactory(this), trackSelector, defaultLoadControl);
            videoPlayerBinding.playerView.setPlayer(player);
        }

        if (videoUri != null) {
            Uri uri = Uri.parse(videoUri);
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
            String appName = getString(R.string.app_name);
            String versionName = "?";
            try {
                versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                // the user agent keeps "?" as version
            }
            // For an app named App at version 1.0 on release 10 this yields "App/1.0
            // (Linux;Android 10) ExoPlayerLib/2.7.3".
            String userAgent = appName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE
                    + ") ExoPlayerLib/2.7.3";
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, userAgent, bandwidthMeter);
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            // The null handler and listener mean this source reports no load events; the same
            // factory reads both http URIs and the local content URIs set above.
            ExtractorMediaSource videoSource = new ExtractorMediaSource(uri,
                    dataSourceFactory, extractorsFactory, null, null);
            player.prepare(videoSource);
            player.setPlayWhenReady(true);
            // The activity's listener is added after prepare and play-when-ready have been set,
            // and onPlayerStateChanged then drives the progress bar.
            player.addListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // An empty videoUri makes every button a no-op.
        if (!TextUtils.isEmpty(videoUri)) {
            downloadCancelled = false;
            // Maps the clicked view to an action code: 1 download, 2 share through a chooser, 3
            // and 4 share to a fixed app; 0 remains for any other view.
            int action = 0;
            if (view.getId() == R.id.video_player_video_download) {
                action = 1;
            } else if (view.getId() == R.id.video_player_video_share) {
                action = 2;
            } else if (view.getId() == R.id.video_player_video_whatsapp) {
                action = 3;
            } else if (view.getId() == R.id.video_player_video_insta) {
                action = 4;
            }
            final int currentAPIVersion = Build.VERSION.SDK_INT;
            // The storage check is repeated here because a copy may have been saved since
            // onCreate, in which case the click shares it instead of downloading again.
            if (isOnline) {
                if (AppUtils.isNetworkAvailable(appContext)) {
                    if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        if (currentAPIVersion >= Build.VERSION_CODES.Q) {
                            final Cursor cursor = getContentResolver().query(
                                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                    new String[]{MediaStore.Video.Media._ID},
                                    MediaStore.Video.Media.RELATIVE_PATH + " = ? AND " +
                                            MediaStore.Video.Media.DISPLAY_NAME + " = ?",
                                    new String[]{AppUtils.getRelativeVideoFolder() + File.separator, videoName},
                                    null
                            );
                            if (cursor != null && cursor.moveToNext()) {
                                downloaded = true;
                                isOnline = false;
                                final long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                                videoUri =
                                        ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id).toString();
                            }
                            if (cursor != null) {
                                cursor.close();
                            }
                        } else {
                            final String folderPath = AppUtils.getVideoFolderPath();
                            final String fileName =
                                    !TextUtils.isEmpty(videoName) ? videoName : System.currentTimeMillis() + ".mp4";
                            final File file = new File(folderPath + File.separator + fileName);
                            downloaded = file.exists();
                            isOnline = !downloaded;
                            videoUri = downloaded ?
                                    FileProvider.getUriForFile(appContext, "snack.video.fullscreenstatus.provider", file).toString()
                                    : videoUri;
                        }
                        // The dialog is created on the first download and only shown again later;
                        // the cancel listener is attached again on each download.
                        if (!downloaded) {
                            if (progressDialog == null) {
                                progressBinding = DataBindingUtil.inflate(LayoutInflater.from(VideoPlayerActivity.this),
                                        R.layout.layout_progress_dialog, null, false);
                                final AlertDialog.Builder builder = new AlertDialog.Builder(VideoPlayerActivity.this);
                                builder.setTitle("Downloading...");
                                builder.setView(progressBinding.getRoot());
                                progressDialog = builder.create();
                                // Not cancelable, so only the cancel button inside the layout can
                                // close it.
                                progressDialog.setCancelable(false);
                            }
                            progressDialog.show();
                            progressBinding.cancelButton.setOnClickListener(new CancelDownloadListener(VideoPlayerActivity.this));

                            progressBinding.banner.loadAd(new BannerAdRequest());

                            // A new LiveData per download; because the observer is tied to this
                            // activity, progress values are delivered only while it is at least
                            // started.
                            downloadProgress = new MutableLiveData<>();
                            downloadProgress.observe(VideoPlayerActivity.this, new DownloadProgressObserver(VideoPlayerActivity.this));

                            ExecutorService executor = Executors.newSingleThreadExecutor();
                            // The action code travels with the download as a byte, so the task
                            // knows which of the four buttons started it.
                            executor.execute(new VideoDownloadTask(VideoPlayerActivity.this,
                                    (byte) action));
                            executor.shutdown();
                        } else if (action == 2
                                || action == 3
                                || action == 4) {
                            shareVideo((byte) action);
                        } else if (action == 1) {
                            Toast.makeText(appContext, R.string.string_video_already_downloaded,
                                    Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // From Android M on, the rationale toast appears only above Android 10 and
                        // only when the platform says a rationale should be shown; every other
                        // case, including pre-M, requests permission with code 100.
                        if (currentAPIVersion >= Build.VERSION_CODES.M) {
                            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    && currentAPIVersion > Build.VERSION_CODES.Q) {
                                Toast.makeText(appContext, R.string.string_permission_desc, Toast.LENGTH_LONG).show();
                            } else {
                                ActivityCompat.requestPermissions(VideoPlayerActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                            }
                        } else {
                            ActivityCompat.requestPermissions(VideoPlayerActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                        }
                    }
                } else {
                    Toast.makeText(appContext, R.string.string_no_internet_message, Toast.LENGTH_LONG).show();
                }
            } else {
                // Locally launched videos or ones found in storage never download again: download
                // clicks only toast, share clicks go to shareVideo.
                if (downloaded) {

                    if (action == 2
                            || action == 3
                            || action == 4) {
                        shareVideo((byte) action);
                    } else if (action == 1) {
                        Toast.makeText(appContext, R.string.string_video_already_downloaded,
                                Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after release so the pause and restart callbacks skip the released player.
        if (player != null) {
            player.release();
            player = null;
        }
        // Dismissing the dialog here keeps it from outliving the activity's window.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            // Playback is paused but the player keeps its media and position.
            player.setPlayWhenReady(false);
            player.getPlaybackState();
        }
    }

    @Override
    public void onRestart() {
        // onRestart runs only after onStop, so a pause that never reached stop is not resumed
        // here.
        super.onRestart();
        if (player != null) {
            player.setPlayWhenReady(true);
            player.getPlaybackState();
        }
    }

    /**
     * Types 3 and 4 send the stream to one fixed package and show a toast when it is not
     * installed; every other type, including 2, opens the system chooser.
     */
    public final void shareVideo(byte type) {
        if (videoUri != null) {
            final Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("video/*");
            // The read grant lets the receiving app open a content URI from this app's
            // FileProvider or MediaStore.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            final Uri uri = Uri.parse(videoUri);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            if (type == 3) {
                try {
                    shareIntent.setPackage("com.whatsapp");
                    startActivity(shareIntent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(appContext, R.string.string_whatsapp_not_installed, Toast.LENGTH_LONG).show();
                }
            } else if (type == 4) {
                try {
                    shareIntent.setPackage("com.instagram.android");
                    startActivity(shareIntent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(appContext, R.string.string_instagram_not_installed, Toast.LENGTH_LONG).show();
                }
            } else {
                startActivity(Intent.createChooser(shareIntent, "Share Video"));
            }
        } else {
            Toast.makeText(appContext, R.string.string_video_share_error, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // shows the progress bar while buffering, hides it when ready or ended
        switch (playbackState) {
            // Any state not listed, such as idle, leaves the progress bar as it was.
            case Player.STATE_BUFFERING:
                videoPlayerBinding.progressBar.setVisibility(View.VISIBLE);
                break;
            case Player.STATE_READY:
            case Player.STATE_ENDED:
                videoPlayerBinding.progressBar.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Both portrait and landscape reset the resize mode to 0; any other orientation value leaves
     * the current mode.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ||
                newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            videoPlayerBinding.playerView.setResizeMode(0);
        }
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        // Do nothing
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        // Do nothing
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onSeekProcessed() {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        // Do nothing
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }
}
