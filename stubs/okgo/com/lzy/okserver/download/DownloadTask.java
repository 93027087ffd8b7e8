// Stand-in for OkServer's com.lzy.okserver.download.DownloadTask: downloads over OkHttp into the folder (resumable), listeners on the main thread.
package com.lzy.okserver.download;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadTask implements Runnable {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    public Progress progress;
    private final Map<Object, DownloadListener> listeners = new ConcurrentHashMap<>();
    private volatile boolean pauseRequested;
    private volatile Call call;
    private Future<?> future;

    public DownloadTask(String tag, Request<File, ? extends Request> request) {
        progress = new Progress();
        progress.tag = tag;
        progress.url = request.getUrl();
        progress.folder = OkDownload.getInstance().getFolder();
        progress.request = request;
    }

    public DownloadTask(Progress progress) { this.progress = progress; }

    public DownloadTask folder(String folder) { progress.folder = folder; return this; }

    public DownloadTask fileName(String fileName) { progress.fileName = fileName; return this; }

    public DownloadTask priority(int priority) { progress.priority = priority; return this; }

    public DownloadTask extra1(Serializable extra) { progress.extra1 = extra; return this; }

    public DownloadTask extra2(Serializable extra) { progress.extra2 = extra; return this; }

    public DownloadTask extra3(Serializable extra) { progress.extra3 = extra; return this; }

    /** Writes the task record to DownloadManager. */
    public DownloadTask save() {
        DownloadManager.getInstance().replace(progress);
        return this;
    }

    public DownloadTask register(DownloadListener listener) {
        if (listener != null) listeners.put(listener.tag, listener);
        return this;
    }

    public void unRegister(DownloadListener listener) { listeners.remove(listener.tag); }

    public void unRegister(String tag) { listeners.remove(tag); }

    /**
     * Nothing checks that the task was saved and registered first, where OkServer throws an
     * IllegalStateException; this start saves the record itself.
     */
    public synchronized void start() {
        int s = progress.status;
        if (s == Progress.WAITING || s == Progress.LOADING) return;
        // OkServer also requires the file length to equal totalSize before calling onFinish, and
        // reports an error when the file is missing or damaged; here a finished task whose file is
        // gone is reset and downloaded again from zero.
        if (s == Progress.FINISH && progress.filePath != null && new File(progress.filePath).exists()) {
            File file = new File(progress.filePath);
            post(l -> l.onFinish(file, progress));
            return;
        }
        if (s == Progress.FINISH) reset();
        pauseRequested = false;
        progress.status = Progress.WAITING;
        progress.exception = null;
        save();
        post(l -> l.onStart(progress));
        future = OkDownload.getInstance().getExecutor().submit(this);
    }

    public synchronized void pause() {
        if (progress.status == Progress.WAITING && future != null && future.cancel(false)) {
            progress.status = Progress.PAUSE;
            save();
            post(l -> l.onProgress(progress));
            OkDownload.getInstance().onTaskEnd();
        } else if (progress.status == Progress.LOADING) {
            pauseRequested = true;
            Call c = call;
            if (c != null) c.cancel();
        }
    }

    /** Drops what was downloaded and starts again from the first byte. */
    public void restart() {
        pause();
        OkDownload.getInstance().getExecutor().execute(() -> {
            synchronized (progress) {
                reset();
                save();
            }
            start();
        });
    }

    public DownloadTask remove() { return remove(false); }

    /** Stops the task, forgets it (task map and record) and, with deleteFile, deletes the file. */
    public DownloadTask remove(boolean deleteFile) {
        pause();
        OkDownload.getInstance().removeTask(progress.tag);
        DownloadManager.getInstance().delete(progress.tag);
        if (deleteFile && progress.filePath != null) new File(progress.filePath).delete();
        List<DownloadListener> ls = new ArrayList<>(listeners.values());
        MAIN.post(() -> {
            for (DownloadListener l : ls) l.onRemove(progress);
        });
        listeners.clear();
        return this;
    }

    private void reset() {
        if (progress.filePath != null) new File(progress.filePath).delete();
        progress.currentSize = 0;
        progress.totalSize = -1;
        progress.fraction = 0;
        progress.speed = 0;
        progress.status = Progress.NONE;
    }

    @Override
    public void run() {
        synchronized (progress) {
            download();
        }
        OkDownload.getInstance().onTaskEnd();
    }

    private void download() {
        if (pauseRequested) {
            stopped(Progress.PAUSE, null);
            return;
        }
        progress.status = Progress.LOADING;
        try {
            if (progress.request == null) throw new IOException("no request for task " + progress.tag);
            okhttp3.Request.Builder rb = progress.request.getRawCall().request().newBuilder();
            File file = progress.filePath == null ? null : new File(progress.filePath);
            boolean resume = file != null && file.exists() && progress.currentSize > 0 && progress.currentSize == file.length();
            if (resume) rb.header("Range", "bytes=" + progress.currentSize + "-");
            call = OkGo.getInstance().getOkHttpClient().newCall(rb.build());
            try (Response response = call.execute()) {
                int code = response.code();
                if (code == 404 || code >= 500 || !response.isSuccessful()) throw new IOException("HTTP " + code + " " + response.message());
                ResponseBody body = response.body();
                if (body == null) throw new IOException("empty body");
                boolean append = resume && code == 206;
                if (!append) progress.currentSize = 0;
                if (file == null) {
                    if (progress.fileName == null) progress.fileName = fileNameOf(response);
                    String folder = progress.folder != null ? progress.folder : OkDownload.getInstance().getFolder();
                    file = new File(folder, progress.fileName);
                    progress.filePath = file.getAbsolutePath();
                }
                File dir = file.getParentFile();
                if (dir != null && !dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
                long length = body.contentLength();
                progress.totalSize = length < 0 ? -1 : progress.currentSize + length;
                save();
                long last = 0;
                long lastSize = progress.currentSize;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) != -1; ) {
                        out.write(buf, 0, n);
                        progress.currentSize += n;
                        long now = SystemClock.uptimeMillis();
                        if (now - last >= 200) {
                            progress.speed = last == 0 ? 0 : (progress.currentSize - lastSize) * 1000 / (now - last);
                            progress.fraction = progress.totalSize > 0 ? (float) progress.currentSize / progress.totalSize : 0;
                            last = now;
                            lastSize = progress.currentSize;
                            post(l -> l.onProgress(progress));
                        }
                    }
                }
            }
            call = null;
            progress.totalSize = progress.currentSize;
            progress.fraction = 1f;
            progress.status = Progress.FINISH;
            save();
            File done = file;
            post(l -> {
                l.onProgress(progress);
                l.onFinish(done, progress);
            });
        } catch (Exception e) {
            call = null;
            if (pauseRequested) stopped(Progress.PAUSE, null);
            else stopped(Progress.ERROR, e);
        }
    }

    private void stopped(int status, Exception e) {
        progress.status = status;
        progress.exception = e;
        progress.speed = 0;
        save();
        post(l -> {
            l.onProgress(progress);
            if (status == Progress.ERROR) l.onError(progress);
        });
    }

    private String fileNameOf(Response response) {
        String cd = response.header("Content-Disposition");
        if (cd != null && cd.contains("filename=")) {
            String name = cd.substring(cd.indexOf("filename=") + 9).replace("\"", "").trim();
            if (!name.isEmpty()) return name;
        }
        String seg = Uri.parse(progress.url).getLastPathSegment();
        return seg == null || seg.isEmpty() ? "download_" + System.currentTimeMillis() : seg;
    }

    private interface Call1 {
        void on(DownloadListener l);
    }

    private void post(Call1 c) {
        List<DownloadListener> ls = new ArrayList<>(listeners.values());
        if (ls.isEmpty()) return;
        MAIN.post(() -> {
            for (DownloadListener l : ls) c.on(l);
        });
    }
}
