/*
 * Maps a file name's extension to a mime type through a fixed table. It also builds ACTION_VIEW
 * intents for Excel, PowerPoint, Word and text files. Those intents share one builder that turns
 * the path into a content uri from the app's FileProvider.
 */
package com.taldarex.wuye.Utils;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.taldarex.wuye.V2.app.App;

import java.io.File;
import java.util.Locale;

/**
 * Mime types from file names, and view intents for office and text files.
 */
public class FileFormatUtils {
    /**
     * Pairs of lower-case extension and mime type, searched in order; the first match wins.
     */
    private static final String[][] TYPES = {
            {"jpg", "image/jpeg"}, {"jpeg", "image/jpeg"}, {"png", "image/png"}, {"gif", "image/gif"},
            {"bmp", "image/bmp"}, {"webp", "image/webp"},
            {"mp4", "video/mp4"}, {"3gp", "video/3gpp"}, {"avi", "video/x-msvideo"}, {"mov", "video/quicktime"},
            {"mkv", "video/x-matroska"}, {"wmv", "video/x-ms-wmv"},
            {"mp3", "audio/mpeg"}, {"amr", "audio/amr"}, {"wav", "audio/x-wav"}, {"m4a", "audio/mp4"},
            {"pdf", "application/pdf"}, {"txt", "text/plain"}, {"zip", "application/zip"},
            {"doc", "application/msword"},
            {"docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"},
            {"xls", "application/vnd.ms-excel"},
            {"xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"},
            {"ppt", "application/vnd.ms-powerpoint"}, {"pps", "application/vnd.ms-powerpoint"},
            {"pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation"},
    };

    /** The mime type for the file name's extension, "" when unknown. */
    public static String getFileFormat(String fileName) {
        if (fileName == null) {
            return "";
        }
        // Only the text after the last dot counts: "report.tar.gz" gives "gz", which is not in the
        // table, so the result is "". A name ending in a dot gives an empty extension and also "".
        int dot = fileName.lastIndexOf('.');
        if (dot < 0) {
            return "";
        }
        // Locale.ROOT keeps the lowercasing the same on every device locale, so "Photo.JPG" finds
        // "jpg" and gives "image/jpeg".
        String ext = fileName.substring(dot + 1).toLowerCase(Locale.ROOT);
        for (String[] t : TYPES) {
            if (t[0].equals(ext)) {
                return t[1];
            }
        }
        return "";
    }

    /**
     * The authority is the package name plus ".download.fileprovider". FileProvider.getUriForFile
     * throws IllegalArgumentException when no provider with that authority is declared or the path
     * is outside its configured roots.
     */
    private static Intent viewIntent(String path, String type) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // NEW_TASK allows starting the intent from a non-activity context. The read grant lets the
        // viewing app open the content uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = FileProvider.getUriForFile(App.getMyApplication(),
                App.getMyApplication().getPackageName() + ".download.fileprovider", new File(path));
        intent.setDataAndType(uri, type);
        return intent;
    }

    public static Intent getExcelFileIntent(String path) {
        return viewIntent(path, "application/vnd.ms-excel");
    }

    public static Intent getPptFileIntent(String path) {
        return viewIntent(path, "application/vnd.ms-powerpoint");
    }

    public static Intent getWordFileIntent(String path) {
        return viewIntent(path, "application/msword");
    }

    public static Intent getTextFileIntent(String path) {
        return viewIntent(path, "text/plain");
    }
}
