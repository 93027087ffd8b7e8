/*
 * Posts runnables to one Handler on the main looper, so work from any thread runs on the main
 * thread.
 */
package com.taldarex.wuye.Utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread.
 */
public class MainThreadPostUtils {
    /**
     * Bound to the main looper at class load; posts from any thread run there in the order they
     * are queued.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        HANDLER.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        HANDLER.postDelayed(runnable, delayMillis);
    }
}
