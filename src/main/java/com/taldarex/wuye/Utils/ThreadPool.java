/*
 * Runs background work on one shared cached thread pool.
 */
package com.taldarex.wuye.Utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One shared pool for background work.
 */
public class ThreadPool {
    /**
     * A cached pool starts new threads on demand with no upper limit and reuses threads that have
     * been idle for less than 60 seconds.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
