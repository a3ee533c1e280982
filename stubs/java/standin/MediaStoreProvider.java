// Stands in for the phone's MediaStore provider (authority "media"): rows in an in-memory SQLite
// table, each row's file a real file in the cache folder.
package standin;

import android.app.ActivityThread;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MediaStoreProvider extends ContentProvider {
    private SQLiteDatabase db;
    private File dir;

    // Installs the provider in the Robolectric host, as the phone has it.
    public static void register() {
        MediaStoreProvider provider = new MediaStoreProvider();
        ProviderInfo info = new ProviderInfo();
        info.authority = "media";
        provider.attachInfo(ActivityThread.currentApplication(), info);
        try {
            Class.forName("org.robolectric.shadows.ShadowContentResolver")
                    .getMethod("registerProviderInternal", String.class, ContentProvider.class)
                    .invoke(null, "media", provider);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        // Only these four columns exist, so naming another one, such as mime_type, makes SQLite
        // throw where MediaStore accepts it.
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, relative_path TEXT,"
                + " _display_name TEXT, is_pending INTEGER NOT NULL DEFAULT 0)");
        dir = new File(getContext().getCacheDir(), "media");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Pending rows come back like any other; MediaStore leaves is_pending items out unless
        // asked for them.
        return db.query("files", projection, where(uri, selection), args(uri, selectionArgs), null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        // Always null, whereas MediaStore gives each item's MIME type.
        return null;
    }

    // content://media/<volume>/video/media gives content://media/<volume>/video/media/<id>
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, db.insertOrThrow("files", null, row(values)));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update("files", row(values), where(uri, selection), args(uri, selectionArgs));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String where = where(uri, selection);
        String[] args = args(uri, selectionArgs);
        try (Cursor cursor = db.query("files", new String[]{"_id"}, where, args, null, null, null)) {
            while (cursor.moveToNext()) {
                new File(dir, cursor.getString(0)).delete();
            }
        }
        return db.delete("files", where, args);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor cursor = query(uri, new String[]{"_id"}, null, null, null)) {
            if (!isItem(uri) || !cursor.moveToNext()) throw new FileNotFoundException("No item at " + uri);
        }
        dir.mkdirs();
        // The file is named by the row id in the cache folder, not placed by relative_path and
        // _display_name as on the phone.
        return ParcelFileDescriptor.open(new File(dir, uri.getLastPathSegment()), ParcelFileDescriptor.parseMode(mode));
    }

    private static boolean isItem(Uri uri) {
        return uri.getLastPathSegment() != null && uri.getLastPathSegment().matches("\\d+");
    }

    private static String where(Uri uri, String selection) {
        if (!isItem(uri)) return selection;
        return TextUtils.isEmpty(selection) ? "_id = ?" : "_id = ? AND (" + selection + ")";
    }

    private static String[] args(Uri uri, String[] selectionArgs) {
        if (!isItem(uri)) return selectionArgs;
        List<String> args = new ArrayList<>();
        args.add(uri.getLastPathSegment());
        if (selectionArgs != null) args.addAll(Arrays.asList(selectionArgs));
        return args.toArray(new String[0]);
    }

    // relative_path is kept with a trailing '/', as MediaStore keeps it
    private static ContentValues row(ContentValues values) {
        ContentValues row = new ContentValues(values);
        String path = row.getAsString("relative_path");
        if (path != null && !path.endsWith("/")) row.put("relative_path", path + "/");
        return row;
    }
}
