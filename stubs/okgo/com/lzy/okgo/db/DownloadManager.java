// Stand-in for OkGo's com.lzy.okgo.db.DownloadManager: the download task records (kept in memory for the app's lifetime).
package com.lzy.okgo.db;

import com.lzy.okgo.model.Progress;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();
    /**
     * Held in memory only; OkGo keeps these records in SQLite across restarts.
     */
    private final Map<String, Progress> records = new LinkedHashMap<>();

    public static DownloadManager getInstance() { return INSTANCE; }

    public synchronized Progress get(String tag) { return records.get(tag); }

    public synchronized void replace(Progress progress) { records.put(progress.tag, progress); }

    public synchronized void delete(String tag) { records.remove(tag); }

    public synchronized List<Progress> getAll() { return new ArrayList<>(records.values()); }

    public synchronized List<Progress> getFinished() { return select(true); }

    public synchronized List<Progress> getDownloading() { return select(false); }

    public synchronized void clear() { records.clear(); }

    private List<Progress> select(boolean finished) {
        List<Progress> list = new ArrayList<>();
        for (Progress p : records.values()) if ((p.status == Progress.FINISH) == finished) list.add(p);
        return list;
    }
}
