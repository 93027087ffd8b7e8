/*
 * Lets a screen receive version info for an activity and start or stop loading.
 */
package com.taldarex.upgrade.upgrade_app.view

import android.app.Activity

import com.taldarex.upgrade.bean.AppVersionInfo

interface UpgradeAppView {

    fun getAppVersionInfo(activity: Activity, appVersionInfo: AppVersionInfo?)

    fun stopLoad()

    fun startLoad()

}
