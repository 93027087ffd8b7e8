package com.taldarex.upgrade.listener

import android.app.Activity
import android.app.DownloadManager
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.widget.Toast

import com.taldarex.base.util.I18Utils
import com.taldarex.upgrade.R
import com.taldarex.upgrade.bean.AppVersionInfo
import com.taldarex.upgrade.bean.DownloadProgress
import com.taldarex.upgrade.service.DownloadService
import com.taldarex.upgrade.upgrade_app.view.DownloadProgressView
import com.taldarex.upgrade.util.UpgradeAppUtil

/**
 * Installs an APK already downloaded for this version, else binds DownloadService to download it,
 * showing the progress in a dialog when asked to.
 */
class DefaultDownloadTask(private val activity: Activity) : IDownloadTask, DownloadProgressListener {
    private var showProgress = false
    private var progressDialog: Dialog? = null
    private var progressView: DownloadProgressView? = null
    private var bound = false

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            val downloadService = (service as DownloadService.MyBinder).getService()
            downloadService.progressListener = this@DefaultDownloadTask
            downloadService.startDownloadApk()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            bound = false
        }
    }

    override fun isShowProgress(show: Boolean) {
        showProgress = show
    }

    override fun startDownLoadApk(appVersionInfo: AppVersionInfo) {
        if (UpgradeAppUtil.checkIfTheApkExists(appVersionInfo)) {
            install(appVersionInfo.apkFilePath)
            return
        }
        val intent = Intent(activity, DownloadService::class.java)
        intent.putExtra("apkFilePath", appVersionInfo.apkFilePath)
        intent.putExtra("apkFileName", appVersionInfo.apkFileName)
        intent.putExtra("downloadUrl", appVersionInfo.apkUrl)
        bound = activity.applicationContext.bindService(intent, connection, Context.BIND_AUTO_CREATE)
    }

    private fun install(apkPath: String) {
        if (UpgradeAppUtil.isHasInstallPermissionWithO(activity)) {
            UpgradeAppUtil.installAPK(activity, apkPath)
        } else {
            requestInstallPermission()
        }
    }

    override fun startDownload() {
        if (!showProgress || progressDialog != null || activity.isFinishing) {
            return
        }
        val view = DownloadProgressView(activity)
        progressView = view
        progressDialog = Dialog(activity).apply {
            setContentView(view)
            setCancelable(false)
            show()
        }
    }

    override fun downloadProgress(progress: DownloadProgress) {
        progressView?.progress = progress.progress
    }

    override fun finishDownload(progress: DownloadProgress) {
        progressDialog?.dismiss()
        progressDialog = null
        if (progress.status == DownloadManager.STATUS_FAILED) {
            Toast.makeText(activity, I18Utils.getString(activity, R.string.upgrade_aaaj), Toast.LENGTH_SHORT).show()
        }
        if (progress.status == DownloadManager.STATUS_SUCCESSFUL || progress.status == DownloadManager.STATUS_FAILED) {
            unbind()
        }
    }

    override fun requestInstallPermission() {
        if (!activity.isFinishing) {
            UpgradeAppUtil.requestInstallPermission(activity)
        }
    }

    private fun unbind() {
        if (bound) {
            bound = false
            activity.applicationContext.unbindService(connection)
        }
    }
}
