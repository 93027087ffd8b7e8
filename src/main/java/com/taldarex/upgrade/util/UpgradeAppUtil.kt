/*
 * Helpers for the self-upgrade flow: they read this app's version code and manifest meta-data,
 * check and request the permission to install unknown apps, and launch the system installer for a
 * downloaded APK. The permission path runs from requestInstallPermission's dialog to the settings
 * screen. That screen is opened with INSTALL_PERMISSION_CODE so the calling Activity can spot the
 * result. installAPK hands the file to the installer through a FileProvider URI on Android N and
 * later. Failures are printed or swallowed, not thrown.
 */
package com.taldarex.upgrade.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast

import androidx.core.content.FileProvider

import com.taldarex.base.util.I18Utils.getString
import com.taldarex.upgrade.R
import com.taldarex.upgrade.bean.AppVersionInfo

import java.io.File

object UpgradeAppUtil {
    const val TAG = "upgradeApp"

    /**
     * This is the request code given to startActivityForResult, and the calling Activity's
     * onActivityResult receives it when the user comes back from settings.
     */
    const val INSTALL_PERMISSION_CODE = 1001

    @JvmStatic
    fun getVersionCode(context: Context): Long {
        var versionCode: Long = 0
        try {
            val packInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // On P and later longVersionCode holds the full 64-bit code, and older levels only
            // have the int versionCode. The result stays 0 if the package lookup fails.
            versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packInfo.longVersionCode
            } else {
                packInfo.versionCode.toLong()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionCode
    }

    /**
     * 判断是否有安装未知来源应用的权限
     */
    @JvmStatic
    fun isHasInstallPermissionWithO(context: Context): Boolean {
        // Only levels O through Q ask the package manager, and every other level returns true
        // without a check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return context.packageManager.canRequestPackageInstalls()
        }
        return true
    }

    /**
     * 跳转到设置-允许安装未知来源-页面
     */
    @JvmStatic
    fun startInstallPermissionSettingActivity(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val packageURI = "package:" + activity.packageName
            val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse(packageURI))
            // Below O nothing is launched.
            activity.startActivityForResult(intent, INSTALL_PERMISSION_CODE)
        }
    }

    /**
     * 请求安装未知应用来源的权限
     */
    @JvmStatic
    fun requestInstallPermission(activity: Activity) {
        AlertDialog.Builder(activity)
            .setTitle(getString(this, R.string.upgrade_aaao))
            .setMessage(getString(this, R.string.upgrade_aaan))
            .setNegativeButton(getString(this, R.string.upgrade_aaap)) { di, _ ->
                startInstallPermissionSettingActivity(activity)
                di.dismiss()
            }.setNeutralButton(getString(this, R.string.upgrade_aaaq)) { di, _ ->
                di.dismiss()
            }.create().show()
    }

    /**
     * 判断是否下载过该新版本
     */
    @JvmStatic
    fun checkIfTheApkExists(appVersionInfo: AppVersionInfo): Boolean {
        val filePath = appVersionInfo.apkFilePath
        val file = File(filePath)
        return file.exists()
    }

    /**
     * 安装apk
     *
     * @param apkPath apk文件在内存卡上的路径
     */
    @JvmStatic
    fun installAPK(context: Context, apkPath: String) {
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            // NEW_TASK lets a non-Activity context, such as the application context, start the
            // installer.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val apkFile = File(apkPath)
            if (!apkFile.exists()) {
                Toast.makeText(context, getString(this, R.string.upgrade_aaar), Toast.LENGTH_SHORT)
                    .show()
                return
            }
            val uri: Uri
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //在AndroidManifest中的android:authorities值
                val authority = "${context.packageName}.download.fileprovider"
                uri = FileProvider.getUriForFile(
                    context, authority, apkFile
                )
                // 给目标应用一个临时授权
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } else {
                uri = Uri.fromFile(apkFile)
            }
            intent.setDataAndType(
                uri,
                "application/vnd.android.package-archive"
            )
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun getApplicationMeteData(context: Context): Bundle? {
        try {
            val appInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // metaData is itself null when the manifest declares no meta-data, and any lookup
            // failure also yields null.
            return appInfo.metaData
        } catch (e: Exception) {
            return null
        }
    }
}
