/*
 * Hosts a RenovationInspectionFragment created with "转单待接单" and refreshes its list when an
 * approved or rejected transfer is announced on EventBus. The activity registers in initView and
 * unregisters in onDestroy, so it receives events only between those two points.
 */
package com.taldarex.wuye.renovation.activity

import com.taldarex.base.base.BasePresenter
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.normalInspection.bean.InspectionOperationInfo
import com.taldarex.wuye.renovation.fragment.RenovationInspectionFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * desc:转单待接单界面
 * */
class WaitingListFromTransferActivity : BaseActivity<BasePresenter<*, *>>(){
    private lateinit var renovationInspectionFragment: RenovationInspectionFragment
    override fun initView() {
        // Paired with the unregister in onDestroy; the @Subscribe method below is what EventBus
        // calls.
        EventBus.getDefault().register(this)
        val supportFragmentManager = supportFragmentManager
        // Kept in a field so that the event handler can call refreshRenovationList on this same
        // instance.
        renovationInspectionFragment = RenovationInspectionFragment.newInstance("转单待接单")
        supportFragmentManager.beginTransaction().replace(R.id.mFrame_layout, renovationInspectionFragment).commit()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_waiting_list_from_transfer
    }

    //转单通过或拒绝后刷新待接单列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun inspectionOperationMessages(operation: InspectionOperationInfo) {
        // Only these four operation types trigger a refresh; others, such as "派单成功", are ignored.
        when (operation.operationType) {
            "未开始转单拒绝", "未开始转单通过", "进行中转单拒绝", "进行中转单通过" -> {
                renovationInspectionFragment.refreshRenovationList()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
