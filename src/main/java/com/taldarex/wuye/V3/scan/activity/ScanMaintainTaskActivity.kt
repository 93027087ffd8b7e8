/*
 * Shows two tabs of maintenance tasks for a scanned code, each backed by a
 * ScanMaintainTaskOffLineFragment created with a status string, with tab titles that carry a task
 * count. initData reads the scanned code, the scan way, the inspection-to-maintenance flag and a
 * ScanBillNumber from the launching intent and seeds both titles from those counts. Through
 * ScanTaskListView the presenter reads the code and scan way back and pushes two kinds of update:
 * refreshData makes the matching fragment request its data again, and refreshCount rewrites one
 * title and redraws the navigator.
 */
package com.taldarex.wuye.V3.scan.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.util.FragmentUtil
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.TabPagerUtil
import com.taldarex.wuye.R
import com.taldarex.wuye.V3.scan.bean.ScanBillNumber
import com.taldarex.wuye.V3.scan.fragment.ScanMaintainTaskOffLineFragment
import com.taldarex.wuye.V3.scan.model.HomeScanModel
import com.taldarex.wuye.V3.scan.presenter.HomeScanPresenter
import com.taldarex.wuye.V3.scan.view.ScanTaskListView
import com.taldarex.wuye.databinding.ActivityScanMaintainTaskBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class ScanMaintainTaskActivity : BaseViewBindActivity<ActivityScanMaintainTaskBinding, HomeScanPresenter>(),
    ScanTaskListView {
    private lateinit var commonNavigator: CommonNavigator
    var isScanInspectToMaintain = false
        private set
    private val fragments: MutableList<Fragment> = ArrayList<Fragment>()
    /**
     * Index 0 is the "待完成" tab and index 1 the "待接单" tab, matching the order the fragments are
     * added; each starts with a count of (0) until initData or refreshCount replaces it.
     */
    private val titles: MutableList<String> = mutableListOf("${I18Utils.getString(null, R.string.app_aemo)}(0)", "${I18Utils.getString(null, R.string.app_acxy)}(0)")

    private var code = ""
    private var realWay = ""

    override fun getmViewBinding() = ActivityScanMaintainTaskBinding.inflate(layoutInflater)

    override fun getTitleLayout(): View = mViewBinding.mTitleLayout

    override fun initView(savedInstanceState: Bundle?) {
        // The order of these two adds fixes the tab index, and refreshData and refreshCount depend
        // on "待完成" being at 0 and "待接单" at 1.
        fragments.add(ScanMaintainTaskOffLineFragment.newInstance("待完成"))
        fragments.add(ScanMaintainTaskOffLineFragment.newInstance("待接单"))
        // The clicked tab index is used directly as a position in fragments, so titles and
        // fragments must stay the same length.
        commonNavigator = TabPagerUtil.initTabView(this, titles, mViewBinding.magicIndicator) { index ->
            FragmentUtil.switchFragment(supportFragmentManager, fragments, R.id.frameLayout, index)
        }
        // Opens on the first tab before any tab is clicked.
        FragmentUtil.switchFragment(supportFragmentManager, fragments, R.id.frameLayout, 0)
    }

    override fun initPresenter() {
        mPresenter = HomeScanPresenter()
        mPresenter.initPresenter(HomeScanModel(), this)
    }

    override fun initData() {
        this.code = intent.getStringExtra("code") ?: ""
        this.realWay = intent.getStringExtra("realWay") ?: ""
        isScanInspectToMaintain = intent.getBooleanExtra("isScanInspectToMaintain", false)
        // completeNum feeds the first title and orderNum the second; for example completeNum 3 and
        // orderNum 5 give "…(3)" and "…(5)".
        val number = intent.getSerializableExtra("number") as ScanBillNumber
        titles[0] = "${I18Utils.getString(null, R.string.app_aemo)}(${number.completeNum})";
        titles[1] = "${I18Utils.getString(null, R.string.app_acxy)}(${number.orderNum})"
    }

    override fun getScanCode(): String {
        return this.code
    }

    override fun getRealWay(): String {
        return this.realWay
    }

    /**
     * Any status other than the two tab strings is ignored.
     */
    override fun refreshData(status: String) {
        when (status) {
            "待完成" -> (fragments[0] as ScanMaintainTaskOffLineFragment).requestData()
            "待接单" -> (fragments[1] as ScanMaintainTaskOffLineFragment).requestData()
        }
    }

    /**
     * For example, status "待接单" with count 7 sets titles[1] to the app_acxy text followed by
     * "(7)"; an unknown status changes no title but still redraws.
     */
    override fun refreshCount(status: String, count: Int) {
        when (status) {
            "待完成" -> titles[0] = "${I18Utils.getString(null, R.string.app_aemo)}(${count})"
            "待接单" -> titles[1] = "${I18Utils.getString(null, R.string.app_acxy)}(${count})"
        }
        commonNavigator.notifyDataSetChanged()
    }
}
