/*
 * Entry screen with four tabs of quality rectification items. Tab 0 holds a
 * QualityUnConfirmFragment, and tabs 1 to 3 hold QualityChangeFragments whose "flag" argument is
 * the tab index minus one. A drawer filter collects project and time conditions; rightOnClick
 * remembers the current tab, and confirmFilter sends the conditions to that tab's fragment. The
 * filter's project list comes from HouseTreePresenter.userPro, which is called with the current
 * location in initData, and a custom time range arrives through onActivityResult. Fragments report
 * their counts through updateNum, and an EventBus String carrying a flag refreshes the matching
 * QualityChangeFragment.
 */
package com.taldarex.wuye.sas.quality.activity

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.taldarex.base.util.TabPagerUtil
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.LocationService.LocationClientManager
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.learn.adapter.CommonFragmentPagerAdapter
import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean
import com.taldarex.wuye.V2.works.work_order.model.HouseTreeModel
import com.taldarex.wuye.V2.works.work_order.presenter.HouseTreePresenter
import com.taldarex.wuye.V2.works.work_order.view.HouseTreeView
import com.taldarex.wuye.config.Constants
import com.taldarex.wuye.sas.quality.filter.FilterTime
import com.taldarex.wuye.sas.quality.filter.IFilterListener
import com.taldarex.wuye.sas.quality.filter.QualityDrawerLayoutFilter
import com.taldarex.wuye.sas.quality.fragment.QualityChangeFragment
import com.taldarex.wuye.sas.quality.fragment.QualityUnConfirmFragment

import kotlinx.android.synthetic.main.activity_quality_change.*

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 质量整改-入口界面
 */
class QualityChangeActivity : BaseActivity<HouseTreePresenter>(), HouseTreeView, IFilterListener {

    private lateinit var qualityDrawerLayoutFilter: QualityDrawerLayoutFilter
    private var titleList: ArrayList<String> = arrayListOf()
    /**
     * Indexed like titleList; confirmFilter and refreshFragment look fragments up by tab position.
     */
    private val mFragments = ArrayList<Fragment>()
    /**
     * Holds the tab that was showing when the filter drawer opened; confirmFilter applies the
     * conditions to this tab.
     */
    private var currPosition = 0
    private var commonNavigator: CommonNavigator? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_quality_change
    }

    override fun initView() {
        EventBus.getDefault().register(this)//注册eventbus
        addMagicIndicator()
        initFilterView()
    }

    override fun initPresenter() {
        mPresenter = HouseTreePresenter()
        mPresenter.initPresenter(HouseTreeModel(), this)
    }

    override fun initData() {
        val lonLat = LocationClientManager.getInstance().currentLocation
        // Sends the current longitude and latitude; the project list comes back in userPro.
        mPresenter.userPro(lonLat.longitude, lonLat.latitude, false)
    }

    /**
     * 添加导航指示器
     */
    private fun addMagicIndicator() {
        titleList = arrayListOf()
        titleList.add("待确认(0)")
        titleList.add("待处理(0)")
        titleList.add("待审核(0)")
        titleList.add("待督办(0)")
        // i counts tabs, so the first tab gets the confirm fragment and tabs 1, 2 and 3 get
        // QualityChangeFragments with flags 0, 1 and 2.
        var i = 0
        for (title in titleList) {
            if (title.contains("待确认")) {
                mFragments.add(QualityUnConfirmFragment())
            } else {
                mFragments.add(getFragment(i - 1))
            }
            i++
        }
        commonNavigator = TabPagerUtil
                .initTabByViewPager1(this, titleList, quality_Change_magic_indicator, false, true, 0f,
                        viewpager = quality_Change_magic_vp)
        quality_Change_magic_vp.adapter = CommonFragmentPagerAdapter(supportFragmentManager, 1, mFragments)
        // With four pages and a limit of 3, every page stays within the limit from any tab, so the
        // pager keeps all four created.
        quality_Change_magic_vp.offscreenPageLimit = 3
    }

    private fun initFilterView() {
        qualityDrawerLayoutFilter = QualityDrawerLayoutFilter(this, quality_change_drawer_layout)
        qualityDrawerLayoutFilter.initFilterCondition()
        qualityDrawerLayoutFilter.filterListener = this
    }

    override fun rightOnClick() {
        currPosition = quality_Change_magic_vp.currentItem//记录当前的位置
        qualityDrawerLayoutFilter.openFilter()
    }

    override fun confirmFilter(conditions: MutableMap<String, String>) {
        // Keys missing from conditions reach the fragment as null.
        val projectId = conditions["projectId"]
        val startTime = conditions["startTime"]
        val endTime = conditions["endTime"]
        val fragment = mFragments[currPosition]
        if (fragment is QualityUnConfirmFragment) {
            fragment.refreshData(projectId, startTime, endTime)
        } else if (fragment is QualityChangeFragment) {
            fragment.queryDateByTime(projectId, startTime, endTime)
        }
    }

    override fun userPro(houseTreeBeans: MutableList<HouseTreeBean>?) {
        // A null or empty list is not passed on, so this call leaves the filter's project list as
        // it was.
        if (houseTreeBeans != null && houseTreeBeans.isNotEmpty()) {
            val houseTreeBean = HouseTreeBean()
            houseTreeBean.name = "全部"
            houseTreeBean.setTreeNodeChecked(true)
            // Inserts a checked "全部" entry at index 0 of the presenter's list, so it is the first
            // and preselected choice.
            houseTreeBeans.add(0, houseTreeBean)
            qualityDrawerLayoutFilter.putProjectList(houseTreeBeans)
        }
    }

    private fun getFragment(position: Int): QualityChangeFragment {
        val fragment = QualityChangeFragment()
        val bundle = Bundle()
        // The flag equals the tab index minus one, and updateNum and refreshFragment rely on the
        // same mapping.
        bundle.putInt("flag", position)
        fragment.arguments = bundle
        return fragment
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == Constants.REQUEST_CODE_SELECT_TIME_OPTION) {//重新选择时间
            if (data != null) {
                // Missing extras become empty strings before they are handed to the filter as a
                // custom range.
                val startTime = data.getStringExtra("start") ?: ""
                val endTime = data.getStringExtra("end") ?: ""
                qualityDrawerLayoutFilter.putCustomTime(FilterTime(startTime, endTime))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshFragment(position: String) {
        // position is a flag sent as a numeric String, and toInt throws on anything else. Example:
        // "1" refreshes tab 2, while "3" gives index 4, which is not below 4, so it is ignored.
        if ((position.toInt() + 1) < mFragments.size) {
            val fragment = mFragments[Integer.valueOf(position) + 1] as QualityChangeFragment
            fragment.refreshData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)//反注册EventBus
        }
    }

    /**
     * 设置每项的数量显示
     *
     * @param flag
     * @param num
     */
    fun updateNum(flag: Int, num: Int) {
        // Flag 3 is the confirm tab, and flags 0 to 2 map to tabs 1 to 3 as in getFragment. This
        // edits the titleList entries handed to the navigator; any other flag changes no title but
        // still notifies it.
        when (flag) {
            3 -> titleList[0] = "待确认(${getCountShow(num)})"
            0 -> titleList[1] = "待处理(${getCountShow(num)})"
            1 -> titleList[2] = "待审核(${getCountShow(num)})"
            2 -> titleList[3] = "待督办(${getCountShow(num)})"
        }
        commonNavigator?.notifyDataSetChanged()
    }

    private fun getCountShow(count: Int): String {
        // Example: 42 shows "42", 99 shows "99" and 100 shows "99+"; negative counts are shown as
        // they are.
        return if (count <= 99) {
            "$count"
        } else {
            "99+"
        }
    }
}
