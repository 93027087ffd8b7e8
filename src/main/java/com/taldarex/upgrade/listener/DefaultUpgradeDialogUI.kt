package com.taldarex.upgrade.listener

import android.app.Activity
import android.app.AlertDialog

import com.taldarex.upgrade.bean.AppVersionInfo

/**
 * Plain dialog with the version name and its description; a forced update cannot be put off.
 */
class DefaultUpgradeDialogUI : IUpgradeDialogUI {
    override fun showUpgradeDialog(activity: Activity, appVersionInfo: AppVersionInfo, onUpgrade: () -> Unit) {
        val builder = AlertDialog.Builder(activity)
            .setTitle(appVersionInfo.versionName)
            .setMessage(appVersionInfo.versionContent)
            .setCancelable(!appVersionInfo.forcedUpdate)
            .setPositiveButton(android.R.string.ok) { di, _ ->
                di.dismiss()
                onUpgrade()
            }
        if (!appVersionInfo.forcedUpdate) {
            builder.setNegativeButton(android.R.string.cancel) { di, _ -> di.dismiss() }
        }
        builder.create().show()
    }
}
