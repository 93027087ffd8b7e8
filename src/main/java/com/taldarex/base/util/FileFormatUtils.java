package com.taldarex.base.util;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.net.URLConnection;
import java.util.Locale;

/**
 * MIME type of a file from its name, e.g. "image/jpeg", "video/mp4".
 */
public class FileFormatUtils {

    public static String getFileFormat(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return "";
        }
        int dot = filePath.lastIndexOf('.');
        String extension = dot < 0 ? "" : filePath.substring(dot + 1).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (type == null) {
            type = URLConnection.guessContentTypeFromName(filePath);
        }
        if (type == null && (extension.equals("mp4") || extension.equals("3gp") || extension.equals("mov"))) {
            type = "video/" + extension;
        }
        return type == null ? "" : type;
    }
}
