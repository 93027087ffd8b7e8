/*
 * Produces a "yyyy-MM-dd HH:mm:ss" timestamp from the device clock when offline, and from
 * NetTimeUtil's server time otherwise. getTime delivers it through a callback, while getTimeRxjava
 * returns it directly.
 */
package com.taldarex.wuye.Utils

import android.content.Context
import com.taldarex.base.util.NetWorkUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime

object InspectionTimeUtils {

    /**
     * 无网络时返回本机时间，否则获取网络时间
     * 使用线程池实现
     */
    fun getTime(context: Context?, success: (String) -> Unit) {
        // When offline, the callback runs synchronously on the caller's thread before the method
        // returns.
        if (!NetWorkUtils.isNetConnected(context)) {
            DateTime.now().toString("yyyy-MM-dd HH:mm:ss").let {
                success(it)
            }
            return
        }
        ThreadPool.execute {
            // The blocking lookup runs off the caller's thread, and the timer then moves delivery
            // to the main thread so the callback can touch the UI.
            val tryGetNetTime = NetTimeUtil.tryGetNetTime()
            Observable.timer(1, TimeUnit.MICROSECONDS).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // Zero means every time source failed, which is reported as an empty
                        // string.
                        if (tryGetNetTime == 0L) {
                            success("")
                        } else {
                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                    .format(tryGetNetTime)
                                    .let {
                                        success(it)
                                    }
                        }
                    }
        }
    }

    /**
     * 无网络时返回本机时间，否则同步获取网络时间
     */
    fun getTimeRxjava(context: Context?): String {

        // When connected, this does network I/O on the calling thread, so it must not be called
        // from the main thread.
        return if (!NetWorkUtils.isNetConnected(context)) {
            DateTime.now().toString("yyyy-MM-dd HH:mm:ss")
        } else
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    .format(NetTimeUtil.tryGetNetTime())
    }
}
