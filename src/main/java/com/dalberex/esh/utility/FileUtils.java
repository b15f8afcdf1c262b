package com.dalberex.esh.utility;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked file's Uri into a file the upload can read: a file Uri is used as it is, and a
 * content Uri is copied into the cache under the name its provider gives.
 */
public class FileUtils {

    /**
     * For a content Uri this only picks the cache path the copy will go to; nothing is written
     * here. The name falls back to the Uri's last path segment when the provider returns no row.
     */
    public static String getFilePath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String name = uri.getLastPathSegment();
        Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
            cursor.close();
        }
        return new File(context.getCacheDir(), name).getPath();
    }

    public static File getFileFromUri(Context context, Uri uri) {
        File file = new File(getFilePath(context, uri));
        if ("file".equals(uri.getScheme())) {
            return file;
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8192-byte chunks until read returns no more bytes.
            for (int read; (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // On an IOException the same File is still returned, holding whatever was copied
            // before the error.
            e.printStackTrace();
        }
        return file;
    }
}
