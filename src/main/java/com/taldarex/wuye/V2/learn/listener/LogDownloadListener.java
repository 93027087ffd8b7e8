/*
 * Download listener that writes each download event to the debug log under one tag, and also
 * passes that tag to the base listener. Subclasses override the events they need to show.
 */
package com.taldarex.wuye.V2.learn.listener;

import android.util.Log;

import com.lzy.okgo.model.Progress;
import com.lzy.okserver.download.DownloadListener;

import java.io.File;

/**
 * A download listener that logs each step; screens override the steps they show.
 */
public class LogDownloadListener extends DownloadListener {
    private static final String TAG = "LogDownloadListener";

    public LogDownloadListener() {
        super(TAG);
    }

    @Override
    public void onStart(Progress progress) {
        Log.d(TAG, "onStart: " + progress.tag);
    }

    @Override
    public void onProgress(Progress progress) {
        Log.d(TAG, "onProgress: " + progress.fraction);
    }

    @Override
    public void onError(Progress progress) {
        // Passes the progress's exception as the throwable, so its stack trace is logged as well.
        Log.d(TAG, "onError: " + progress.tag, progress.exception);
    }

    @Override
    public void onFinish(File file, Progress progress) {
        Log.d(TAG, "onFinish: " + file);
    }

    @Override
    public void onRemove(Progress progress) {
        Log.d(TAG, "onRemove: " + progress.tag);
    }
}
