/*
 * Gives fragments the same registerForActivityResult shortcuts as the activity versions: a raw
 * ActivityResult callback, a RESULT_OK-only callback, and callbacks that receive the data Intent
 * or one serializable extra from it. The fragment must register before it is created, for example
 * as a property or in onCreate, and keep the returned launcher to launch an Intent later.
 */
package com.taldarex.wuye.V3.check.util

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * 描述 : FragmentResultExpand 扩展类
 */

fun Fragment.launchActivityForResult (callBack: ActivityResultCallback<ActivityResult>):ActivityResultLauncher<Intent>{
    return registerForActivityResult(ActivityResultContracts.StartActivityForResult(), callBack)
}

fun Fragment.launchActivityForResultOK(callBack: () -> Unit):ActivityResultLauncher<Intent>{
    return registerForActivityResult(ActivityResultContracts.StartActivityForResult()
    ) {
        if (Activity.RESULT_OK == it.resultCode){
            callBack()
        }
    }
}

fun Fragment.launchActivityForResultData(callBack: (Intent) -> Unit):ActivityResultLauncher<Intent>{
    return registerForActivityResult(ActivityResultContracts.StartActivityForResult()
    ) {
        if (Activity.RESULT_OK == it.resultCode && it.data != null){
            callBack(it.data!!)
        }
    }
}

fun <T> Fragment.launchActivityForResultData(dataKey:String,callBack: (T) -> Unit):ActivityResultLauncher<Intent>{
    return registerForActivityResult(ActivityResultContracts.StartActivityForResult()
    ) {
        // A code other than RESULT_OK, missing data or an absent key drops the result without
        // calling the callback.
        if (Activity.RESULT_OK == it.resultCode && it.data != null && it.data!!.hasExtra(dataKey)){
            callBack(it.data!!.getSerializableExtra(dataKey) as T)
        }
    }
}
