/*
 * Resolves the app's own directories for images, downloads, videos, compressed files and
 * documents. It uses app-specific external storage when it is mounted and the internal files
 * directory otherwise, and creates each directory if it is missing. The paths are computed once in
 * static initializers when the class loads, through App.getMyApplication(), so the application
 * must exist before first access. isDeleteEnable matches file paths against these cached paths.
 */
package com.taldarex.wuye.config;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.taldarex.wuye.V2.app.App;

import java.io.File;

public class FilePathConfig {
    /**
     * Must stay first, because static fields initialize in textual order and the path fields below
     * read it. Placed after them, it would still hold its default false when they run, and they
     * would all resolve to internal storage.
     */
    public static boolean isExternalStorage = isExternalStorageWritable();
    public static String imageFileDirPath = getImageFileDir(App.getMyApplication()).getAbsolutePath();
    public static String downloadFileDirPath = getDownloadFileDir(App.getMyApplication()).getAbsolutePath();
    public static String videoFileDirPath = getVideoFileDir(App.getMyApplication()).getAbsolutePath();
    public static String compressFileDirPath = getCompressFileDir(App.getMyApplication()).getAbsolutePath();
    public static String documentFileDirPath = getDocumentFileDir(App.getMyApplication()).getAbsolutePath();


    /* Checks if external storage is available for read and write */
    private static boolean isExternalStorageWritable() {
        // Only MEDIA_MOUNTED counts; any other state, such as read-only, selects internal storage.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static File getImageFileDir(Context context) {
        return getMediaFileDir(context, Environment.DIRECTORY_PICTURES);
    }

    public static File getDownloadFileDir(Context context) {
        return getMediaFileDir(context, Environment.DIRECTORY_DOWNLOADS);
    }

    public static File getDocumentFileDir(Context context) {
        return getMediaFileDir(context, Environment.DIRECTORY_DOCUMENTS);
    }

    public static File getVideoFileDir(Context context) {
        return getMediaFileDir(context, Environment.DIRECTORY_MOVIES);
    }

    public static File getCompressFileDir(Context context) {
        return getCommonFileDir(context, "Compress");
    }


    /**
     * 当物理地址属于本APP创建时才可删除
     */
    public static boolean isDeleteEnable(String filePath) {
        boolean isEnable = false;
        if (!TextUtils.isEmpty(filePath)) {
            // A substring test: for example, "<imageFileDirPath>/a.jpg" contains imageFileDirPath
            // and yields true. Files under the download or document directories yield false, and
            // so do null and "".
            if (filePath.contains(imageFileDirPath) || filePath.contains(videoFileDirPath) || filePath.contains(compressFileDirPath)) {
                isEnable = true;
            }
        }
        return isEnable;
    }

    public static File getMediaFileDir(Context context, String typeDir) {
        File file;
        // External storage gives getExternalFilesDir(typeDir); otherwise the result is
        // filesDir/typeDir. The mkdirs result below is not checked.
        if (isExternalStorage) {
            file = context.getExternalFilesDir(typeDir);
        } else {
            file = new File(context.getFilesDir(), typeDir);
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * The Compress directory sits directly under the app's files root rather than under a media
     * type directory.
     */
    private static File getCommonFileDir(Context context, String typeDir) {
        String path = getParentFilePath(context);
        File file = new File(path, typeDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;

    }

    private static String getParentFilePath(Context context) {
        File file;
        if (isExternalStorage) {
            file = context.getExternalFilesDir(null);
        } else {
            file = context.getFilesDir();
        }
        return file.getAbsolutePath();
    }

}
