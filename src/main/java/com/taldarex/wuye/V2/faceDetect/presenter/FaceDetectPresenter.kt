/*
 * Drives the face-detection screen. Each network method builds its request, subscribes to the
 * matching model call and forwards the parsed result to the view. The token delivered by getToken
 * is the access token that getFaceList, addFace and matchFace each take as their first argument.
 * The remaining methods handle navigation: an optional confirmation dialog before face collection
 * opens, and a success dialog after registration.
 */
package com.taldarex.wuye.V2.faceDetect.presenter

import android.app.Activity
import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.ResultObserver
import com.taldarex.base.util.AppManager
import com.taldarex.base.util.GsonUtils
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.FaceSDKUtil
import com.taldarex.wuye.V2.faceDetect.bean.AddFaceResult
import com.taldarex.wuye.V2.faceDetect.bean.FaceDataResult
import com.taldarex.wuye.V2.faceDetect.bean.FaceDetectToken
import com.taldarex.wuye.V2.faceDetect.bean.FaceMatchResult
import com.taldarex.wuye.V2.faceDetect.model.FaceDetectModel
import com.taldarex.wuye.V2.faceDetect.view.FaceDetectView
import com.taldarex.wuye.config.Constants
import com.taldarex.wuye.widget.TwoButtonDialog

class FaceDetectPresenter : BasePresenter<FaceDetectModel,FaceDetectView>() {

    //强制活体检测
    private var isActionLive:Boolean = true

    fun getToken(map:MutableMap<String,String>){
        // The second ResultObserver argument is false here. addFace is the only network call that
        // passes true.
        model.getToken(map).subscribe(object :ResultObserver<FaceDetectToken>(this,false){
            override fun _onNext(data: FaceDetectToken) {
                view.getAccessToken(data)
            }

            // Replacing showMessage with an empty body means a message for a failed token request
            // never reaches the view.
            override fun showMessage(msg: String?) {
            }
        })
    }

    fun getFaceList(accessToken:String,group_id:String,user_id:String){
        // Only these two keys go into the body. For example, group_id "g1" and user_id "u1"
        // serialise to {"group_id":"g1","user_id":"u1"}.
        val map = mutableMapOf<String,String>()
        map["group_id"] = group_id
        map["user_id"] = user_id
        val json = GsonUtils.getGsson().toJson(map)
        model.getFaceList(accessToken,json).subscribe(object :ResultObserver<FaceDataResult>(this,false){
            override fun _onNext(data: FaceDataResult) {
                view.getFaceList(data)
            }

            override fun showMessage(msg: String?) {
            }
        })
    }

    fun addFace(accessToken:String,map:MutableMap<String,String>){
        val json = GsonUtils.getGsson().toJson(map)
        // showMessage is not overridden here, so messages go through ResultObserver's own handling
        // instead of being dropped.
        model.addFace(accessToken,json).subscribe(object :ResultObserver<AddFaceResult>(this,true){
            override fun _onNext(data: AddFaceResult) {
                view.addFace(data)
            }
        })
    }

    /**
     * Each map in the list becomes one JSON object, so the body is a JSON array. Two maps give
     * [{...},{...}].
     */
    fun matchFace(accessToken:String,map:MutableList<MutableMap<String,String>>){
        val json = GsonUtils.getGsson().toJson(map)
        model.matchFace(accessToken,json).subscribe(object :ResultObserver<FaceMatchResult>(this,false){
            override fun _onNext(data: FaceMatchResult) {
                view.matchFace(data)
            }

            override fun showMessage(msg: String?) {
                // Unlike the other calls, matchFace reports its message to the view, and a null
                // message becomes an empty string so the view always receives a String.
                view.matchFail(msg ?: "")
            }
        })
    }

    //人脸注册提示
    fun faceRegisterTip(context: Activity,isRegister:Boolean){
        // Registration first asks for confirmation. Only the sure button opens collection, and the
        // negative button does nothing. Without registration, collection opens directly.
        if(isRegister){
            TwoButtonDialog(context,I18Utils.getString(null, R.string.app_adbx),object :TwoButtonDialog.DialogClickListener{
                override fun sureBtnClick() {
                    toCollectFacePage(context,isRegister)
                }

                override fun negativeClick() {
                }

            }).showDialog()
        }else{
            toCollectFacePage(context,isRegister)
        }
    }

    //跳转到人脸采集页
    fun toCollectFacePage(context: Activity,isRegister: Boolean){
        // The request code COLLECT_FACE must match the one the activity checks when the collect-face
        // result returns; isActionLive is always true here, so liveness detection is forced.
        FaceSDKUtil.collectFace(context,isActionLive, Constants.COLLECT_FACE,isRegister)
    }

    //人脸注册成功弹窗提示
    fun faceRegisterSuccess(sure:()->Unit){
        // The dialog is attached to whichever activity AppManager reports as current, not to a
        // context supplied by the caller.
        val activity = AppManager.getAppManager().currentActivity
        TwoButtonDialog(activity,I18Utils.getString(null, R.string.app_adby), true,object :TwoButtonDialog.DialogClickListener{
            override fun sureBtnClick() {
                // The callback runs only when the sure button is pressed.
                sure()
            }

            override fun negativeClick() {
            }

        }).showDialog()
    }



}
