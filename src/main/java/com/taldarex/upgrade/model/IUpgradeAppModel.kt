/*
 * Contract for checking app updates and reporting them to an upgrade view.
 */
package com.taldarex.upgrade.model

import android.app.Activity

import com.taldarex.upgrade.upgrade_app.view.UpgradeAppView

interface IUpgradeAppModel{
    fun checkVersionUpdate(activity: Activity, upgradeAppView: UpgradeAppView, isAuto: Boolean)
}
