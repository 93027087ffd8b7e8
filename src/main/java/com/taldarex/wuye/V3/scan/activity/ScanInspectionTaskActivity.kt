/*
 * Hosts two task lists for a scanned code under a tab bar, one fragment per status, with tab
 * titles that carry counts. initData stores the code and realWay exposed through getScanCode and
 * getRealWay, and seeds the counts from the ScanBillNumber extra. Callers use refreshData to
 * reload one list and refreshCount to rewrite one tab title and redraw the navigator.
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
import com.taldarex.wuye.V3.scan.fragment.ScanInspectionTaskFragment
import com.taldarex.wuye.V3.scan.model.HomeScanModel
import com.taldarex.wuye.V3.scan.presenter.HomeScanPresenter
import com.taldarex.wuye.V3.scan.view.ScanTaskListView
import com.taldarex.wuye.databinding.ActivityScanInspectionTaskBinding

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class ScanInspectionTaskActivity :
    BaseViewBindActivity<ActivityScanInspectionTaskBinding, HomeScanPresenter>(), ScanTaskListView {

    private val fragments = ArrayList<Fragment>()
    /**
     * Index 0 pairs with the 待完成 fragment and index 1 with 待接单; counts start at zero.
     */
    private val titles = mutableListOf("${I18Utils.getString(null, R.string.app_aemo)}(0)", "${I18Utils.getString(null, R.string.app_acxy)}(0)")
    private lateinit var commonNavigator: CommonNavigator
    private var code = ""
    private var realWay = ""

    override fun getmViewBinding() = ActivityScanInspectionTaskBinding.inflate(layoutInflater)

    override fun getTitleLayout(): View = mViewBinding.mTitleLayout

    override fun initView(savedInstanceState: Bundle?) {
        // Fragment order must match the titles and the indices used in refreshData.
        fragments.add(ScanInspectionTaskFragment.newInstance("待完成"))
        fragments.add(ScanInspectionTaskFragment.newInstance("待接单"))
        commonNavigator = TabPagerUtil.initTabView(this, titles, mViewBinding.magicIndicator)
        { FragmentUtil.switchFragment(supportFragmentManager, fragments, R.id.frameLayout, it) }
        // Shows the first tab's fragment at start.
        FragmentUtil.switchFragment(supportFragmentManager, fragments, R.id.frameLayout, 0)
    }

    override fun initPresenter() {
        mPresenter = HomeScanPresenter()
        mPresenter.initPresenter(HomeScanModel(), this)
    }

    override fun initData() {
        code = intent.getStringExtra("code") ?: ""
        realWay = intent.getStringExtra("realWay") ?: ""
        val number = intent.getSerializableExtra("number") as ScanBillNumber
        // completeNum goes to the first title, orderNum to the second.
        titles[0] = "${I18Utils.getString(null, R.string.app_aemo)}(${number.completeNum})"
        titles[1] = "${I18Utils.getString(null, R.string.app_acxy)}(${number.orderNum})"
    }

    override fun getScanCode() = code

    override fun getRealWay() = realWay

    /**
     * 刷新指定状态下的页面
     * @param status String 待完成/待接单
     */
    override fun refreshData(status: String) {
        // Status strings must match the ones given to newInstance exactly; any other value does
        // nothing.
        when (status) {
            "待完成" -> (fragments[0] as ScanInspectionTaskFragment).requestData()
            "待接单" -> (fragments[1] as ScanInspectionTaskFragment).requestData()
        }
    }

    /**
     * 刷新tab头部数量
     * @param status String 待完成/待接单
     * @param count Int
     */
    override fun refreshCount(status: String, count: Int) {
        // Same mapping as refreshData: 待完成 to index 0, 待接单 to index 1; an unknown status changes
        // no title but still redraws.
        when {
            status == "待完成" -> titles[0] = "${I18Utils.getString(null, R.string.app_aemo)}($count)"
            status == "待接单" -> titles[1] = "${I18Utils.getString(null, R.string.app_acxy)}($count)"
        }
        commonNavigator.notifyDataSetChanged()
    }

}
