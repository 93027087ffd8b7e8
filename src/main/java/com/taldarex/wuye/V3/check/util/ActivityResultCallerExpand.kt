/*
 * Wraps registerForActivityResult with StartActivityForResult so that callers are called back only
 * for RESULT_OK. Each function must run while the Activity or Fragment is being created. Callers
 * then start the Intent with the returned launcher.
 */
package com.taldarex.wuye.V3.check.util

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

/**
 * 描述 : 以 Activity 或 Fragment 为参数的 ActivityResult 注册,须在创建时调用
 */
fun launchActivityForResultOK(caller: ActivityResultCaller, callBack: () -> Unit): ActivityResultLauncher<Intent> {
    return caller.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (Activity.RESULT_OK == it.resultCode) {
            callBack()
        }
    }
}

/**
 * Also ignores OK results that come back without a data Intent.
 */
fun launchActivityForResultData(caller: ActivityResultCaller, callBack: (Intent) -> Unit): ActivityResultLauncher<Intent> {
    return caller.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (Activity.RESULT_OK == it.resultCode && it.data != null) {
            callBack(it.data!!)
        }
    }
}

/**
 * Reads dataKey as a Serializable extra and casts it to T without a check. Nothing is called when
 * the extra is absent.
 */
@Suppress("UNCHECKED_CAST")
fun <T> launchActivityForResultData(caller: ActivityResultCaller, dataKey: String, callBack: (T) -> Unit): ActivityResultLauncher<Intent> {
    return caller.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (Activity.RESULT_OK == it.resultCode && it.data != null && it.data!!.hasExtra(dataKey)) {
            callBack(it.data!!.getSerializableExtra(dataKey) as T)
        }
    }
}
