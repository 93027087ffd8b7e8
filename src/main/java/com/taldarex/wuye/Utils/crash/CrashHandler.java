/*
 * Installs a process-wide uncaught-exception handler placed in front of whatever default handler
 * was installed before. For each crash it appends the time in milliseconds, the thread name and
 * the stack trace to crash.log, then passes the crash on to the earlier handler.
 */
package com.taldarex.wuye.Utils.crash;

import android.app.Activity;
import android.util.Log;

import com.taldarex.wuye.config.FilePathConfig;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

/**
 * Writes an uncaught exception with its stack trace to crash.log in the app's document folder,
 * then hands it to the handler that was in place before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler previous;
    private final File logFile;

    private CrashHandler(Thread.UncaughtExceptionHandler previous, File logFile) {
        this.previous = previous;
        this.logFile = logFile;
    }

    public static void handCrash(Activity activity) {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Once a CrashHandler is the default, repeated calls return early, so the handler never
        // wraps itself and each crash is written once.
        if (current instanceof CrashHandler) {
            return;
        }
        File dir = FilePathConfig.getDocumentFileDir(activity.getApplicationContext());
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(current, new File(dir, "crash.log")));
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        // Append mode keeps earlier crashes. Try-with-resources closes the writer before the crash
        // is passed on.
        try (PrintWriter pw = new PrintWriter(new FileWriter(logFile, true))) {
            pw.println(System.currentTimeMillis() + " " + thread.getName());
            e.printStackTrace(pw);
        } catch (Exception io) {
            // A failed write is only logged, so the crash still reaches the previous handler.
            Log.e("CrashHandler", "cannot write crash log", io);
        }
        // With no earlier handler, the method returns after writing the log.
        if (previous != null) {
            previous.uncaughtException(thread, e);
        }
    }
}
