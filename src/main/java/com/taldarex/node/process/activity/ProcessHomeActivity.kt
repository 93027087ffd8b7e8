/*
 * The entry screen for the process feature. It has two buttons: one opens the selection flow in
 * ProcessManagementActivity and the other opens AcceptanceRecordActivity. getTitleLayout gives the
 * base class the binding's title bar view.
 */
package com.taldarex.node.process.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.node.databinding.ActivityProcessHomeBinding
import com.taldarex.node.process.presenter.ProcessManagementPresenter

class ProcessHomeActivity:
    BaseViewBindActivity<ActivityProcessHomeBinding, ProcessManagementPresenter>(){
    override fun getmViewBinding(): ActivityProcessHomeBinding = ActivityProcessHomeBinding.inflate(layoutInflater)

    override fun getTitleLayout(): View = mViewBinding.mTitleLayout

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.btnCreate.setOnClickListener {
            startActivity(Intent(this, ProcessManagementActivity::class.java))
        }
        mViewBinding.btnAcceptanceRecord.setOnClickListener {
            startActivity(Intent(this,AcceptanceRecordActivity::class.java))
        }
    }

}
