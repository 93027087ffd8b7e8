/*
 * Reads an NFC tag and either returns its code to the caller or binds it to an inspection point or
 * piece of equipment. The mode comes from the "id" extra: without it the screen only scans, and
 * with it the bind button starts a server query for the code shown in codeTv. When the server
 * message says the tag is already bound, a confirmation dialog offers to bind anyway. A successful
 * binding closes the screen with RESULT_OK. NFCHelper is tied to the activity lifecycle and turns
 * each new intent into a tag code.
 */
package com.taldarex.wuye.V2.normalInspection.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.util.CommonToast
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.normalInspection.model.NormalInspectionModel
import com.taldarex.wuye.V2.normalInspection.presenter.InspectionPointPresenter
import com.taldarex.wuye.V2.normalInspection.util.NFCHelper
import com.taldarex.wuye.V2.normalInspection.view.PointBindingLocationView
import com.taldarex.wuye.databinding.ActivityPointBindingNfcstartBinding
import com.taldarex.wuye.widget.TwoButtonDialog

class PointBindingNFCStartActivity: BaseViewBindActivity<ActivityPointBindingNfcstartBinding,InspectionPointPresenter>(),
    PointBindingLocationView {

    /**
     * True when no target id was passed, so a tag read goes back to the caller instead of being
     * bound.
     */
    private var isScan = false

    /**
     * Target point or equipment id, and the code it already has; both stay empty when the extras
     * are absent.
     */
    private var id = ""
    private var nfcCode = ""

    private var isEquipment = false

    private val nfcHelper = NFCHelper()

    override fun getmViewBinding(): ActivityPointBindingNfcstartBinding {
        return ActivityPointBindingNfcstartBinding.inflate(layoutInflater)
    }

    override fun getTitleLayout(): View {
        return mViewBinding.mTitleLayout
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The helper is registered as a lifecycle observer before any tag intent reaches
        // onNewIntent.
        lifecycle.addObserver(nfcHelper)
        mViewBinding.btnBinding.setOnClickListener {view ->
            queryPointByNFCCode(mViewBinding.codeTv.text.toString())
        }
    }

    override fun initData() {
        intent.getStringExtra("id")?.also {
            id = it
        }
        intent.getStringExtra("nfcCode")?.also {
            nfcCode = it
        }
        intent.getBooleanExtra("isEquipment",false)?.also {
            isEquipment = it
        }

        if (TextUtils.isEmpty(id)){
            isScan = true
            mViewBinding.btnBinding.visibility = View.GONE
        }else{
            isScan = false
            mViewBinding.btnBinding.visibility = View.VISIBLE
            // When the target already has a code, it is shown after a label string.
            if(nfcCode.isNotBlank()){
                mViewBinding.oldNfcCode.visibility = View.VISIBLE
                mViewBinding.oldNfcCode.text = "${I18Utils.getString(this, R.string.app_adoa)}(${nfcCode})"
            }else{
                mViewBinding.oldNfcCode.visibility = View.GONE
            }
        }
    }

    override fun initPresenter() {
        mPresenter = InspectionPointPresenter()
        mPresenter.initPresenter(NormalInspectionModel(),this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val code = nfcHelper.onNewIntent(intent)
        // Blank reads are ignored. In scan mode the untrimmed code goes back in the "nfcCode"
        // extra, while codeTv shows the trimmed value.
        if (!code.isNullOrBlank()){
            mViewBinding.codeTv.text = code.trim()
            if (isScan){
                val resultIntent = Intent()
                resultIntent.putExtra("nfcCode",code)
                setResult(RESULT_OK,resultIntent)
                finish()
            }
        }
    }

    /**
     * 有自己的NFC码时提醒
     */
    private fun showTips(tips:String){
        TwoButtonDialog(this,tips,false,object : TwoButtonDialog.DialogClickListener{
            override fun sureBtnClick() {
                //走绑定NFC码流程
                bindingCode(mViewBinding.codeTv.text.toString())
            }

            override fun negativeClick() {
            }
        }).showDialog()
    }

    //通过nfc查询点位信息
    private fun queryPointByNFCCode(code:String){
        if (TextUtils.isEmpty(id)) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_adob)).show()
            return
        }

        if (TextUtils.isEmpty(code)) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_adoc)).show()
            return
        }

        // Reading the same tag that is already bound to this target is rejected before any request
        // is sent.
        if (code == nfcCode){
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_adod)).show()
            return
        }

        val paramsMap = mutableMapOf<String, String>()

        // The id key depends on the target kind, e.g. equipment id "12" with tag "AB" gives
        // {equiId=12, nfcCode=AB}.
        if (isEquipment) {
            paramsMap["equiId"] = id
        }else{
            paramsMap["pointId"] = id
        }
        paramsMap["nfcCode"] = code
        resetToFirstLoad()
        mPresenter.queryPointByNFCCode(paramsMap,isEquipment)
    }

    //通过nfc绑定点位
    private fun bindingCode(code:String){
        if (TextUtils.isEmpty(id)) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_adob)).show()
            return
        }

        if (TextUtils.isEmpty(code)) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_adoc)).show()
            return
        }

        val paramsMap = mutableMapOf<String, String>()
        if (isEquipment) {
            paramsMap["equiId"] = id
        }else{
            paramsMap["pointId"] = id
        }
        paramsMap["nfcCode"] = code
        resetToFirstLoad()
        mPresenter.bindNfcCode(paramsMap,isEquipment)
    }

    override fun showMessage(msg: String?) {
        // Only a message containing the already-bound phrase opens the rebind dialog; every other
        // message, including null, uses the default handling.
        if (!msg.isNullOrBlank() && msg.contains("当前NFC设备已绑定")){
            showTips(msg)
        }else{
            super.showMessage(msg)
        }
    }

    /**
     * Binding result callback: shows a toast, returns RESULT_OK without extras and closes the
     * screen.
     */
    override fun pointBindingResult(data: String?) {
        CommonToast.getInstance(I18Utils.getString(this, R.string.app_adof)).show()
        setResult(RESULT_OK)
        finish()
    }

}
