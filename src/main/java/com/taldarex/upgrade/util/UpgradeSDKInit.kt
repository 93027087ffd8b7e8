/*
 * Starts the Pgyer SDK only when the manifest has no non-blank PGYER_APP_KEY meta-data. A missing
 * bundle or key counts as blank, so isUseAPI returns false and the SDK starts.
 */
package com.taldarex.upgrade.util

import android.content.Context

import com.pgyer.pgyersdk.PgyerSDKManager

object UpgradeSDKInit {

    @JvmStatic
    fun initUpgradeSDK(context: Context){
        if (!isUseAPI(context)){
            PgyerSDKManager.Init()
                .setContext(context)
                .start()
        }
    }

    @JvmStatic
    fun isUseAPI(context: Context): Boolean {
        val bundle = UpgradeAppUtil.getApplicationMeteData(context)
        val appKey = bundle?.getString("PGYER_APP_KEY") ?: ""
        return appKey.isNotBlank()
    }
}
