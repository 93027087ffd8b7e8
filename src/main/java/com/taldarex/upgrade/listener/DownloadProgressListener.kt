package com.taldarex.upgrade.listener

import com.taldarex.upgrade.bean.DownloadProgress

/**
 * Progress of the APK download reported by DownloadService, on the main thread.
 */
interface DownloadProgressListener {
    fun startDownload()

    fun downloadProgress(progress: DownloadProgress)

    fun finishDownload(progress: DownloadProgress)

    /**
     * The APK is downloaded but the app may not install unknown apps yet.
     */
    fun requestInstallPermission()
}
