/*
 * Shows the user's evaluations in three swipeable tabs, with one MyEvaluationListFragment per
 * localized title, each built with the PlanTaskInfo from the launching intent under "info". The
 * title-bar right button opens a filter dialog that is created lazily. The dialog's callback
 * passes the chosen method, type and date to whichever pages are resumed at that moment. Pages
 * that are not resumed are left unfiltered.
 */
package com.taldarex.wuye.V2.plan_performance.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.taldarex.base.base.BasePresenter
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.TabPagerUtil
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.plan_performance.adapter.MyViewPager2Adapter
import com.taldarex.wuye.V2.plan_performance.bean.PlanTaskInfo
import com.taldarex.wuye.V2.plan_performance.dialog.FilterMyEvaluationDialog
import com.taldarex.wuye.V2.plan_performance.fragment.MyEvaluationListFragment

import java.util.Date

import kotlinx.android.synthetic.main.activity_my_evaluation_list_layout.*

class MyEvaluationListActivity : BaseActivity<BasePresenter<*, *>>() {

    private lateinit var fragmentAdapter: MyViewPager2Adapter
    private var titles = mutableListOf<String>()
    private val fragments = mutableListOf<Fragment>()
    // Built on first use and reused afterwards, so the listener that routes filter choices into
    // requestData is attached exactly once.
    private val filterEvaluationDialog by   lazy { FilterMyEvaluationDialog(this).apply {
        filterMyEvaluationListener = { methodName, typeName, time ->
            requestData(methodName, typeName, time)
        }
    }}


    override fun getLayoutId(): Int {
        return R.layout.activity_my_evaluation_list_layout
    }

    override fun initView() {
        // Assigned here rather than at declaration because the localized strings need the activity
        // context; each title is also handed to its fragment, and rightOnClick compares a
        // fragment's status against the first one.
        titles = mutableListOf(I18Utils.getString(this@MyEvaluationListActivity, R.string.app_aahs),
            I18Utils.getString(this@MyEvaluationListActivity, R.string.app_adto),
            I18Utils.getString(this@MyEvaluationListActivity, R.string.app_adtr)
        )
        // The cast throws if the extra is missing or of another type; every page shares this one
        // instance.
        val planTaskInfo = intent.getSerializableExtra("info") as PlanTaskInfo
        titles.forEach {
            fragments.add(MyEvaluationListFragment.newInstance(it, planTaskInfo))
        }
        //创建ViewPager2的适配器
        fragmentAdapter = MyViewPager2Adapter(this@MyEvaluationListActivity, fragments)
        mViewPager.adapter = fragmentAdapter
        mViewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // With three pages, a limit of 2 keeps both neighbours of any page attached, so all pages
        // are retained while swiping.
        mViewPager.offscreenPageLimit = 2
        TabPagerUtil.initTabByViewPager2(
            this@MyEvaluationListActivity,
            titles,
            magic_indicator,
            viewpager = mViewPager
        )
    }

    override fun rightOnClick() {
        //弹出筛选框
        val resumedFragments = supportFragmentManager.fragments.filter { it.isResumed }
        // Hides the evaluation-method filter on the page whose status equals the R.string.app_aahs
        // title; resumedFragments[0] throws if no page is resumed.
        filterEvaluationDialog.showEvaluationMethodLayout = (
            (resumedFragments[0] as MyEvaluationListFragment).status != I18Utils.getString(
                this@MyEvaluationListActivity,
                R.string.app_aahs
            )
        )
        filterEvaluationDialog.show()
    }

    /**
     * 重新请求数据
     */
    private fun requestData(methodName: String, typeName: String, selectTime: Date) {
        val attachedFragments = supportFragmentManager.fragments
       // Only resumed fragments get the new filter; the others keep their earlier results.
       attachedFragments.forEach {
           if(it.isResumed)
           (it as MyEvaluationListFragment).filterData(methodName, typeName, selectTime)
       }
    }


}
