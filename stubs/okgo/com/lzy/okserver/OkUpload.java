// Stand-in for OkServer 2.x's com.lzy.okserver.OkUpload: the upload tasks and their worker threads.
package com.lzy.okserver;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.upload.UploadTask;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OkUpload {
    private static final OkUpload INSTANCE = new OkUpload();
    private final Map<String, UploadTask<?>> taskMap = new ConcurrentHashMap<>();
    private final ExecutorService executor = Executors.newFixedThreadPool(3, r -> {
        Thread t = new Thread(r, "okupload");
        t.setDaemon(true);
        return t;
    });

    public static OkUpload getInstance() { return INSTANCE; }

    /** The task for tag: a running one is kept, an ended one (or none) is replaced by a new task for request. */
    @SuppressWarnings("unchecked")
    public static <T> UploadTask<T> request(String tag, Request<T, ? extends Request> request) {
        UploadTask<T> task = (UploadTask<T>) INSTANCE.taskMap.get(tag);
        // OkServer reuses any existing task for the tag, while this stub replaces one that is no
        // longer waiting or loading.
        if (task == null || task.progress.status != Progress.WAITING && task.progress.status != Progress.LOADING) {
            task = new UploadTask<>(tag, request);
            INSTANCE.taskMap.put(tag, task);
        }
        return task;
    }

    public Map<String, UploadTask<?>> getTaskMap() { return taskMap; }

    public UploadTask<?> getTask(String tag) { return taskMap.get(tag); }

    public boolean hasTask(String tag) { return taskMap.containsKey(tag); }

    public UploadTask<?> removeTask(String tag) { return taskMap.remove(tag); }

    public ExecutorService getExecutor() { return executor; }
}
