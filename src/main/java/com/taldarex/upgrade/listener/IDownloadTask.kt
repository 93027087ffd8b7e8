package com.taldarex.upgrade.listener

import com.taldarex.upgrade.bean.AppVersionInfo

/**
 * Downloads the APK of a new version and installs it.
 */
interface IDownloadTask {
    fun isShowProgress(show: Boolean)

    fun startDownLoadApk(appVersionInfo: AppVersionInfo)
}
