/*
 * Checks for updates through the Pgyer SDK and shares the activity with the SDK callback through a
 * weak reference. startLoad is called before the check, and each of the three callback outcomes
 * ends with stopLoad. A found version is mapped to AppVersionInfo and given to the view only while
 * the activity is still alive. The no-update and failure outcomes show a toast only for manual
 * checks.
 */
package com.taldarex.upgrade.model

import android.app.Activity
import android.widget.Toast

import com.taldarex.base.util.I18Utils
import com.taldarex.upgrade.R
import com.taldarex.upgrade.bean.AppVersionInfo
import com.taldarex.upgrade.upgrade_app.view.UpgradeAppView
import com.pgyer.pgyersdk.PgyerSDKManager
import com.pgyer.pgyersdk.callback.CheckoutCallBack
import com.pgyer.pgyersdk.model.CheckSoftModel

import java.lang.ref.WeakReference

class PgyerUpgradeModel : IUpgradeAppModel {
    /**
     * Each check overwrites this, so the callbacks see the activity from the latest call.
     */
    var weakReference: WeakReference<Activity>? = null
    override fun checkVersionUpdate(
        activity: Activity,
        upgradeAppView: UpgradeAppView,
        isAuto: Boolean
    ) {
        weakReference = WeakReference(activity)
        upgradeAppView.startLoad()
        PgyerSDKManager.checkVersionUpdate(activity,
            object : CheckoutCallBack {
                override fun onNewVersionExist(checkSoftModel: CheckSoftModel) {
                    // This reads the weak reference rather than the parameter, so a closed
                    // activity gets no dialog, but loading still stops.
                    val activity = weakReference?.get()
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        upgradeAppView.getAppVersionInfo(activity,
                            mapVersionInfo(checkSoftModel))
                    }
                    upgradeAppView.stopLoad()
                }

                override fun onNonentityVersionExist(message: String?) {
                    if (isAuto.not()) {
                        Toast.makeText(
                            activity,
                            I18Utils.getString(this, R.string.upgrade_aaai),
                            Toast.LENGTH_SHORT).show()
                    }
                    upgradeAppView.stopLoad()
                }

                // The failure toast is posted with runOnUiThread, and only if the weakly held
                // activity is still alive.
                override fun onFail(fail: String?) {
                    if (isAuto.not()) {
                        val activity = weakReference?.get()
                        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                            activity.runOnUiThread {
                                Toast.makeText(
                                    activity,
                                    I18Utils.getString(this, R.string.upgrade_aaag),
                                    Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                    upgradeAppView.stopLoad()
                }

            })
    }

    /**
     * Unlike the HTTP model, the description is passed through unchanged, and a null shortcut URL
     * becomes an empty web URL.
     */
    private fun mapVersionInfo(checkSoftModel: CheckSoftModel): AppVersionInfo {
        val appVersionCode = checkSoftModel.buildVersionNo
        val appVersionName = checkSoftModel.buildVersion
        val appFileUrl = checkSoftModel.downloadURL ?: ""
        val appStoreUrl = checkSoftModel.buildShortcutUrl
        val appForceUpgrade = checkSoftModel.isNeedForceUpdate
        val appVersionExplain = checkSoftModel.buildUpdateDescription
        val appVersion = AppVersionInfo(
            appVersionCode, appVersionName, appFileUrl, appVersionExplain)
        appVersion.webUrl = appStoreUrl ?: ""
        appVersion.forcedUpdate = appForceUpgrade
        return appVersion
    }
}
