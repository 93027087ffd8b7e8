/*
 * Shows the details of one equipment item from the MaintainTaskBean passed in the intent. initData
 * pulls the bean's equiVOList and hands only its first element to putData, which copies six text
 * fields into the bound views. A missing bean, a null list or an empty list leaves every view as
 * laid out.
 */
package com.taldarex.wuye.V3.scan.activity

import android.os.Bundle
import android.view.View
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.wuye.MaintainWork.bean.EquipmentListBean
import com.taldarex.wuye.MaintainWork.bean.MaintainTaskBean
import com.taldarex.wuye.V3.scan.presenter.HomeScanPresenter
import com.taldarex.wuye.databinding.ActivityScanMaintainTaskDetailBinding

class ScanMaintainTaskDetailActivity : BaseViewBindActivity<ActivityScanMaintainTaskDetailBinding, HomeScanPresenter>() {

    override fun getmViewBinding(): ActivityScanMaintainTaskDetailBinding =
        ActivityScanMaintainTaskDetailBinding.inflate(layoutInflater)
    override fun getTitleLayout(): View = mViewBinding.mTitleLayout

    override fun initView(savedInstanceState: Bundle?) {

    }
    override fun initData() {
        // The safe cast turns a missing extra or one of another type into null instead of
        // throwing.
        val maintainTaskBean = intent.getSerializableExtra("maintainTaskBean") as? MaintainTaskBean
        val equiList = maintainTaskBean?.equiVOList
        if (!equiList.isNullOrEmpty()) {
            // Only the first equipment entry is shown; any later entries are ignored.
            putData(equiList[0])
        }
    }

    fun putData(item: EquipmentListBean) {
        mViewBinding.equiCodeTv.text = item.equiCode
        mViewBinding.equiNameTv.text = item.equiName
        mViewBinding.equiLocationTv.text = item.equiLocation
        mViewBinding.taskNameTv.text = item.taskName
        mViewBinding.equiLocationInfoTv.text = item.locationInfo
        mViewBinding.standardNameTv.text = item.standardName
    }
}
