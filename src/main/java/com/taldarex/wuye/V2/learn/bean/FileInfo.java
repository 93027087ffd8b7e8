/*
 * File entry with name, type, path, url, size text and a selection flag. It also has helpers that
 * build a save path under the configured download directory, strip a type string from a name, and
 * map an int type code to a label.
 */
package com.taldarex.wuye.V2.learn.bean;

import android.graphics.Bitmap;

import com.taldarex.wuye.config.FilePathConfig;

import java.io.Serializable;

public class FileInfo implements Serializable {
    public static final int FILE_INFO_LEARN_TYPE = 0;
    public static final int FILE_INFO_SAS_TYPE = 1;

    public String name;
    public String type;
    public String filePath;
    public String url;

    public String fileSize;
    /**
     * Marked transient, so Java serialization skips the Bitmap and a deserialized FileInfo has
     * bitmap null.
     */
    public transient Bitmap bitmap;

    public boolean isSelect;
    public int size;

    private static final long serialVersionUID = 2072893447591548402L;

    public String getSaveFilePath(String fileName) {
        return FilePathConfig.downloadFileDirPath + "/" + fileName;
    }

    /**
     * 去掉文件名称中的文件类型
     */
    public String replaceFileType(String fileName, String fileType) {
        if (fileType != null) {
            // String.replace removes every occurrence, not only a trailing one:
            // replaceFileType("a.pdf.pdf", ".pdf") returns "a".
            return fileName.replace(fileType, "");
        }
        return fileName;
    }

    /**
     * 获取文件类型
     */
    public String getFileType(int type) {
        // Only 0 maps to learn_type; 1 and every other value give sas_type.
        if (type == FILE_INFO_LEARN_TYPE) {
            return "learn_type";
        }
        return "sas_type";
    }
}
