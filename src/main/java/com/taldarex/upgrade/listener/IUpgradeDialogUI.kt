package com.taldarex.upgrade.listener

import android.app.Activity

import com.taldarex.upgrade.bean.AppVersionInfo

/**
 * Shows the new version to the user; onUpgrade runs when the user chooses to upgrade.
 */
interface IUpgradeDialogUI {
    fun showUpgradeDialog(activity: Activity, appVersionInfo: AppVersionInfo, onUpgrade: () -> Unit)
}
