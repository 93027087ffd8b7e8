package com.taldarex.base.util;

import android.text.TextUtils;

import com.taldarex.base.config.FilePathConfig;

import java.io.File;

/**
 * Files of the photos the app takes.
 */
public class ImageCacheUtils {

    /**
     * Path of a new, not yet existing, photo file in the app's image directory.
     */
    public static String createImageFilePath() {
        return new File(FilePathConfig.imageFileDirPath, "IMG_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    /**
     * Deletes a file the app made itself (image, video or compress directory); other files are
     * left alone.
     */
    public static boolean deleteFile(String filePath) {
        if (TextUtils.isEmpty(filePath) || !FilePathConfig.isDeleteEnable(filePath)) {
            return false;
        }
        File file = new File(filePath);
        return file.exists() && file.delete();
    }
}
