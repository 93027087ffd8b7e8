/*
 * A singleton that forwards every IFaceSDK call unchanged to one FaceSDKDisable instance, so
 * callers depend only on this object and the backing implementation is chosen in a single field.
 */
package com.taldarex.wuye.Utils

import android.app.Activity
import android.content.Context
import com.taldarex.base.Interface.IFaceSDK
import com.taldarex.base.Interface.IFaceSDKListener
import com.taldarex.base.util.FaceSDKDisable

object FaceSDKUtil : IFaceSDK {

    /**
     * Created once with the object and shared by all callers.
     */
    private val faceSDK: IFaceSDK = FaceSDKDisable()

    override fun initFaceSDK(context: Context, listener: IFaceSDKListener) {
        faceSDK.initFaceSDK(context, listener)
    }

    override fun collectFace(activity: Activity, isActionLive: Boolean, requestCode: Int, isRegister: Boolean) {
        faceSDK.collectFace(activity, isActionLive, requestCode, isRegister)
    }

    override fun getFaceBitmap(): String {
        return faceSDK.getFaceBitmap()
    }

    override fun release() {
        faceSDK.release()
    }
}
