/*
 * Resolves the server base URLs and the client app id that network and web-view code use. Each
 * public getter first asks isDynamicURL, which depends only on the package name. It then takes
 * either a dynamic path, built from a ClientAppInfo row read through LitePal, or a static path,
 * built from string resources and the isDebug flag. The row is loaded lazily into the shared
 * clientAppInfo field and kept there, so later database changes are not seen unless that field is
 * reset. With no stored row, the dynamic getters fall back to empty strings, which
 * checkClientAppInfo reports as invalid.
 */
package com.taldarex.base.config

import com.taldarex.base.R
import com.taldarex.base.RxApi.NetType
import com.taldarex.base.base.BaseApplication
import com.taldarex.base.bean.ClientAppInfo
import java.util.regex.Pattern
import org.litepal.LitePal

object ApiConfig {

    /**
     * Cached row shared by every dynamic getter; null means no row has been found yet, and being
     * public it can be replaced or cleared from outside.
     */
    @JvmStatic
    var clientAppInfo: ClientAppInfo? = null

    @JvmStatic
    private fun loadClientAppInfo() {
        // Queries only while nothing is cached: a missing row is looked up again on every call,
        // but a found row is never reread.
        if (clientAppInfo == null) {
            // findLast returns the row with the highest id, or null when the table is empty.
            clientAppInfo = LitePal.findLast(ClientAppInfo::class.java)
        }
    }

    @JvmStatic
    fun loadClientAppUrl(): String {
        loadClientAppInfo()
        return clientAppInfo?.clientAppUrl ?: ""
    }

    @JvmStatic
    fun loadClientAppId(): String {
        loadClientAppInfo()
        return clientAppInfo?.clientAppId ?: ""
    }

    /**
     * 是否使用动态域名(与app的类型有关)
     */
    @JvmStatic
    fun isDynamicURL(): Boolean {
        val packageName = BaseApplication.application.packageName
        // Only the package "com.taldarex.saas" uses per-client URLs read from the database; every
        // other package uses built-in URLs.
        return packageName.equals("com.taldarex.saas")
    }

    /**
     * 检测clientAppId和baseUrl是否合法(只有动态域名使用)
     */
    @JvmStatic
    fun checkClientAppInfo(): Boolean {
        if (isDynamicURL()) {
            loadClientAppInfo()
            if (clientAppInfo == null) {
                return false
            }
            val clientAppId = clientAppInfo?.clientAppId
            val clientAppUrl = clientAppInfo?.clientAppUrl

            // 校验clientAppId和url非空
            return if (clientAppId.isNullOrBlank()) {
                false
            } else if (clientAppUrl.isNullOrBlank()) {
                false
            }
            //校验url合法性
            else validate(clientAppUrl)
        } else {
            // 不是动态域名默认合法
            return true
        }

    }

    @JvmStatic
    fun validate(url: String): Boolean {
        //正则 验证
        val regex = "^((http|https)://)([a-zA-Z0-9]+[\\w.:-]*)(/.*)?$"
        // The pattern is compiled again on each call.
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(url)
        return matcher.matches()
    }

    @JvmStatic
    fun getBaseUrl(hostType: Int): String {
        return if (isDynamicURL()) {
            getDynamicURL(hostType)
        } else {
            getStaticUrl(hostType)
        }
    }

    @JvmStatic
    fun getClientAppId(): String {
        return if (isDynamicURL()) {
            getDynamicAppId()
        } else {
            getStaticAppId()
        }
    }

    @JvmStatic
    fun getWebViewBaseUrl(): String {
        return if (isDynamicURL()) {
            getDynamicWebViewBaseUrl()
        } else {
            getStaticWebViewBaseUrl()
        }
    }

    @JvmStatic
    private fun getDynamicURL(hostType: Int): String {
        // Order matters: the three fixed host types are checked first, and only the remaining
        // types use the stored client URL.
        if (hostType == NetType.INIT_TYPE) {
            return if (isDebug()) {
                "http://staging.example/lsapi/"
            } else {
                "https://api.example/lsapi/"
            }
        }

        if (hostType == NetType.FACE_DETECT) {
            return "https://aip.baidubce.com/"
        }

        if (hostType == NetType.ZT_TYPE) {
            return BaseApplication.application.getString(R.string.base_url_zt)
        }

        val clientAppUrl = loadClientAppUrl()
        // Normalizes the stored URL so it ends in one lsapi segment: "host" and "host/" both
        // become "host/lsapi/", "host/lsapi/" is kept, and an empty URL gives "/lsapi/".
        if (clientAppUrl.endsWith("/lsapi/")) {
            return clientAppUrl
        }

        return when {
            clientAppUrl.endsWith("/") -> {
                clientAppUrl + "lsapi/"
            }
            else -> {
                "$clientAppUrl/lsapi/"
            }
        }
    }

    /**
     * Unlike the dynamic path, INIT_TYPE gets no special case here and falls through to the same
     * URL as ordinary host types.
     */
    @JvmStatic
    fun getStaticUrl(hostType: Int): String {
        if (hostType == NetType.FACE_DETECT) {
            return "https://aip.baidubce.com/"
        }
        if (hostType == NetType.ZT_TYPE) {
            return BaseApplication.application.getString(R.string.base_url_zt)
        }
        return if (isDebug()) {
            val packageName = BaseApplication.application.packageName
            when {
                "com.czt.saas" == packageName -> {
                    // The suffix starts with a slash, so base_url_zt gives a clean URL only if it
                    // has no trailing slash.
                    BaseApplication.application.getString(R.string.base_url_zt).plus("/estate/lsapi/")
                }
                "com.xinyuan.wuye" == packageName -> {
                    "http://203.0.113.10:8032/lsapi/"
                }
                else -> {
                    "https://staging.example/lsapi/"
                }
            }
        } else {
            BaseApplication.application.getString(R.string.base_url)
        }
    }

    /**
     * Unlike getStaticAppId, this returns an empty string when no row is stored.
     */
    @JvmStatic
    fun getDynamicAppId() = loadClientAppId()

    @JvmStatic
    fun getStaticAppId(): String {
        val packageName = BaseApplication.application.packageName
        return if (isDebug()) {
            when {
                "com.cbd.saas" == packageName -> {
                    "CLIENT_APP_ID_PLACEHOLDER_A"
                }
                "com.czt.saas" == packageName -> {
                    BaseApplication.application.getString(R.string.client_app_id)
                }
                "com.xinyuan.wuye" == packageName -> {
                    "CLIENT_APP_ID_PLACEHOLDER_B"
                }
                else -> {
                    "CLIENT_APP_ID_PLACEHOLDER_C"
                }
            }
        } else {
            BaseApplication.application.getString(R.string.client_app_id)
        }
    }

    @JvmStatic
    fun getDynamicWebViewBaseUrl(): String {
        var clientAppUrl = loadClientAppUrl()
        // Strips the lsapi part and ensures a trailing slash: "host/lsapi/" and "host" both give
        // "host/".
        if (clientAppUrl.endsWith("lsapi/")) {
            clientAppUrl = clientAppUrl.replace("lsapi/", "")
        }
        if (!clientAppUrl.endsWith("/")) {
            clientAppUrl += "/"
        }
        return clientAppUrl
    }

    @JvmStatic
    fun getStaticWebViewBaseUrl(): String {
        return if (isDebug()) {
            val packageName = BaseApplication.application.packageName
            when {
                "com.czt.saas" == packageName -> {
                    BaseApplication.application.getString(R.string.base_url_zt).plus("/estate/")
                }
                "com.xinyuan.wuye" == packageName -> {
                    "http://203.0.113.10:8032/"
                }
                else -> {
                    "https://staging.example/"
                }
            }
        } else {
            BaseApplication.application.getString(R.string.web_url)
        }
    }

    @JvmStatic
    fun isDebug(): Boolean {
        // Every debug or release choice in this object reads this flag; it returns false, so each
        // such choice takes its release value.
        return false
    }

}
