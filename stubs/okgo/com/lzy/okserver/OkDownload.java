// Stand-in for OkServer 2.x's com.lzy.okserver.OkDownload: the download tasks, their folder and worker threads.
package com.lzy.okserver;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.download.DownloadTask;
import com.lzy.okserver.task.XExecutor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OkDownload {
    private static final OkDownload INSTANCE = new OkDownload();
    private final Map<String, DownloadTask> taskMap = new ConcurrentHashMap<>();
    private final List<XExecutor.OnAllTaskEndListener> endListeners = new CopyOnWriteArrayList<>();
    /**
     * Tasks run in the order they are submitted on three plain threads, and the priority a task
     * carries is ignored; OkServer queues tasks by their priority.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(3, r -> {
        Thread t = new Thread(r, "okdownload");
        t.setDaemon(true);
        return t;
    });
    private String folder = Environment.getExternalStorageDirectory() + File.separator + "download" + File.separator;

    public static OkDownload getInstance() { return INSTANCE; }

    /** The task for tag (an existing one is kept), not yet started. */
    public static DownloadTask request(String tag, Request<File, ? extends Request> request) {
        DownloadTask task = INSTANCE.taskMap.get(tag);
        if (task == null) {
            task = new DownloadTask(tag, request);
            INSTANCE.taskMap.put(tag, task);
        }
        return task;
    }

    /** Tasks for stored records, reusing tasks already held. */
    public static List<DownloadTask> restore(List<Progress> progressList) {
        List<DownloadTask> tasks = new ArrayList<>();
        for (Progress p : progressList) {
            DownloadTask task = INSTANCE.taskMap.get(p.tag);
            if (task == null) {
                task = new DownloadTask(p);
                INSTANCE.taskMap.put(p.tag, task);
            }
            tasks.add(task);
        }
        return tasks;
    }

    public String getFolder() { return folder; }

    public OkDownload setFolder(String folder) { this.folder = folder; return this; }

    public Map<String, DownloadTask> getTaskMap() { return taskMap; }

    public DownloadTask getTask(String tag) { return taskMap.get(tag); }

    public boolean hasTask(String tag) { return taskMap.containsKey(tag); }

    public DownloadTask removeTask(String tag) { return taskMap.remove(tag); }

    public void startAll() { for (DownloadTask t : taskMap.values()) t.start(); }

    public void pauseAll() { for (DownloadTask t : taskMap.values()) t.pause(); }

    public void addOnAllTaskEndListener(XExecutor.OnAllTaskEndListener listener) { endListeners.add(listener); }

    public void removeOnAllTaskEndListener(XExecutor.OnAllTaskEndListener listener) { endListeners.remove(listener); }

    public ExecutorService getExecutor() { return executor; }

    /** Called by a task that stopped; tells the listeners once no task is waiting or loading. */
    public void onTaskEnd() {
        for (DownloadTask t : taskMap.values()) {
            if (t.progress.status == Progress.WAITING || t.progress.status == Progress.LOADING) return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (XExecutor.OnAllTaskEndListener l : endListeners) l.onAllTaskEnd();
        });
    }
}
