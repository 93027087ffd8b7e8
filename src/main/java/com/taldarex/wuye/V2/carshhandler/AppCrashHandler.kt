/*
 * Replaces the process-wide default uncaught-exception handler with this singleton and keeps the
 * previous handler. On a crash it shows a toast from a new looper thread, waits three seconds,
 * relaunches SplashActivity as a fresh task and kills the current process. init must run first,
 * because the relaunch uses the stored context.
 */
package com.taldarex.wuye.V2.carshhandler

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.Toast
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.splash.activity.SplashActivity
import kotlin.concurrent.thread
import kotlin.jvm.JvmStatic

class AppCrashHandler private constructor() : Thread.UncaughtExceptionHandler {

    private var context: Context? = null

    private var defaultUncaughtExceptionHandler: Thread.UncaughtExceptionHandler? = null

    companion object {

        @JvmStatic
        val instance: AppCrashHandler by lazy {
            AppCrashHandler()
        }
    }

    fun init(context: Context){
        this.context = context
        defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    private fun launcherApp(context: Context){
        val intent = Intent(context,SplashActivity::class.java)
        intent.action = Intent.ACTION_MAIN
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // NEW_TASK allows starting an activity from a non-activity context, and CLEAR_TASK drops
        // the old back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
        android.os.Process.killProcess(android.os.Process.myPid())
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        val handled = handlerException(t,e)
        // The previous handler takes over only when handling reports false; if no previous handler
        // exists, execution falls through to the restart path.
        if (!handled){
            defaultUncaughtExceptionHandler?.apply {
                uncaughtException(t,e)
                return
            }
        }
        try {
            // The pause leaves the toast thread time to appear before the process is killed.
            Thread.sleep(3000)
        }catch (e: Exception){

        }
        // This throws if init was never called.
        launcherApp(context!!)
    }

    // Shows a toast on a separate looper thread before the app restarts
    private fun handlerException(thread: Thread?,exception: Throwable?): Boolean{
        // A missing thread or exception is reported as unhandled, so the caller defers to the
        // previous handler.
        if (thread == null || exception == null) {
            return false
        }
        thread {
            Looper.prepare()
            Toast.makeText(context,I18Utils.getString(null, R.string.app_addc),Toast.LENGTH_LONG).show()
            // loop blocks this thread so its message queue can process the toast.
            Looper.loop()
        }
        return true
    }

}
