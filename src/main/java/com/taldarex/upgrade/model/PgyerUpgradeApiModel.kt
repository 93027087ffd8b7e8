/*
 * Checks for a newer build by posting the API and app keys from the application's manifest
 * metadata to the Pgyer check endpoint with OkHttp. The call runs asynchronously: failures go to
 * requestFail and responses go to requestSuccess, and both paths then call stopLoad on the view.
 * requestSuccess compares the remote build number with the local version code. When the remote
 * build is newer, it hands a mapped AppVersionInfo to the view on the UI thread. The activity is
 * held through a weak reference, so a finished or destroyed activity is skipped.
 */
package com.taldarex.upgrade.model

import android.app.Activity
import android.widget.Toast

import com.google.gson.Gson
import com.taldarex.base.util.I18Utils
import com.taldarex.upgrade.R
import com.taldarex.upgrade.bean.AppVersionInfo
import com.taldarex.upgrade.bean.CheckVersionData
import com.taldarex.upgrade.bean.CheckVersionResult
import com.taldarex.upgrade.upgrade_app.view.UpgradeAppView
import com.taldarex.upgrade.util.UpgradeAppUtil

import java.io.IOException
import java.lang.ref.WeakReference

import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class PgyerUpgradeApiModel: IUpgradeAppModel {
    /**
     * This is set on every check and read later from the network callback, so a newer check
     * replaces the activity that an older pending request would use.
     */
    private var weakReference: WeakReference<Activity>? = null
    override fun checkVersionUpdate(activity: Activity, upgradeAppView: UpgradeAppView, isAuto: Boolean) {
        weakReference = WeakReference(activity)
        val application = activity.application
        // Missing metadata, or a blank key below, ends the check before startLoad, so the view
        // never enters its loading state.
        val applicationMeteData = UpgradeAppUtil.getApplicationMeteData(application) ?: return
        val apiKey = applicationMeteData.getString("PGYER_API_KEY")
        val appKey = applicationMeteData.getString("PGYER_APP_KEY")
        if (apiKey.isNullOrBlank()) {
            return
        }
        if (appKey.isNullOrBlank()){
            return
        }
        upgradeAppView.startLoad()
        val httpClient = OkHttpClient.Builder()
            .build()
        val bodyBuilder = FormBody.Builder()
        bodyBuilder.add("_api_key", apiKey)
        bodyBuilder.add("appKey", appKey)
        val request = Request.Builder().url("https://www.pgyer.com/apiv2/app/check")
            .post(bodyBuilder.build())
            .build()
        // enqueue runs the request off the calling thread, and its callbacks run on an OkHttp
        // worker thread, which is why the UI work below goes through runOnUiThread.
        httpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                requestFail(isAuto)
                upgradeAppView.stopLoad()
            }

            override fun onResponse(call: Call, response: Response) {
                requestSuccess(response, upgradeAppView, isAuto)
                upgradeAppView.stopLoad()
            }

        })
    }

    //请求失败
    fun requestFail(isAuto: Boolean) {
        // Automatic checks fail silently; only a user-started check shows a toast.
        if (isAuto.not()) {
            val activity = weakReference?.get()
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                activity.runOnUiThread {
                    Toast.makeText(
                        activity,
                        I18Utils.getString(this, R.string.upgrade_aaag),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    //请求成功
    fun requestSuccess(response: Response, upgradeAppView: UpgradeAppView, isAuto: Boolean) {
        if (response.isSuccessful.not()) {
            return
        }
        val body = response.body() ?: return
        val result = Gson().fromJson(body.string(), CheckVersionResult::class.java)
        // A non-zero result code ends the check without any message, even for a manual check. An
        // HTTP error or a missing body does the same.
        if (result.code != 0) {
            return
        }
        val checkVersionData = result.data ?: return
        val activity = weakReference?.get()
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            val versionCode = UpgradeAppUtil.getVersionCode(activity)
            // A build number that does not parse as a whole number ends the check. For example,
            // remote "42" against local version code 41 shows the update, while "41" or "40"
            // counts as up to date.
            val remoteBuildNo = checkVersionData.buildVersionNo.toLongOrNull() ?: return
            if (remoteBuildNo > versionCode) {
                activity.runOnUiThread {
                    upgradeAppView.getAppVersionInfo(
                        activity,
                        mapVersionInfo(checkVersionData)
                    )
                }
            } else {
                if (isAuto.not()){
                    activity.runOnUiThread {
                        Toast.makeText(
                            activity,
                            I18Utils.getString(this, R.string.upgrade_aaah),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * A null download URL and a null description become empty strings, and the store link and
     * force flag are set after construction.
     */
    private fun mapVersionInfo(checkSoftModel: CheckVersionData): AppVersionInfo {
        val appVersionCode = checkSoftModel.buildVersionNo
        val appVersionName = checkSoftModel.buildVersion
        val appFileUrl = checkSoftModel.downloadURL ?: ""
        val appStoreUrl = checkSoftModel.appURl
        val appForceUpgrade = checkSoftModel.needForceUpdate
        val appVersionExplain = checkSoftModel.buildUpdateDescription ?: ""
        val appVersion = AppVersionInfo(appVersionCode,appVersionName,appFileUrl,appVersionExplain)
        appVersion.webUrl = appStoreUrl
        appVersion.forcedUpdate = appForceUpgrade
        return appVersion
    }
}
