/*
 * Shows a filtered work-order list for one status. It reads status, childStatus and
 * onlyEngineering from the launching intent, and takes project, type id and time range from the
 * shared OrderStatisticsInfo state. It then hosts a WorkOrderStatisticsListFragment built from
 * these values, so OrderStatisticsInfo.currentProject must be set before this screen opens.
 */
package com.taldarex.wuye.V3.orderstatistics.activity

import android.os.Bundle
import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V3.orderstatistics.fragment.WorkOrderStatisticsListFragment
import com.taldarex.wuye.V3.orderstatistics.util.OrderStatisticsInfo
import com.taldarex.wuye.databinding.ActivityOrderStatisticsListBinding

/**
 * 工单统计列表
 */
class WorkOrderStatisticsListActivity: BaseViewBindActivity<ActivityOrderStatisticsListBinding, BasePresenter<*, *>>(){
    override fun getmViewBinding(): ActivityOrderStatisticsListBinding =
        ActivityOrderStatisticsListBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.titleLayout.taldarexBack.setOnClickListener { finish() }
        // Without a current project the screen keeps only its back button and an empty frame, and
        // this early return is what makes the currentProject!! assertion below hold.
        if (OrderStatisticsInfo.currentProject == null)return
        val status = intent.getStringExtra("status")?:""
        val childStatus = intent.getStringExtra("childStatus")?:""
        val onlyEngineering = intent.getBooleanExtra("onlyEngineering",false)
        mViewBinding.titleLayout.taldarexTitle.text = I18Utils.chineseToOther(childStatus)
        val typeId = OrderStatisticsInfo.currentTypeId
        val fragment = WorkOrderStatisticsListFragment.newInstance(
            status, childStatus,
            OrderStatisticsInfo.currentProject!!.id, typeId, OrderStatisticsInfo.startTime,OrderStatisticsInfo.endTime,onlyEngineering
        )
        supportFragmentManager.beginTransaction().replace(R.id.mFrame_layout,fragment).commit()
    }
}
