/*
 * Queries MediaStore for videos whose relative path equals the app's folder, newest id first, and
 * posts their content URIs into viewModel.downloads. Only the _ID column is read; each URI is that
 * id appended to the external video collection URI.
 */
package app.viewmodel;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.provider.MediaStore;

import app.common.AppUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the app's saved videos (MediaStore rows in the app's folder) as content URIs into
 * downloads.
 */
public final class LoadDownloadsRunnable implements Runnable {
    public final MediaViewModel viewModel;
    public final ContentResolver contentResolver;

    public LoadDownloadsRunnable(MediaViewModel viewModel, ContentResolver contentResolver) {
        this.viewModel = viewModel;
        this.contentResolver = contentResolver;
    }

    @Override
    public void run() {
        ArrayList<String> uris = new ArrayList<>();
        // The trailing separator is appended to match how RELATIVE_PATH values are stored. The
        // equality test leaves out any subfolders.
        Cursor cursor = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media._ID},
                MediaStore.Video.Media.RELATIVE_PATH + " = ?",
                new String[]{AppUtils.getRelativeVideoFolder() + File.separator},
                MediaStore.Video.Media._ID + " DESC");
        // A null cursor still leads to posting an empty list, so observers always receive a value.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                uris.add(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0)).toString());
            }
            cursor.close();
        }
        // postValue is used because this runs off the main thread.
        viewModel.downloads.postValue(uris);
    }
}
