/*
 * Keeps files in the FilePathConfig download directory, fetches missing ones with
 * HttpURLConnection, and exposes files already on disk as finished OkDownload tasks. downloadFile
 * reports code 1 when the named file already exists; otherwise request streams the URL into that
 * file on a new thread. It then posts code 0 for success or 2 for failure through
 * MainThreadPostUtils. getLocalDownloadTask turns each file whose name contains "learn_type" or
 * "sas_type" into a completed DownloadTask. saveDownloadDB saves those not already in OkGo's
 * download database, once per process through the hasThan flag. A holder class creates the single
 * instance lazily.
 */
package com.taldarex.wuye.Utils;

import android.text.TextUtils;

import com.taldarex.wuye.V2.learn.bean.FileInfo;
import com.taldarex.wuye.config.FilePathConfig;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FileDownloader {


    /**
     * The holder class is initialized on the first getInstance call, so the JVM's
     * class-initialization guarantee gives lazy, thread-safe creation.
     */
    private static class FileDownloaderHolder {
        static final FileDownloader mInstance = new FileDownloader();
    }

    public static FileDownloader getInstance() {
        return FileDownloaderHolder.mInstance;
    }

    /**
     * The trailing separator lets file names be appended directly.
     */
    private String SDPATH = FilePathConfig.downloadFileDirPath + File.separator;
    /**
     * Set after the first saveDownloadDB pass and never cleared, so later calls do nothing even if
     * new files appear.
     */
    private boolean hasThan;

    public void downloadFile(String fileName, String url, CallBack callBack) {
        createDir();
        // Any file with this name counts as downloaded, and the callback then runs synchronously
        // on the caller's thread with code 1.
        boolean isExist = isExist(fileName);
        if (isExist) {
            callBack.setCode(1);
        } else {
            request(url, fileName, callBack);
        }

    }

    /**
     * 将本地的文件保存成下载任务
     */
    public List<DownloadTask> getLocalDownloadTask() {
        List<DownloadTask> downloadTasks = new ArrayList<>();
        File[] files = getFiles();
        if (files != null && files.length > 0) {
            Progress progress;
            // Files with neither marker are skipped; a name containing both is treated as
            // learn_type because that check runs first.
            for (File file : files) {
                progress = new Progress();
                progress.fileName = file.getName();
                progress.status = Progress.FINISH;
                progress.totalSize = file.length();
                // The file name doubles as the task tag.
                progress.tag = file.getName();
                // Current size equals total size, e.g. a 2048-byte file gives 2048 for both, so
                // the task reads as fully finished.
                progress.currentSize = progress.totalSize;
                FileInfo fileInfo = new FileInfo();
                fileInfo.name = file.getName();
                if (file.getName().contains("learn_type")) {
                    fileInfo.type = fileInfo.getFileType(0);
                    setFlag(downloadTasks, file, progress, fileInfo);
                } else if (file.getName().contains("sas_type")) {
                    fileInfo.type = fileInfo.getFileType(1);
                    setFlag(downloadTasks, file, progress, fileInfo);
                }
            }
        }
        return downloadTasks;
    }

    private void setFlag(List<DownloadTask> downloadTasks, File file, Progress progress, FileInfo fileInfo) {
        fileInfo.filePath = file.getPath();
        progress.extra1 = fileInfo;
        progress.filePath = file.getPath();
        downloadTasks.add(new DownloadTask(progress));
    }

    /**
     * 将本地的任务数据比对，数据库中没有的任务保存到数据库
     */
    public void saveDownloadDB() {
        if (!hasThan) {
            List<DownloadTask> downloadTasks = getLocalDownloadTask();
            if (downloadTasks.size() > 0) {
                // Restores every task stored in OkGo's database so that local files can be matched
                // against it by file name.
                List<DownloadTask> restoreTasks = OkDownload.restore(DownloadManager.getInstance().getAll());
                if (restoreTasks.size() > 0) {
                    Iterator<DownloadTask> iterator = downloadTasks.iterator();
                    // Local tasks whose file name already appears in the database are removed
                    // through the iterator, which avoids ConcurrentModificationException; the
                    // remainder are saved.
                    while (iterator.hasNext()) {
                        String localFileName = iterator.next().progress.fileName;
                        for (DownloadTask downloadTask : restoreTasks) {
                            if (TextUtils.equals(localFileName, downloadTask.progress.fileName)) {
                                iterator.remove();
                                break;
                            }
                        }
                    }
                    saveExtraLists(downloadTasks);
                } else {
                    saveExtraLists(downloadTasks);
                }
            }
            // Set even when the directory held no matching files.
            hasThan = true;
        }

    }

    private void saveExtraLists(List<DownloadTask> downloadTasks) {
        for (DownloadTask task : downloadTasks) {
            task.save();
        }
    }

    public boolean hasSameFile(String fileName) {
        // The task list is rebuilt from disk on each call, so only files carrying a learn_type or
        // sas_type marker can match.
        List<DownloadTask> downloadTasks = getLocalDownloadTask();
        if (downloadTasks.size() > 0) {
            for (DownloadTask task : downloadTasks) {
                if (TextUtils.equals(fileName, task.progress.fileName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 删除文件
     */
    private void deleteFile(String fileName) {
        // Stops at the first file whose name matches exactly.
        File[] files = getFiles();
        if (files != null && files.length > 0) {
            for (File file : files) {
                if (TextUtils.equals(file.getName(), fileName)) {
                    if (file.exists()) {
                        file.delete();
                    }
                    break;
                }
            }
        }
    }

    /**
     * 返回文件列表
     */
    private File[] getFiles() {
        // The directory is created on demand; listFiles returns null when the path is not a
        // readable directory, which every caller checks.
        File downloadDir = new File(FilePathConfig.downloadFileDirPath);

        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }
        //返回目录下的所有文件
        return downloadDir.listFiles();
    }

    private void request(String path, String fileName, CallBack callBack) {
        // Each call starts its own thread for the blocking network I/O.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                InputStream is = null;
                FileOutputStream fos = null;
                File file = null;
                boolean complete = false;
                try {
                    URL uri = new URL(path);
                    //获得连接
                    conn = (HttpURLConnection) uri.openConnection();
                    //设置连接超时时间，10秒钟
                    conn.setConnectTimeout(10 * 1000);
                    conn.setReadTimeout(10 * 1000);
                    //连接指定的网络资源
                    conn.connect();
                    //获取网络输入流
                    is = conn.getInputStream();
                    //创建本地文件
                    file = createFile(fileName);
                    // The output file is created only after the connection returns an input
                    // stream, so a failed connect leaves file null.
                    fos = new FileOutputStream(file);
                    //将网络流存入这个本地文件中
                    int len = 0;
                    byte[] buf = new byte[1024];
                    // Copies in 1024-byte chunks until read returns -1 at end of stream.
                    while ((len = is.read(buf)) > 0) {
                        fos.write(buf, 0, len);
                    }
                    // Reached only when the whole stream was copied without an exception.
                    complete = true;
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Errors while closing are only logged and do not change complete.
                    try {
                        //如果输入流不为空则要关闭
                        if (is != null) {
                            is.close();
                        }
                        //关闭fileoutputstream
                        if (fos != null) {
                            fos.close();
                        }
                        //关闭连接
                        if (conn != null) {
                            conn.disconnect();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                final File finalFile = file;
                final boolean finalComplete = complete;
                MainThreadPostUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        // Failure means no file, an empty file or an interrupted copy; deleting
                        // the partial file stops a later downloadFile from reporting code 1 for
                        // it.
                        if (finalFile == null || finalFile.length() == 0 || !finalComplete) {
                            callBack.setCode(2);
                            if (finalFile != null)
                                finalFile.delete();
                        } else {
                            callBack.setCode(0);
                        }
                    }
                });

            }
        }).start();

    }

    /**
     * 判断文件是否存在
     *
     * @param fileName
     * @return
     */
    private boolean isExist(String fileName) {
        // Uses the same SDPATH prefix as createFile, so the check sees exactly the file request
        // writes.
        File file = new File(SDPATH + fileName);
        return file.exists();
    }

    /**
     * 在SD卡上创建文件
     */
    public File createFile(String fileName) {
        File file = new File(SDPATH + fileName);
        try {
            // createNewFile leaves an existing file in place; the FileOutputStream opened next
            // truncates it.
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * 在SD卡上创建一个目录
     */
    private File createDir() {
        // mkdir creates only the last level, so mkdirs follows when parent directories are also
        // missing.
        File dir = new File(SDPATH);
        dir.mkdir();
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Creates one subdirectory level under the download path; mkdir fails when the parent is
     * absent.
     */
    private File createDir(String dirName) {
        File dir = new File(SDPATH + dirName + File.separator);
        dir.mkdir();
        return dir;
    }

    /**
     * Codes: 0 downloaded, 1 already present, 2 failed; 0 and 2 are delivered through
     * MainThreadPostUtils.post, 1 directly from downloadFile.
     */
    public interface CallBack {
        void setCode(int code);
    }

}
