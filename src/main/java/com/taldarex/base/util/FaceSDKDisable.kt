/*
 * No-op IFaceSDK: collecting, initialising and releasing do nothing, the listener given to
 * initFaceSDK is never called, and getFaceBitmap returns an empty string.
 */
package com.taldarex.base.util

import android.app.Activity
import android.content.Context
import com.taldarex.base.Interface.IFaceSDK
import com.taldarex.base.Interface.IFaceSDKListener

class FaceSDKDisable:IFaceSDK {


    override fun collectFace(activity: Activity, isActionLive: Boolean, requestCode: Int, isRegister: Boolean) {
    }

    override fun initFaceSDK(context: Context, listener: IFaceSDKListener) {
    }

    override fun getFaceBitmap(): String {
        return ""
    }

    override fun release() {
    }

}
