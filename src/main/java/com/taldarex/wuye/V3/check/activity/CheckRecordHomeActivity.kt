/*
 * Hosts three CheckRecordFragment tabs, one for each status in presenter.statusList, in a
 * ViewPager2 with a MagicIndicator tab bar built from presenter.titles. The fragments call back
 * through the view interface. restTitleCount puts a count into a tab title. notifyRefreshData
 * reloads the tab of the next status. getProjectData and setProjectData share the current project
 * held in presenter.currProject. The right title button opens SelectProjectListActivity; the
 * chosen project updates the title and makes every fragment reset its data.
 */
package com.taldarex.wuye.V3.check.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.util.TabPagerUtil
import com.taldarex.base.widget.CustomTitle
import com.taldarex.wuye.V2.plan_performance.adapter.MyViewPager2Adapter
import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean
import com.taldarex.wuye.V3.check.fragment.CheckRecordFragment
import com.taldarex.wuye.V3.check.presenter.CheckRecordHomePresenter
import com.taldarex.wuye.V3.check.util.launchActivityForResultData
import com.taldarex.wuye.V3.check.view.CheckRecordHomeView
import com.taldarex.wuye.databinding.ActivityCheckRecordHomeBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class CheckRecordHomeActivity : BaseViewBindActivity<ActivityCheckRecordHomeBinding, CheckRecordHomePresenter>(),
    CheckRecordHomeView {
    private val pageList: MutableList<CheckRecordFragment> = ArrayList()
    private lateinit var fragmentAdapter: MyViewPager2Adapter
    private lateinit var commonNavigator: CommonNavigator

    private lateinit var projectLauncher: ActivityResultLauncher<Intent>

    override fun getmViewBinding(): ActivityCheckRecordHomeBinding {
        return ActivityCheckRecordHomeBinding.inflate(layoutInflater)
    }

    override fun initPresenter() {
        mPresenter = CheckRecordHomePresenter()
    }

    override fun getTitleLayout(): View {
        return mViewBinding.mTitleLayout
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The navigator is built over presenter.titles, the same list restTitleCount later edits
        // in place before calling notifyDataSetChanged.
        commonNavigator = TabPagerUtil.initTabByViewPager2(
            this,
            mPresenter.titles, mViewBinding.magicIndicator, viewpager = mViewBinding.viewPager
        )


        // Fragments are created in statusList order, indices 0 to 2, so a tab's position matches
        // its status index, which notifyRefreshData relies on.
        pageList.add(CheckRecordFragment.newInstance(mPresenter.statusList[0]))
        pageList.add(CheckRecordFragment.newInstance(mPresenter.statusList[1]))
        pageList.add(CheckRecordFragment.newInstance(mPresenter.statusList[2]))
        fragmentAdapter = MyViewPager2Adapter(this, pageList)
        mViewBinding.viewPager.adapter = fragmentAdapter

        // Registered in initView, before any launch is possible; the callback gets the
        // HouseTreeBean picked on SelectProjectListActivity.
        projectLauncher = launchActivityForResultData<HouseTreeBean>(this, "data") {
            (titleLayout as CustomTitle).setContentTitle(it.name)
            mPresenter.currProject = it

            resetDataByProjectId()
        }

    }

    override fun restTitleCount(status: String, count: Int) {
        // status must be in statusList; for example, the status at index 1 with count 5 sets
        // titles[1] to "status(5)".
        val index = mPresenter.statusList.indexOf(status)
        mPresenter.titles[index] = "$status($count)"
        commonNavigator.notifyDataSetChanged()
    }

    override fun notifyRefreshData(status: String) {
        // Refreshes the tab of the following status: a change from index 0 reloads index 1, and
        // the last status has no successor, so nothing reloads.
        val temRefreshStatusIndex = mPresenter.statusList.indexOf(status) + 1
        if (temRefreshStatusIndex < mPresenter.statusList.size){
            val temRefreshStatus = mPresenter.statusList[temRefreshStatusIndex]
            // Searches the fragments the FragmentManager currently holds rather than pageList, so
            // only attached fragments are asked to reload.
            val temFragments = supportFragmentManager.fragments

            temFragments.forEach {
                if (it is CheckRecordFragment && it.status == temRefreshStatus){
                    it.requestData()
                }
            }
        }

    }

    private fun resetDataByProjectId() {
        // Every attached CheckRecordFragment resets, because all of them filter by the newly
        // chosen project.
        supportFragmentManager.fragments.forEach {
            if (it is CheckRecordFragment) {
                it.resetDataByProjectId()
            }
        }

    }

    /**
     * Unlike the launcher callback, this stores the project and updates the title without
     * resetting the fragments.
     */
    override fun setProjectData(houseTreeBean: HouseTreeBean) {
        mPresenter.currProject = houseTreeBean
        (titleLayout as CustomTitle).setContentTitle(houseTreeBean.name)
    }

    override fun getProjectData(): HouseTreeBean? {
        return mPresenter.currProject
    }

    override fun rightOnClick() {
        val intent = Intent(this, SelectProjectListActivity::class.java)
        projectLauncher.launch(intent)
    }
}
