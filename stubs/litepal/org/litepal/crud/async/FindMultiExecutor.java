// Stand-in for LitePal's org.litepal.crud.async.FindMultiExecutor: runs a find off the main thread, answers on it.
package org.litepal.crud.async;

import android.os.Handler;
import android.os.Looper;

import org.litepal.crud.callback.FindMultiCallback;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FindMultiExecutor<T> {
    private static final ExecutorService POOL = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "litepal-async");
        t.setDaemon(true);
        return t;
    });
    private volatile FindMultiCallback<T> callback;

    public FindMultiExecutor(Callable<List<T>> task) {
        Handler main = new Handler(Looper.getMainLooper());
        // Unlike LitePal, which starts the query when listen is called, this stub starts it here
        // at construction.
        POOL.execute(() -> {
            List<T> result;
            try {
                result = task.call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            main.post(() -> {
                if (callback != null) callback.onFinish(result);
            });
        });
    }

    public void listen(FindMultiCallback<T> callback) {
        this.callback = callback;
    }
}
