/*
 * Turns a uri from the system chooser into a local file path. A file uri gives its own path. Any
 * other uri is copied byte for byte into the download folder, named after its display name. The
 * display name is looked up first and the copy made second, so the name is fixed before the file
 * is created.
 */
package com.taldarex.wuye.Utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.taldarex.wuye.config.FilePathConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The local path of a file picked with the system chooser: the path of a file uri, or a copy of
 * the content (under its display name) in the download folder.
 */
public class FileChooseUtil {
    private final Context context;

    private FileChooseUtil(Context context) {
        // Keeps only the application context, so a new instance per call holds no activity.
        this.context = context.getApplicationContext();
    }

    public static FileChooseUtil getInstance(Context context) {
        return new FileChooseUtil(context);
    }

    public String getChooseFileResultPath(Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Fallback name used when the display name query fails or gives nothing usable.
        String name = "file_" + System.currentTimeMillis();
        try (Cursor c = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst() && c.getString(0) != null) {
                // getName drops any directory part of the display name, so a name like "a/b.pdf"
                // becomes "b.pdf" and the copy stays inside dir.
                String display = new File(c.getString(0)).getName();
                // "." and ".." would point at the folder itself or its parent, so they keep the
                // timestamp name.
                if (!display.isEmpty() && !".".equals(display) && !"..".equals(display)) {
                    name = display;
                }
            }
        } catch (Exception ignored) {
        }
        File dir = FilePathConfig.getDownloadFileDir(context);
        dir.mkdirs();
        File out = new File(dir, name);
        // Opening the FileOutputStream creates or truncates the target, so an earlier copy with
        // the same display name is overwritten.
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[8192];
            int n;
            // read returns -1 at the end of the stream, which ends the loop.
            while ((n = in.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
