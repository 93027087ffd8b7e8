/*
 * Runs the app-upgrade flow as a single shared object. A check starts either automatically,
 * limited by a stored last-check time and an hour interval, or manually, refused while a request
 * is still in progress. The chosen model does the request and reports back through startLoad,
 * getAppVersionInfo and stopLoad. A newer server version leads to a dialog whose action starts a
 * download, and the kept version info is reused by installNow after the install-permission screen
 * returns. Settings changed through the static setters apply to every later check.
 */
package com.taldarex.upgrade

import android.app.Activity
import android.content.Context
import android.os.Environment
import android.widget.Toast

import com.taldarex.base.util.I18Utils
import com.taldarex.upgrade.bean.AppVersionInfo
import com.taldarex.upgrade.listener.DefaultDownloadTask
import com.taldarex.upgrade.listener.DefaultUpgradeDialogUI
import com.taldarex.upgrade.listener.IDownloadTask
import com.taldarex.upgrade.listener.IUpgradeDialogUI
import com.taldarex.upgrade.model.IUpgradeAppModel
import com.taldarex.upgrade.model.PgyerUpgradeApiModel
import com.taldarex.upgrade.model.PgyerUpgradeModel
import com.taldarex.upgrade.upgrade_app.view.UpgradeAppView
import com.taldarex.upgrade.util.SPUtil
import com.taldarex.upgrade.util.UpgradeAppUtil
import com.taldarex.upgrade.util.UpgradeSDKInit

import java.io.File
import kotlin.math.abs

/**
 * @Description: APP升级管理类
 */
object UpgradeAppManager : UpgradeAppView {
    const val TAG = "upgradeApp"
    /**
     * Created on first use and then reused, so the model type picked by UpgradeSDKInit.isUseAPI at
     * that first call holds for the rest of the process.
     */
    private var _upgradeAppModel: IUpgradeAppModel? = null
    /**
     * Holds the last info from the model, including the local file name and path that
     * verificationVersion fills in; installNow reads it.
     */
    private var appVersionInfo: AppVersionInfo? = null
    /**
     * Set by startLoad and cleared by stopLoad; only manual checks read it.
     */
    @Volatile
    private var isRequest: Boolean = false//是否处于请求升级接口
    private var isShowProgress = false
    private var upgradeDialogUI: IUpgradeDialogUI = DefaultUpgradeDialogUI()
    /**
     * Compared with whole elapsed hours, so with 24 a check at 10:00 allows the next automatic
     * check from 10:00 the following day.
     */
    private var durationTime = 24//轮询检测版本更新的间隔时间，单位小时
    /**
     * @Description 获取下载对象
     * @param activity
     * @return IDownloadTask
     */
    private fun getDownloadTask(activity: Activity): IDownloadTask {
        // A new task is built on every call, bound to the given activity.
        return DefaultDownloadTask(activity)
    }

    /**
     * APP版本检测升级对象
     */
    private fun getUpgradeAppModel(activity: Activity): IUpgradeAppModel {
        if (null == _upgradeAppModel) {
            _upgradeAppModel = if (UpgradeSDKInit.isUseAPI(activity)) PgyerUpgradeApiModel() else PgyerUpgradeModel()
        }
        return _upgradeAppModel!!
    }

    /**
     * @Description 初次使用时需要调用进行初始化一次
     * @param context
     */
    @JvmStatic
    fun initUpgradeSDK(context: Context) {
        UpgradeSDKInit.initUpgradeSDK(context)
    }

    /**
     * @Description 设置是否显示下载的进度loading条
     * @param show
     */
    @JvmStatic
    fun showProgressDialog(show: Boolean) {
        isShowProgress = show
    }

    /**
     * 设置检查更新的间隔时间
     */
    @JvmStatic
    fun resetCheckInterval(hours: Int) {
        durationTime = hours
    }

    /**
     * @Description 检测APP版本升级信息，按间隔时间自动检测
     * @param activity
     */
    @JvmStatic
    fun checkVersionUpdateAuto(activity: Activity) {
        checkVersion(activity, true)
    }

    /**
     * @Description 检测APP版本升级信息，正在请求时提示当前正在请求更新
     * @param activity
     */
    @JvmStatic
    fun checkVersionUpdate(activity: Activity) {
        checkVersion(activity,false)
    }

    /**
     * Manual checks ignore the interval and store no check time; automatic checks never show the
     * in-progress toast.
     */
    private fun checkVersion(activity: Activity, isAuto:Boolean) {
        if(isAuto){
            if(isCheckEnable(activity)){
                getUpgradeAppModel(activity).checkVersionUpdate(activity, this, isAuto)
                // The time is stored whenever an automatic check is issued, without regard to the
                // outcome, so the next automatic check waits a full interval.
                SPUtil.saveUpgradeCheckTime(activity,System.currentTimeMillis())
            }
        }else{
            if(isRequest){
                Toast.makeText(activity, I18Utils.getString(this,R.string.upgrade_aaac), Toast.LENGTH_SHORT).show()
            }else{
                getUpgradeAppModel(activity).checkVersionUpdate(activity, this, isAuto)
            }
        }
    }

    private fun isCheckEnable(activity: Activity):Boolean{
        val checkTime = SPUtil.getUpgradeCheckTime(activity)
        // A stored time of zero or less counts as never checked, so the check is allowed.
        if(checkTime <= 0){
            return true
        }
        val currTime = System.currentTimeMillis()
        // Integer division truncates to whole hours: 23h59m gives 23, which is not enough for 24.
        // abs makes a stored time in the future count as elapsed too.
        val time = abs((currTime - checkTime)/(1000*60*60))
        return time >= durationTime
    }

    /**
     * 在Activity的onActivityResult中使用，如果回调参数中有requestCode==1001&&resultCode==Activity.RESULT_OK
     * 就调用该方法，弹出安装APK的界面
     *
     * @param activity
     * @param requestCode
     * @param resultCode
     */
    @JvmStatic
    fun installNow(activity: Activity, requestCode: Int, resultCode: Int) {
        // Any other request or result code is ignored.
        if (requestCode == UpgradeAppUtil.INSTALL_PERMISSION_CODE && resultCode == Activity.RESULT_OK) {
            appVersionInfo?.let {
                // Installs only when a file exists for the kept info, using the path set before
                // the dialog was shown.
                if (UpgradeAppUtil.checkIfTheApkExists(it)) {
                    //安装APP
                    UpgradeAppUtil.installAPK(activity, it.apkFilePath)
                }
            }
        }
    }

    /**
     * @Description 开始检测版本更新
     */
    override fun startLoad() {
        isRequest = true
    }

    /**
     * @Description 获取请求的App版本信息
     */
    override fun getAppVersionInfo(activity: Activity, appVersionInfo: AppVersionInfo?) {
        // Stored even when null, so a null result clears the previous info and installNow then
        // does nothing.
        UpgradeAppManager.appVersionInfo = appVersionInfo
        appVersionInfo?.let {
            verificationVersion(activity, it)
        }
    }

    /**
     * @Description 检测版本更新结束
     */
    override fun stopLoad() {
        isRequest = false
    }

    /**
     * @Description 验证版本信息
     * @param activity
     * @param appVersionInfo
     */
    private fun verificationVersion(activity: Activity, appVersionInfo: AppVersionInfo) {
        val apkFileName = getApkFileName(activity, appVersionInfo)
        val apkFilePath = getApkFilePath(activity, apkFileName)
        // An empty path means no external files directory was available.
        if (apkFilePath.isEmpty()) {
            Toast.makeText(activity, I18Utils.getString(this,R.string.upgrade_aaae), Toast.LENGTH_SHORT).show()
            return
        }
        // Info without either URL is dropped silently.
        if(appVersionInfo.webUrl.isBlank() || appVersionInfo.apkUrl.isBlank()){
            return
        }
        // A non-numeric version becomes 0 and is skipped. For example, "105" against installed 104
        // shows the dialog, while "1.0.5" gives null, then 0, and shows nothing.
        val serveVersion = appVersionInfo.version.toLongOrNull() ?: 0
        val appVersionCode = UpgradeAppUtil.getVersionCode(activity)
        if(appVersionCode > 0 && serveVersion > 0) {
            if (appVersionCode < serveVersion) {
                // The name and path are written into the info only when the dialog is shown, so
                // the download and installNow see them.
                appVersionInfo.apkFileName = apkFileName
                appVersionInfo.apkFilePath = apkFilePath
                showUpgradeDialog(activity, appVersionInfo)
            }
        }
    }

    /**
     * @Description 显示APP更新的Dialog
     * @param activity
     * @param appVersionInfo
     */
    private fun showUpgradeDialog(activity: Activity, appVersionInfo: AppVersionInfo) {
        // The block passed to the dialog reads isShowProgress when it runs, not when the dialog
        // opens.
        upgradeDialogUI.showUpgradeDialog(activity, appVersionInfo) {
            val downloadTask = getDownloadTask(activity)
            downloadTask.isShowProgress(isShowProgress)
            downloadTask.startDownLoadApk(appVersionInfo)
        }
    }

    /**
     * @Description 生成APK文件名：包名.版本.apk
     * @param activity
     * @param appVersionInfo
     * @return
     */
    private fun getApkFileName(activity: Activity, appVersionInfo: AppVersionInfo): String {
        // For example, package com.example.app with version 105 gives com.example.app.105.apk.
        return activity.packageName + "." + appVersionInfo.version + ".apk"
    }

    /**
     * @Description 获取下载保存到本地APP的路径
     * @param activity
     * @param apkFileName
     * @return
     */
    private fun getApkFilePath(activity: Activity, apkFileName: String): String {
        val externalFilesDir =
            activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: return ""
        if (!externalFilesDir.exists()) {
            // The result of mkdirs is not checked; the path is returned either way.
            externalFilesDir.mkdirs()
        }
        return externalFilesDir.absolutePath + File.separator + apkFileName
    }
}
