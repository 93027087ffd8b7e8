package com.taldarex.wuye.Utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.taldarex.wuye.V2.app.App;
import com.taldarex.wuye.config.FilePathConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Image files of the app: new photo paths, compressed copies, saved bitmaps, paths of picked
 * content and deletion of the app's own files.
 */
public class ImageCacheUtils {
    private static final int MAX_WIDTH = 1080;
    private static final int MAX_HEIGHT = 1920;
    private static final int QUALITY = 80;

    /** A new, not yet existing jpg path in the image folder. */
    public static String createImageFilePath() {
        File dir = FilePathConfig.getImageFileDir(App.getMyApplication());
        dir.mkdirs();
        // The name comes from the millisecond clock, so two calls in the same millisecond give the
        // same path.
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    /** Deletes the file when it lies in one of the app's own folders. */
    public static void deleteFile(String path) {
        if (!TextUtils.isEmpty(path) && FilePathConfig.isDeleteEnable(path)) {
            File file = new File(path);
            if (file.isFile()) {
                file.delete();
            }
        }
    }

    public static File imageCompressor(Context context, String filePath) {
        return imageCompressor(filePath, FilePathConfig.getCompressFileDir(context).getAbsolutePath());
    }

    public static File imageCompressor(String filePath, String dir) {
        return imageCompressor(filePath, dir, MAX_WIDTH, MAX_HEIGHT, QUALITY);
    }

    /**
     * Scales the image down to fit maxWidth x maxHeight and writes it as jpeg into dir. Returns the
     * original file when it cannot be decoded.
     */
    public static File imageCompressor(String filePath, String dir, int maxWidth, int maxHeight, int quality) {
        File source = new File(filePath);
        Bitmap bitmap = decode(filePath, maxWidth, maxHeight);
        if (bitmap == null) {
            return source;
        }
        File outDir = new File(dir);
        outDir.mkdirs();
        String name = source.getName();
        int dot = name.lastIndexOf('.');
        // "IMG_1.png" becomes "IMG_1_c.jpg", while a name whose only dot is the first character is
        // kept whole. Compressing the same source again overwrites the earlier copy.
        File out = new File(outDir, (dot > 0 ? name.substring(0, dot) : name) + "_c.jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
        } catch (Exception e) {
            e.printStackTrace();
            return source;
        } finally {
            // In finally, so the pixels are freed on both success and failure. The bitmap is
            // unusable after this.
            bitmap.recycle();
        }
        return out;
    }

    /** A compressed copy in the compress folder, for upload; the original stays untouched. */
    public static File imageCompressorNoSave(String filePath) {
        return imageCompressor(filePath, FilePathConfig.getCompressFileDir(App.getMyApplication()).getAbsolutePath());
    }

    private static Bitmap decode(String filePath, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        // The bounds pass reads only the header. A size of zero or less means the file is missing
        // or is not a decodable image.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        // The sample only grows in powers of two, while a further halving still leaves one side at
        // or above its limit. Example: 4000x3000 against 1080x1920 stops at 2 and decodes about
        // 2000x1500.
        while (options.outWidth / (sample * 2) >= maxWidth || options.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /** Writes the bitmap as png into the image folder; returns its path, or "" on failure. */
    public static String saveImage(Bitmap bitmap, String name) {
        if (bitmap == null) {
            return "";
        }
        File dir = FilePathConfig.getImageFileDir(App.getMyApplication());
        dir.mkdirs();
        // The name sits between the prefix and the timestamp: "a" gives "SIGN_a<millis>.png".
        File file = new File(dir, "SIGN_" + name + System.currentTimeMillis() + ".png");
        try (OutputStream os = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The file path of a picked uri: the path of a file uri, the data column of a media uri, or a
     * copy in the image folder.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // The DATA column is used only when it names a file that exists. Otherwise, and on any
        // query error, the content is copied instead.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (!TextUtils.isEmpty(path) && new File(path).exists()) {
                    return path;
                }
            }
        } catch (Exception ignored) {
        }
        // The copy gets a fresh IMG_ name in the image folder.
        File out = new File(createImageFilePath());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[8192];
            int n;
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
