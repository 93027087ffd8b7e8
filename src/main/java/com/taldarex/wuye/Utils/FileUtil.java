/*
 * Static helpers for local files: deleting paths singly or in lists, building a video file path
 * under the app's video directory, checking a newly picked file path against already chosen ones,
 * copying a stream into a file, and extracting an extension. The two list deleters, and likewise
 * the two validators, differ only in whether entries are plain strings or FileBean paths. Each
 * validator shows a toast and returns false at the first failed check.
 */
package com.taldarex.wuye.Utils;

import android.text.TextUtils;

import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.app.App;
import com.taldarex.wuye.V2.works.work_order.bean.FileBean;
import com.taldarex.wuye.config.FilePathConfig;
import com.taldarex.wuye.widget.CommonToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class FileUtil {
    public static void deleteListFile(List<String> paths) {
        if (paths != null && paths.size() > 0) {
            for (String path : paths) {
                deleteFile(path);
            }
        }
    }

    public static void deleteFiles(List<? extends FileBean> fileBeans) {
        if (null != fileBeans && fileBeans.size() > 0) {
            for (FileBean fileBean : fileBeans) {
                deleteFile(fileBean.getFilePath());
            }
        }
    }

    /**
     * Returns true when nothing exists at the path, so an already missing file counts as deleted;
     * false only when delete itself fails. The list deleters ignore this result.
     */
    public static boolean deleteFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            return file.delete();
        }
        return true;
    }

    /**
     * 创建视频文件的存储路径
     */
    public static String createVideoFilePath(String fileNameTime) {
        File storageVideoDir = FilePathConfig.getVideoFileDir(App.getMyApplication());
        // For fileNameTime "abc" the name becomes VID_abc.mp4 inside the video directory.
        String fileName = "VID_" + fileNameTime + ".mp4";
        return new File(storageVideoDir, fileName).getAbsolutePath();
    }

    /**
     * Checks run in order: empty path, a path already in the list, missing file, zero-length file;
     * only a path passing all four returns true.
     */
    public static boolean checkPaths(List<? extends FileBean> filePaths, String currentPath) {
        if (TextUtils.isEmpty(currentPath)) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(null, R.string.app_acvc)).show();
            return false;
        }
        // A null list skips the duplicate check instead of failing; matches use exact string
        // equality.
        if (null != filePaths) {
            for (FileBean fileBean : filePaths) {
                if (fileBean.getFilePath().equals(currentPath)) {
                    CommonToast.getInstance(I18Utils.INSTANCE.getString(null, R.string.app_acvd)).show();
                    return false;
                }
            }
        }
        File file = new File(currentPath);
        if (!file.exists()) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(null, R.string.app_acve)).show();
            return false;
        }
        if (file.length() == 0) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(null, R.string.app_acvf)).show();
            return false;
        }
        return true;
    }

    /**
     * Same check sequence as checkPaths, but the list holds raw path strings.
     */
    public static boolean checkFilePaths(List<String> filePaths, String currentPath) {
        if (TextUtils.isEmpty(currentPath)) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(null, R.string.app_acvc)).show();
            return false;
        }
        if (null != filePaths) {
            for (String path : filePaths) {
                if (path.equals(currentPath)) {
                    CommonToast.getInstance(I18Utils.INSTANCE.getString(null, R.string.app_acvd)).show();
                    return false;
                }
            }
        }
        File file = new File(currentPath);
        if (!file.exists()) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(null, R.string.app_acve)).show();
            return false;
        }
        if (file.length() == 0) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(null, R.string.app_acvf)).show();
            return false;
        }
        return true;
    }

    public static File saveFile(InputStream inputStream, String saveFilePath) throws IOException {
        File saveFile = new File(saveFilePath);
        // getParentFile is null for a path with no directory part, so saveFilePath needs one.
        File dir = saveFile.getParentFile();
        if (!dir.exists()) {
            dir.mkdirs();
        }
        if (!saveFile.exists()) {
            saveFile.createNewFile();
        }
        // FileOutputStream truncates existing content, so an existing file is overwritten, not
        // appended to.
        FileOutputStream outputStream = new FileOutputStream(saveFile);
        byte[] buf = new byte[1024];
        int len = 0;
        // Copies in 1024-byte chunks until read returns -1 at end of stream.
        while ((len = inputStream.read(buf)) != -1) {
            outputStream.write(buf, 0, len);
        }
        outputStream.flush();
        outputStream.close();
        // The caller's input stream is closed here too, so it cannot be reused after a successful
        // save.
        inputStream.close();
        return saveFile;
    }

    /**
     * 通过文件名字获取文件后缀名
     *
     * @return 截取后的文件后缀名
     */
    public static String getFileType(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return "";
        }
        if (!filePath.contains(".")) {
            return "";
        }
        // The result keeps the leading dot and uses the last one: "a/b.tar.gz" gives ".gz".
        return filePath.substring(filePath.lastIndexOf("."));
    }
}
