/*
 * Background download of the player's video URL, posting a percent to the activity's
 * downloadProgress after each chunk and checking its cancel flag between reads. From Android 10,
 * the bytes go into a pending MediaStore video row that is then published and broadcast for
 * scanning. Earlier versions write a file in the app's video folder, scan it and expose it through
 * a FileProvider URI. Success points videoUri at the local copy and posts a completion runnable
 * with the status byte; a cancel deletes the partial output; any exception posts an error toast.
 * The finally block dismisses any progress dialog.
 */
package app.ui.listener;

import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.common.AppUtils;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import snack.video.fullscreenstatus.R;
import snack.video.fullscreenstatus.activity.VideoPlayerActivity;

public final class VideoDownloadTask implements Runnable {
    public final VideoPlayerActivity activity;
    /**
     * Forwarded to the completion runnable, where 1 shows a toast and 2 to 4 start sharing.
     */
    public final byte status;

    public VideoDownloadTask(VideoPlayerActivity activity, byte status) {
        this.activity = activity;
        this.status = status;
    }

    @Override
    public final void run() {
        long contentLength;
        InputStream bufferedInputStream = null;
        OutputStream mediaOutputStream = null, fileOutputStream = null;
        try {
            URL url = new URL(activity.videoUri);
            URLConnection connection = url.openConnection();
            // Requesting identity encoding asks the server for an uncompressed body, so the length
            // it reports matches the bytes counted in the loop.
            connection.setRequestProperty("Accept-Encoding", "identity");
            connection.connect();
            // getContentLengthLong exists only from API 24; the int version used before that
            // returns -1 for lengths above Integer.MAX_VALUE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                contentLength = connection.getContentLengthLong();
            } else {
                contentLength = connection.getContentLength();
            }
            // An unknown length becomes Integer.MAX_VALUE so the percentage stays non-negative,
            // but the bar then barely moves: 10 MB read gives 100*10485760/2147483647 = 0 percent,
            // and 1 percent needs about 21.5 MB.
            if (contentLength == -1) {
                contentLength = Integer.MAX_VALUE;
            }
            // The data is read from a fresh stream of the URL, not from the connection above
            bufferedInputStream = new BufferedInputStream(url.openStream());
            byte[] buffer = new byte[1024];
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, Boolean.TRUE);
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, AppUtils.getRelativeVideoFolder());
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, activity.videoName);
                // insert returns null when the provider cannot create the row; that case only
                // shows the error toast.
                Uri uri = activity.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
                if (uri != null) {
                    mediaOutputStream = activity.getContentResolver().openOutputStream(uri);
                    long written = 0;
                    while (true) {
                        int read = bufferedInputStream.read(buffer);
                        if (read == -1) {
                            break;
                        } else if (activity.downloadCancelled) {
                            activity.downloadProgress.postValue(0);
                            break;
                        } else {
                            written += read;
                            // Multiplying before dividing in long arithmetic keeps the percent
                            // exact: 512000 of 2048000 bytes gives 51200000/2048000 = 25.
                            activity.downloadProgress.postValue((int) ((100 * written) / contentLength));
                            mediaOutputStream.write(buffer, 0, read);
                        }
                    }
                    mediaOutputStream.flush();
                    mediaOutputStream.close();
                    bufferedInputStream.close();
                    if (activity.downloadCancelled) {
                        // A cancelled copy removes its row, matched by display name as well as by
                        // URI.
                        activity.getContentResolver().delete(uri, "_display_name = ?", new String[]{activity.videoName});
                    } else {
                        contentValues.put(MediaStore.MediaColumns.IS_PENDING, Boolean.FALSE);
                        activity.getContentResolver().update(uri, contentValues, null, null);
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        intent.setData(uri);
                        activity.sendBroadcast(intent);
                        // videoUri now points at the stored copy instead of the network address,
                        // and downloaded and isOnline tell the player it is local.
                        activity.videoUri = uri.toString();
                        activity.downloaded = true;
                        activity.isOnline = false;
                        activity.runOnUiThread(new MediaDownloadCompleteRunnable(activity, status));
                        return;
                    }
                } else {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity.appContext, R.string.string_video_download_error, Toast.LENGTH_LONG).show();
                        }
                    });
                }
                // The MediaStore branch ends here on every outcome, so the file-path code below
                // runs only before Android 10.
                return;
            }
            String base = AppUtils.getVideoFolderPath();
            String path = base + activity.videoName;
            // Comparing resolved paths stops a video name such as ../x.mp4 from writing outside
            // the video folder.
            if (!isInsideFolder(base, path)) {
                throw new IOException("Invalid video name: " + activity.videoName);
            }
            fileOutputStream = new FileOutputStream(path);
            long written = 0;
            while (true) {
                int read = bufferedInputStream.read(buffer);
                if (read == -1) {
                    break;
                } else if (activity.downloadCancelled) {
                    activity.downloadProgress.postValue(0);
                    break;
                } else {
                    written += read;
                    activity.downloadProgress.postValue((int) ((100 * written) / contentLength));
                    fileOutputStream.write(buffer, 0, read);
                }
            }
            fileOutputStream.flush();
            fileOutputStream.close();
            bufferedInputStream.close();
            if (activity.downloadCancelled) {
                new File(path).delete();
                return;
            }
            MediaScannerConnection.scanFile(activity.appContext, new String[]{path}, null, null);
            // getUriForFile throws unless a provider with this authority is declared for the app.
            activity.videoUri = FileProvider.getUriForFile(activity.appContext, "snack.video.fullscreenstatus.provider", new File(path)).toString();
            activity.downloaded = true;
            activity.isOnline = false;
            activity.runOnUiThread(new FileDownloadCompleteRunnable(activity, status));
        } catch (Exception e) {
            e.printStackTrace();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity.appContext, R.string.string_video_download_error, Toast.LENGTH_LONG).show();
                }
            });
        } finally {
            // The streams and the progress dialog are closed on every path: success, cancel and
            // error.
            closeQuietly(bufferedInputStream);
            closeQuietly(mediaOutputStream);
            closeQuietly(fileOutputStream);
            if (activity.progressDialog != null) {
                activity.progressDialog.dismiss();
            }
        }
    }

    /**
     * Closes a stream if it was opened and swallows a second IOException so cleanup of the
     * remaining streams continues; closing an already closed stream has no effect.
     */
    private static void closeQuietly(Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                // already failed; nothing more to release
            }
        }
    }

    /**
     * Compares canonical forms, which resolve .. segments and symbolic links, and adds a trailing
     * separator so a sibling such as /sdcard/Videos2/a.mp4 does not pass as inside /sdcard/Videos.
     * Example: folder /sdcard/Videos and name ../a.mp4 give /sdcard/a.mp4, which fails the prefix
     * check.
     */
    private static boolean isInsideFolder(String base, String path) throws IOException {
        String folder = new File(base).getCanonicalPath();
        String file = new File(path).getCanonicalPath();
        String prefix = folder.endsWith(File.separator) ? folder : folder + File.separator;
        return file.startsWith(prefix);
    }
}
