/*
 * Reads the current time from the HTTP Date header of several servers. It tries them in a fixed
 * order and stops at the first one that answers, and every call blocks on network I/O.
 */
package com.taldarex.wuye.Utils

import com.taldarex.base.config.ApiConfig
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL

/**
 * 从服务器获取当前时间
 */
object NetTimeUtil {
    private const val netUrl1 = "http://www.baidu.com"
    private const val netUrl2 = "http://www.taobao.com"
    private const val netUrl3 = "http://www.ntsc.ac.cn"
    private val netUrl4 = ApiConfig.getBaseUrl(1)

    /**
     * Returns the response Date header as epoch milliseconds. It returns 0 when the header is
     * missing or when the URL or the connection fails.
     */
    private fun getNetTime(httpUrl: String): Long {
        var dateL: Long = 0
        try {
            val url = URL(httpUrl)
            val uc = url.openConnection()
            uc.connect()
            return uc.date
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return dateL
    }

    /**
     * The result is 0 only when all four sources yield nothing. The fourth URL is read from
     * ApiConfig once, when the object is initialised.
     */
    fun tryGetNetTime(): Long {
        var timeL = getNetTime(netUrl1)
        if (timeL == 0L) {
            timeL = getNetTime(netUrl2)
        }
        if (timeL == 0L) {
            timeL = getNetTime(netUrl3)
        }
        if (timeL == 0L) {
            timeL = getNetTime(netUrl4)
        }
        return timeL
    }
}
