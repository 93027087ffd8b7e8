/*
 * Resolves per-app directories for images, downloads, videos, documents and compressed files,
 * creating each one if absent. Their absolute paths are cached in static fields when the class
 * loads. Whether app-specific external storage or internal files storage is used is decided once,
 * from the mount state at load time. isDeleteEnable checks a path against three of the cached
 * directories.
 */
package com.taldarex.base.config;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.taldarex.base.base.BaseApplication;

import java.io.File;

public class FilePathConfig {
    /**
     * Must stay above the path fields: static fields initialize in order, and getMediaFileDir and
     * getParentFilePath read this flag, so moving it below would make them see false.
     */
    public static boolean isExternalStorage = isExternalStorageWritable();
    /**
     * Needs BaseApplication.getApplication() to return a context the first time this class is
     * touched, because every path here is resolved at class load.
     */
    public static String imageFileDirPath = getImageFileDir(BaseApplication.getApplication()).getAbsolutePath();
    public static String downloadFileDirPath = getDownloadFileDir(BaseApplication.getApplication()).getAbsolutePath();
    public static String videoFileDirPath = getVideoFileDir(BaseApplication.getApplication()).getAbsolutePath();
    public static String compressFileDirPath = getCompressFileDir(BaseApplication.getApplication()).getAbsolutePath();
    public static String documentFileDirPath = getDocumentFileDir(BaseApplication.getApplication()).getAbsolutePath();

    private static boolean isExternalStorageWritable() {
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
    public static File getVideoFileDir(Context context) { return getMediaFileDir(context, Environment.DIRECTORY_MOVIES); }
    public static File getCompressFileDir(Context context) { return getCommonFileDir(context, "Compress"); }

    /**
     * Substring match against the image, video and compress dirs only. A file under
     * downloadFileDirPath or documentFileDirPath returns false, as do null and empty paths.
     */
    public static boolean isDeleteEnable(String filePathName) {
        return !TextUtils.isEmpty(filePathName) && (filePathName.contains(imageFileDirPath)
                || filePathName.contains(videoFileDirPath) || filePathName.contains(compressFileDirPath));
    }


    public static File getMediaFileDir(Context context, String directory) {
        File file;
        if(isExternalStorage) {
            file = context.getExternalFilesDir(directory);
        } else {
            file = new File(context.getFilesDir(), directory);
        }
        if(!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    private static File getCommonFileDir(Context context, String child) {

        File file = new File(getParentFilePath(context), child);
        if(!file.exists()) {
            file.mkdirs();
        }
        return file;
    }
    private static String getParentFilePath(Context context) {
        if(isExternalStorage) {
            return context.getExternalFilesDir(null).getAbsolutePath();
        } else {
            return context.getFilesDir().getAbsolutePath();
        }
    }
}
