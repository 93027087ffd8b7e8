/*
 * Runs an APK download through the system DownloadManager for a bound client and reports progress,
 * completion and the install step through a DownloadProgressListener. A client binds with the file
 * path, file name and URL as intent extras, and onBind restores any download id saved under that
 * name. The client then reaches the service through MyBinder and calls startDownloadApk. A
 * single-thread scheduler polls the download row and posts each snapshot to a main-looper Handler,
 * while a completion broadcast for the same id triggers install or a permission request and stops
 * the service. Every step keys on the shared downLoadId, which holds -1 while no download is
 * known.
 */
package com.taldarex.upgrade.service

import android.app.DownloadManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.net.Uri
import android.os.Binder
import android.os.Environment
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.webkit.MimeTypeMap
import android.widget.Toast

import com.taldarex.base.util.I18Utils
import com.taldarex.upgrade.R
import com.taldarex.upgrade.bean.DownloadProgress
import com.taldarex.upgrade.listener.DownloadProgressListener
import com.taldarex.upgrade.util.ArithUtils
import com.taldarex.upgrade.util.SPUtil
import com.taldarex.upgrade.util.UpgradeAppUtil

import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class DownloadService : Service() {

    companion object {
        private const val TAG = "DownloadService"
        /**
         * Message what-code that marks progress snapshots, so ProgressHandler drops any other
         * message.
         */
        private const val HANDLER_KEY = 101
    }

    // 下载管理
    private lateinit var downloadManager: DownloadManager

    // 下载器id
    private var downLoadId: Long = -1

    // 下载链接
    private var downloadUrl: String? = null

    // 下载进度监听
    var progressListener: DownloadProgressListener? = null


    // apk存储路径
    private var apkPath = ""

    // apk名称
    private var apkName = ""

    // 查询条件
    private val query = DownloadManager.Query()

    // 定时查询
    private var scheduledFuture: ScheduledFuture<*>? = null

    // 线程池，用于执行定时任务
    private val executorService: ScheduledExecutorService = Executors.newScheduledThreadPool(1)

    /**
     * Bound to the main looper, so listener callbacks run on the main thread even though polling
     * runs on the executor thread.
     */
    private val progressHandler = ProgressHandler()

    override fun onCreate() {
        // The receiver stays registered for the service's whole lifetime and is unregistered in
        // onDestroy.
        initReceiver()
        downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }

    // 广播监听下载完成事件
    private lateinit var receiver: DownloadCompleteReceiver

    // 初始化广播接收器
    private fun initReceiver() {
        receiver = DownloadCompleteReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        registerReceiver(receiver, intentFilter)
    }

    // 尝试下载apk
    private fun tryDownLoadApk(downLoadAction: () -> Unit) {
        try {
            // 是否之前下载过
            when {
                // No saved id means nothing to resume, so any leftover file at apkPath is deleted
                // before a fresh enqueue.
                downLoadId == -1L -> {
                    deleteApk()
                    downLoadAction()
                }
                // A still-running download is reused rather than enqueued again, and the listener
                // only hears startDownload.
                getBytesAndStatus(downLoadId).status == DownloadManager.STATUS_RUNNING -> progressListener?.startDownload()
                else -> {
                    // For any other status the old entry is removed from DownloadManager and the
                    // file deleted, so the new request starts from zero.
                    downloadManager.remove(downLoadId)
                    deleteApk()
                    downLoadAction()
                }
            }
        } catch (e: Exception) {
            // Any exception from the query, remove or enqueue ends here with a short toast and no
            // listener callback.
            Toast.makeText(
                applicationContext,
                I18Utils.getString(this@DownloadService, R.string.upgrade_aaaj),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    // 删除原先apk
    private fun deleteApk() {
        val file = File(apkPath)
        if (file.exists()) file.delete()
    }

    // 下载apk
    private fun downloadApk() {
        // 开始下载
        val request = DownloadManager.Request(Uri.parse(downloadUrl))
        // Both Wi-Fi and mobile data are allowed, but not roaming.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
        request.setAllowedOverRoaming(false)
        // 设置文件类型
        val mimeString = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(
                MimeTypeMap.getFileExtensionFromUrl(downloadUrl)
            )
        // The type comes from the extension in the URL, not from the server response.
        request.setMimeType(mimeString)
        // The notification shows while the download runs and stays after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setVisibleInDownloadsUi(true)
        // 应用外部文件目录下的download文件夹
        request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, apkName)
        request.allowScanningByMediaScanner()
        // enqueue returns the new id, which is stored under apkName so a later onBind can pick the
        // same download up again.
        downLoadId = downloadManager.enqueue(request)
        // 保存下载ID
        SPUtil.saveDownLoadId(this, apkName, downLoadId)
        // Polling starts before startDownload is sent.
        queryProgress()
        progressListener?.startDownload()
    }

    // 定时器查询
    private fun queryProgress() {
        // Cancels any earlier poll so only one runnable feeds the handler.
        cancelProgressRunnable()
        // Zero initial delay, then 300 ms between the end of one run and the start of the next.
        scheduledFuture =
            executorService.scheduleWithFixedDelay(
                MyProgressRunnable(),
                0,
                300,
                TimeUnit.MILLISECONDS
            )
    }

    // 取消进度获取任务
    private fun cancelProgressRunnable() {
        if (null != scheduledFuture && !scheduledFuture!!.isCancelled) {
            // cancel(true) also interrupts a run that is in progress.
            scheduledFuture!!.cancel(true)
        }
    }

    // 更新进度
    private inner class MyProgressRunnable : Runnable {
        override fun run() {
            val downloadProgress = getBytesAndStatus(downLoadId)
            val bytesSoFar = downloadProgress.byteSize
            val totalSize = downloadProgress.totalSize
            // DownloadManager reports a total of -1 until the size is known, so those snapshots
            // are skipped, which also avoids dividing by zero.
            if (bytesSoFar >= 0 && totalSize > 0) {
                // The fraction is taken to 4 places and scaled to a percent; for 2,500,000 of
                // 10,000,000 bytes, the fraction is 0.25 and the percent is 25.0.
                val progress = ArithUtils.div(bytesSoFar, totalSize, 4)
                val percent = ArithUtils.mul(progress, 100.0)
                downloadProgress.progress = percent.toFloat()
                val message = progressHandler.obtainMessage()
                message.what = HANDLER_KEY
                message.obj = downloadProgress
                progressHandler.sendMessage(message)
            }

        }
    }

    // 进度条
    private inner class ProgressHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what != HANDLER_KEY) return
            if (msg.obj !is DownloadProgress) return
            // Running, pending and paused count as in progress, while any other status, such as
            // successful or failed, stops polling and reports finishDownload.
            val progress = msg.obj as DownloadProgress
            // 根据进度回调不同方法
            if (progress.status == DownloadManager.STATUS_RUNNING ||
                progress.status == DownloadManager.STATUS_PENDING ||
                progress.status == DownloadManager.STATUS_PAUSED
            ) {
                progressListener?.downloadProgress(progress)
            } else {
                cancelProgressRunnable()
                progressListener?.finishDownload(progress)
            }

        }
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // Not restarted after being killed, because the work is driven by binding, not by start
        // commands.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent): IBinder? {
        // Missing path or name extras become empty strings, while a missing URL stays null.
        apkPath = intent.getStringExtra("apkFilePath") ?: ""
        apkName = intent.getStringExtra("apkFileName") ?: ""
        downloadUrl = intent.getStringExtra("downloadUrl")
        // Looks up the id that downloadApk saved under the same apkName.
        downLoadId = SPUtil.getDownLoadId(this, apkName)
        return MyBinder()
    }

    // 开始下载
    fun startDownloadApk() {
        tryDownLoadApk {
            // 开始下载
            downloadApk()
        }
    }

    inner class MyBinder : Binder() {
        /**
         * Hands the client the service instance so it can set progressListener and call
         * startDownloadApk.
         */
        fun getService(): DownloadService = this@DownloadService
    }

    /**
     * 查询下载prgress和status
     */
    private fun getBytesAndStatus(downloadId: Long): DownloadProgress {
        // Returns a fresh DownloadProgress whose fields keep their defaults when no row matches
        // the id.
        val downLoadProgress = DownloadProgress()
        //设置查询条件
        query.setFilterById(downloadId)
        var cursor: Cursor? = null
        try {
            cursor = downloadManager.query(query)
            if (null != cursor && cursor.moveToFirst()) {
                downLoadProgress.byteSize =
                    cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                downLoadProgress.totalSize =
                    cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                downLoadProgress.status =
                    cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
            }
        } finally {
            // The cursor is closed even when a column lookup throws.
            cursor?.close()
        }
        return downLoadProgress
    }

    inner class DownloadCompleteReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // 是下载完成广播
            if (intent.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
                // 获取下载完成的ID
                val completedId = intent.getLongExtra(
                    DownloadManager.EXTRA_DOWNLOAD_ID, -1
                )
                // 查询下载状态信息
                if (downLoadId == completedId) {
                    val downloadProgress = getBytesAndStatus(downLoadId)
                    // finishDownload is reported for whatever status the row has, but install and
                    // stopSelf happen only on success.
                    progressListener?.finishDownload(downloadProgress)
                    // 下载成功
                    if (downloadProgress.status == DownloadManager.STATUS_SUCCESSFUL) {
                        // 取消定时查询
                        cancelProgressRunnable()
                        // 进行安装
                        if (UpgradeAppUtil.isHasInstallPermissionWithO(context)) {
                            // Installs from apkPath as passed in by the binding client.
                            UpgradeAppUtil.installAPK(context, apkPath)
                        } else {
                            // Without install permission the listener is asked to obtain it, and
                            // the service still stops below.
                            progressListener?.requestInstallPermission()
                        }
                        // 销毁服务
                        stopSelf()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // shutdown lets a running poll finish but schedules no further runs.
        if (!executorService.isShutdown)
            executorService.shutdown()
        // Resetting the id and dropping the listener stops late callbacks from reaching a client
        // after destruction.
        downLoadId = -1
        unregisterReceiver(receiver)
        progressListener = null
    }

}
