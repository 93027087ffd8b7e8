/*
 * Wraps AndroidX registerForActivityResult with the StartActivityForResult contract, so an
 * activity gets back a launcher for an Intent and a callback that filters the result. The variants
 * hand over the raw ActivityResult, only the data Intent (which may be null), a call on RESULT_OK
 * alone, or the data Intent or one serializable extra when present. Registration must happen
 * before the activity reaches STARTED, so call these during setup, keep the returned launcher, and
 * pass it an Intent later.
 */
package com.taldarex.wuye.V3.check.util

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

/**
 * 描述 : ActivityResultExpand 扩展类
 */

fun ComponentActivity.launchActivityForResult(callBack: ActivityResultCallback<ActivityResult>):ActivityResultLauncher<Intent>{
    return registerForActivityResult(ActivityResultContracts.StartActivityForResult(), callBack)
}

/**
 * 返回 ActivityResult data,可能为空
 */
fun ComponentActivity.launchActivityForResult(callBack: (Intent?) -> Unit):ActivityResultLauncher<Intent>{
    return registerForActivityResult(ActivityResultContracts.StartActivityForResult()
    ) {
        // The data is passed whatever the result code is, including after a cancel, so callers
        // must handle null themselves.
        callBack(it.data)
    }
}

/**
 * 只返回 ActivityResult 成功,失败不返回
 */
fun ComponentActivity.launchActivityForResultOK(callBack: () -> Unit):ActivityResultLauncher<Intent>{
    return registerForActivityResult(ActivityResultContracts.StartActivityForResult()
    ) {
        if (Activity.RESULT_OK == it.resultCode){
            callBack()
        }
    }
}

/**
 * 返回 ActivityResult data 不为空
 */
fun ComponentActivity.launchActivityForResultData(callBack: (Intent) -> Unit):ActivityResultLauncher<Intent>{
    return registerForActivityResult(ActivityResultContracts.StartActivityForResult()
    ) {
        if (Activity.RESULT_OK == it.resultCode && it.data != null){
            callBack(it.data!!)
        }
    }
}

fun <T> ComponentActivity.launchActivityForResultData(dataKey:String,callBack: (T) -> Unit):ActivityResultLauncher<Intent>{
    return registerForActivityResult(ActivityResultContracts.StartActivityForResult()
    ) {
        // All three checks must pass or nothing is delivered; for example, RESULT_CANCELED or an
        // Intent without dataKey skips the callback silently.
        if (Activity.RESULT_OK == it.resultCode && it.data != null && it.data!!.hasExtra(dataKey)){
            callBack(it.data!!.getSerializableExtra(dataKey) as T)
        }
    }
}
