/*
 * Opens one fixed asset by id, labels or hides the two bottom buttons according to its status, and
 * sends each operation to its own screen with the full detail attached. Any OK result from those
 * screens is passed up as RESULT_OK and this screen closes, which makes the ledger list reload.
 */
package com.taldarex.wuye.V3.fixedAssets.activity

import android.content.Intent
import android.view.View
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.MaintainWork.util.MaintainUtil
import com.taldarex.wuye.R
import com.taldarex.wuye.V3.check.util.launchActivityForResultOK
import java.io.Serializable

class FixedAssetsLedgerDetailActivity : FixedAssetsDetailActivity() {

    override fun initData() {
        // A missing id is sent as "" rather than skipping the request.
        val id=intent.getStringExtra("id")?:""
        val hashMap= mutableMapOf<String, String>().apply {
            put("id", id)
        }
        mPresenter.requestFixedAssetsDetail(hashMap)
    }

    override fun initLedgerButtonView() {
        // Does nothing until fixedAssetsDetail is set. Idle and in-use assets get two labelled
        // buttons, and scrapped assets get none. Any other status leaves both buttons visible with
        // their existing labels. The style reset runs after the visibility changes.
        if(null==fixedAssetsDetail) return
        mViewBinding.leftBtn.visibility=View.VISIBLE
        mViewBinding.rightBtn.visibility=View.VISIBLE
        when(fixedAssetsDetail!!.status){
            "闲置" -> {
                mViewBinding.leftBtn.text=I18Utils.getString(this, R.string.app_aaqt)
                mViewBinding.rightBtn.text=I18Utils.getString(this, R.string.app_aarn)
            }
            "在用" -> {
                mViewBinding.leftBtn.text=I18Utils.getString(this, R.string.app_aarh)
                mViewBinding.rightBtn.text=I18Utils.getString(this, R.string.app_aark)
            }
            "报废" -> {
                mViewBinding.leftBtn.visibility=View.GONE
                mViewBinding.rightBtn.visibility=View.GONE
            }
        }
        MaintainUtil.resetBottomButtonStyle(mViewBinding.bottomBtnLayout)
    }

    override fun operation(operation: String) {
        if(null==fixedAssetsDetail) return
        // Operation strings that match no case are ignored.
        when(operation){
            "领用" -> usePager()
            "报废" -> discardPager()
            "更换" -> replacePager()
            "归还" -> returnPager()
        }
    }

    /**
     * Every operation screen returns the same way: on OK this screen reports RESULT_OK to its
     * caller and finishes.
     */
    private var useLauncher= launchActivityForResultOK {
        setResult(RESULT_OK)
        finish()
    }
    private fun usePager(){
        val intent = Intent(this,FixedAssetsUseActivity::class.java)
        intent.putExtra("detail",fixedAssetsDetail!! as Serializable)
        useLauncher.launch(intent)
    }

    private var discardLauncher= launchActivityForResultOK {
        setResult(RESULT_OK)
        finish()
    }
    private fun discardPager(){
        val intent = Intent(this,FixedAssetsDiscardActivity::class.java)
        intent.putExtra("detail",fixedAssetsDetail!! as Serializable)
        discardLauncher.launch(intent)
    }

    private var replaceLauncher= launchActivityForResultOK {
        setResult(RESULT_OK)
        finish()
    }
    private fun replacePager(){
        val intent = Intent(this,FixedAssetsReplaceActivity::class.java)
        intent.putExtra("detail",fixedAssetsDetail!! as Serializable)
        replaceLauncher.launch(intent)
    }

    private var returnLauncher= launchActivityForResultOK {
        setResult(RESULT_OK)
        finish()
    }
    private fun returnPager(){
        val intent = Intent(this,FixedAssetsReturnActivity::class.java)
        intent.putExtra("detail",fixedAssetsDetail!! as Serializable)
        returnLauncher.launch(intent)
    }
}
