// Stand-in for androidx.core's FileProvider: only the members this project calls. It serves the files under
// external storage, the one root that res/xml/file_paths.xml names, as content://<authority>/external/<path>.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileProvider extends ContentProvider {
    private static final String ROOT_NAME = "external";

    /**
     * Allows only the external-storage root, instead of the roots the real class reads from the
     * provider's paths metadata.
     */
    public static Uri getUriForFile(Context context, String authority, File file) {
        String root = root().getPath();
        String path = canonical(file).getPath();
        if (!path.startsWith(root + "/")) {
            throw new IllegalArgumentException("Failed to find configured root that contains " + path);
        }
        return new Uri.Builder().scheme("content").authority(authority)
                .appendPath(ROOT_NAME).appendEncodedPath(Uri.encode(path.substring(root.length() + 1), "/")).build();
    }

    /**
     * Nothing checks that the provider is unexported and grants Uri permissions, which the real
     * class enforces when it is attached.
     */
    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = fileFor(uri);
        // Ignores the projection and always returns both columns, unlike the real FileProvider,
        // which returns only the requested ones.
        MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        cursor.addRow(new Object[] {file.getName(), file.length()});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        String name = fileFor(uri).getName();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1));
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return fileFor(uri).delete() ? 1 : 0;
    }

    /** The file a content Uri names; a path that leaves the root is refused. */
    private static File fileFor(Uri uri) {
        String path = uri.getPath();
        String prefix = "/" + ROOT_NAME + "/";
        File root = root();
        File file = canonical(new File(root, path == null || !path.startsWith(prefix) ? "" : path.substring(prefix.length())));
        if (!file.getPath().startsWith(root.getPath() + "/")) {
            throw new SecurityException("Resolved path leaves the configured root: " + uri);
        }
        return file;
    }

    private static File root() {
        return canonical(Environment.getExternalStorageDirectory());
    }

    private static File canonical(File file) {
        try {
            return file.getCanonicalFile();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
    }
}
