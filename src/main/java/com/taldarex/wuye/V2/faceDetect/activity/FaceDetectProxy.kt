/*
 * Runs face-verified clock-in as a singleton tied to an activity's lifecycle. On ON_CREATE it
 * resets its state, starts the face SDK, requests an access token and then the user's stored face
 * list. startFaceDetectPage checks that init, token and list all succeeded, then asks the
 * presenter to prompt for registration when no stored face exists, or for matching otherwise.
 * After capture, onFaceCollectionCompleted sends either an add-face or a match request, and the
 * addFace, matchFace and matchFail callbacks report the outcome through local broadcasts.
 * clockInView must be assigned before ON_CREATE, and ON_DESTROY clears all state.
 */
package com.taldarex.wuye.V2.faceDetect.activity

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.taldarex.base.Interface.IFaceSDKListener
import com.taldarex.base.dialog.LoadingCustomDialog
import com.taldarex.base.util.AppManager
import com.taldarex.base.util.I18Utils
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.FaceSDKUtil
import com.taldarex.wuye.Utils.LogUtils
import com.taldarex.wuye.Utils.WindowUtil
import com.taldarex.wuye.V2.faceDetect.bean.AddFaceResult
import com.taldarex.wuye.V2.faceDetect.bean.FaceData
import com.taldarex.wuye.V2.faceDetect.bean.FaceDataResult
import com.taldarex.wuye.V2.faceDetect.bean.FaceDetectToken
import com.taldarex.wuye.V2.faceDetect.bean.FaceMatchResult
import com.taldarex.wuye.V2.faceDetect.model.FaceDetectModel
import com.taldarex.wuye.V2.faceDetect.presenter.FaceDetectPresenter
import com.taldarex.wuye.V2.faceDetect.view.FaceDetectView
import com.taldarex.wuye.widget.CommonToast
import java.lang.ref.WeakReference

private const val TAG = "FaceDetectProxy"

/**
 * Being an object, its fields outlive any one screen, which is why onCreate and onDestroy both
 * reset them.
 */
object FaceDetectProxy : LifecycleObserver, FaceDetectView{
    /**
     * Faces are stored under the fixed group "default" and keyed by the user's phone, which is set
     * in onCreate and cleared in onDestroy.
     */
    private var groupId = "default"
    private var userId = ""
    private val mPresenter = FaceDetectPresenter()
    /**
     * Set by the SDK init callback in initLicense and not reset in onCreate; startFaceDetectPage
     * refuses to start until it is true.
     */
    internal var mIsInitSuccess = false
    private var faceToken:FaceDetectToken? = null
    private var faceDataResult:FaceDataResult? = null//已上传人员脸库
    private var currentFaceData : FaceData?= null //同一人下，多次打卡使用上一次上传的人脸
    /**
     * Held weakly so the singleton does not keep the activity alive, and every callback does
     * nothing once the activity has been collected; it must be assigned before onCreate runs.
     */
    lateinit var clockInView:WeakReference<Activity>
    /*进入打卡界面时，初始化人脸sdk，获取token，并获取已上传的脸库信息，用来判断是否要录入人脸以及取上一次上传的人脸*/
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        LogUtils.i(TAG, "onCreate")
        // Cleared first because the object is shared, so a stale token or face data from an
        // earlier screen cannot pass the checks in startFaceDetectPage.
        this.faceToken =null
        this.faceDataResult=null
        this.currentFaceData = null
        userId = UserInfoUtil.getInstance().phone
         // initLicense reads clockInView, so, being lateinit, this throws if the activity has not
         // assigned it yet.
         initLicense()
        mPresenter.initPresenter(FaceDetectModel(), this)
        // Client-credentials token request; the reply arrives in getAccessToken, which then chains
        // the face list request.
        val map = mutableMapOf<String,String>()
        map["grant_type"] = "client_credentials"
        map["client_id"] = "YOUR_CLIENT_ID"
        map["client_secret"] = "YOUR_CLIENT_SECRET"
        mPresenter.getToken(map)
    }

    override fun getAccessToken(data: FaceDetectToken) {
        // On an error code or a blank token nothing is stored or requested, so faceToken stays
        // null and startFaceDetectPage shows a toast.
        if (data.error_code == 0&&!data.access_token.isNullOrBlank()){
            faceToken = data
            Log.d("FaceDetectProxy", "getAccessToken")
            mPresenter.getFaceList(data.access_token!!, groupId,userId)
        }
    }
    override fun getFaceList(data: FaceDataResult) {
        // Stored even on failure so startFaceDetectPage can inspect its error_code.
        this.faceDataResult = data
        val faceList = data.result?.face_list
        // The last entry becomes the reference face, e.g. index 2 when there are three faces; an
        // empty or failed list leaves currentFaceData null, which leads to registration.
        if (faceDataResult?.error_code==0&&faceList!=null&&faceList.isNotEmpty()){
            currentFaceData = faceList[faceList.size-1]
        }
    }

    override fun addFace(data: AddFaceResult) {
        val tClockInView = clockInView.get()
        if (tClockInView!=null) {
            // On success the returned face token becomes currentFaceData, so later clock-ins in
            // this session match against the new face instead of registering again; data.result
            // must be present here.
            if (data.error_code == 0) {
                val faceToken = data.result!!.face_token
                currentFaceData = FaceData("", faceToken)
                // The broadcast is sent only from the presenter's faceRegisterSuccess callback,
                // through LocalBroadcastManager, so only receivers registered within this app get
                // it.
                mPresenter.faceRegisterSuccess {
                    val mLocalBroadcastManager = LocalBroadcastManager.getInstance(tClockInView)
                    mLocalBroadcastManager.sendBroadcast(Intent("com.face.register.success"))
                }
            } else {
                CommonToast.getInstance(I18Utils.getString(null, R.string.app_adbz)).show()
            }
        }
    }

    override fun matchFace(data: FaceMatchResult) {
        val tClockInView = clockInView.get()
        if (tClockInView!=null) {
            val intent = Intent()
            val mLocalBroadcastManager = LocalBroadcastManager.getInstance(tClockInView)
            LogUtils.d("人脸匹配度",data.result.score.toString())
            // A score of 70 or more counts as a match, e.g. 70.0 succeeds and 69.5 fails; any
            // non-zero error code also fails.
            if (data.error_code == 0 && data.result.score >= 70f){//对比成功
                intent.action = "com.face.match.success"
                mLocalBroadcastManager.sendBroadcast(intent)
            }
            else{
                intent.action = "com.face.match.fail"
                mLocalBroadcastManager.sendBroadcast(intent)
                CommonToast.getInstance(I18Utils.getString(null, R.string.app_adcb)).show()
            }
        }
    }

    /**
     * Failure path with a ready-made message: sends the same fail broadcast as a low score and
     * shows data as the toast.
     */
    override fun matchFail(data: String) {
        val tClockInView = clockInView.get()
        if (tClockInView!=null) {
            val intent = Intent()
            val mLocalBroadcastManager = LocalBroadcastManager.getInstance(tClockInView)
            intent.action = "com.face.match.fail"
            mLocalBroadcastManager.sendBroadcast(intent)
            CommonToast.getInstance(data).show()
        }
    }

    @JvmStatic
    fun startFaceDetectPage(context: Activity){
        // Checks run in order: SDK init, then token, then face list, and each failure shows its
        // own toast and stops.
        if (mIsInitSuccess){
            if (faceToken==null|| faceToken!!.error_code!=0){
                CommonToast.getInstance(I18Utils.getString(null, R.string.app_adcc)).show()
                return
            }else{
                 if (faceDataResult==null) {
                     CommonToast.getInstance(I18Utils.getString(null, R.string.app_adcd)).show()
                     return
                 }
                // An error_code of 0 or 223103 is accepted; with 223103 getFaceList never set
                // currentFaceData, so registration follows.
                if (faceDataResult!!.error_code!=0&&faceDataResult!!.error_code!=223103) {
                    CommonToast.getInstance(I18Utils.getString(null, R.string.app_adcd)).show()
                    return
                }
                //录入脸库
                if (currentFaceData==null){
                        mPresenter.faceRegisterTip(context,true)
                }else{
                    mPresenter.faceRegisterTip(context,false)
                }
            }
        }else{
            CommonToast.getInstance(I18Utils.getString(null, R.string.app_adce)).show()
        }
    }


    /**
     * Requires faceToken with an access token, and for matching also currentFaceData with a
     * face_token; a null in any of these throws. The bitmap from FaceSDKUtil is sent as the image
     * with image_type BASE64.
     */
    fun onFaceCollectionCompleted(isRegister:Boolean){
        val faceBitmap = FaceSDKUtil.getFaceBitmap()
        //注册
        if (isRegister) {
             val params = mutableMapOf<String,String>()
             params["image"] = faceBitmap
             params["image_type"] = "BASE64"
             params["group_id"] = groupId
             params["user_id"] = userId
             mPresenter.addFace(faceToken!!.access_token!!, params)
          }else{
                //人脸对比
                val capturedFace = mutableMapOf<String,String>()
                capturedFace["image"] = faceBitmap
                capturedFace["image_type"] = "BASE64"
                val storedFace = mutableMapOf<String,String>()
                storedFace["image"] = currentFaceData!!.face_token!!
                storedFace["image_type"] = "FACE_TOKEN"
                // The captured image comes first and the stored face token second; the reply
                // arrives in matchFace or matchFail.
                val faces = mutableListOf<MutableMap<String,String>>(capturedFace, storedFace)
                mPresenter.matchFace(faceToken!!.access_token!!, faces)
         }
    }


    /*
     * 初始化SDK模块
     */
    private fun initLicense() {
        // Without a live activity the SDK is not started and mIsInitSuccess keeps its earlier
        // value.
        val tClockInView = clockInView.get()
        if (tClockInView!=null) {
            FaceSDKUtil.initFaceSDK(tClockInView, object : IFaceSDKListener {
                override fun initFaceSDK(result: Boolean) {
                    mIsInitSuccess = result
                }
            })
        }
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
       fun onDestroy(){
           LogUtils.i(TAG, "onDestroy")
           // The dialog is dismissed and dropped before state is cleared; clockInView is cleared
           // afterwards, so callbacks that arrive later find no activity and do nothing.
           if (mLoadingDialog != null) {
               mLoadingDialog!!.dismiss()
               mLoadingDialog = null
           }
           this.faceToken =null
           this.faceDataResult=null
           this.currentFaceData = null
           userId = ""
           clockInView.clear()
           mPresenter.onDestroy()
           FaceSDKUtil.release()
       }

    /**
     * Created anew on each startLoading; stopLoading dismisses it without clearing the reference,
     * and onDestroy nulls it.
     */
    private var mLoadingDialog: LoadingCustomDialog?=null
    override fun showMessage(msg: String?) {
        // Null or blank messages are dropped with no toast.
        if (!msg.isNullOrBlank())
        CommonToast.getInstance(msg).show()
    }

    override fun startLoading() {
        // Uses whatever activity AppManager reports as current, not clockInView, and sets its
        // window alpha to 0.9.
        val currentActivity = AppManager.getAppManager().currentActivity
        WindowUtil.setWindowAlpha(currentActivity, 0.9f)
        mLoadingDialog = LoadingCustomDialog(currentActivity)
        mLoadingDialog!!.show()
    }

    override fun stopLoading() {
        mLoadingDialog?.dismiss()
    }
}
