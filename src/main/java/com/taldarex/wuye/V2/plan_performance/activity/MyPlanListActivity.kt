/*
 * Lists the user's plans in five status tabs and lets the user pick a year or month from a date
 * picker opened from the title bar. Each MyPlanListFragment receives its Chinese status label and
 * the intent's PlanTaskInfo, while the tabs show localized labels in the same order. The chosen
 * date is stored in selectDate and exposed through getSelectTime from MyPlanListHomeView. After a
 * pick, refreshData runs on every resumed page, and that page can read the date back through that
 * method.
 */
package com.taldarex.wuye.V2.plan_performance.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.taldarex.base.base.BasePresenter
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.TabPagerUtil
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.plan_performance.adapter.MyViewPager2Adapter
import com.taldarex.wuye.V2.plan_performance.bean.PlanTaskInfo
import com.taldarex.wuye.V2.plan_performance.fragment.MyPlanListFragment
import com.taldarex.wuye.V2.plan_performance.view.MyPlanListHomeView

import java.util.Calendar
import java.util.Date

import kotlinx.android.synthetic.main.activity_my_plan_list.*

class MyPlanListActivity : BaseActivity<BasePresenter<*, *>>() , MyPlanListHomeView{

    private lateinit  var fragmentAdapter: MyViewPager2Adapter
    // These go to the fragments as their status keys and are not shown as tab text, so position i
    // must match the i-th localized label passed in initView.
    private val titles= mutableListOf<String>( "全部","进行中", "未开始","已完成", "已关闭")
    private val fragments = mutableListOf<Fragment>()
    // Set in initView; rightOnClick and initData read it and would throw if initView had not run
    // first.
    private  lateinit var planTaskInfo: PlanTaskInfo;
    // Holds the current date from initView until the user picks another one.
    private  lateinit var selectDate: Date;

    override fun getLayoutId(): Int {
       return R.layout.activity_my_plan_list
    }

    override fun initView() {
        planTaskInfo = intent.getSerializableExtra("info") as PlanTaskInfo
        selectDate= Date();
        titles.forEach {
            fragments.add(MyPlanListFragment.newInstance(it,planTaskInfo))
        }

        //创建ViewPager2的适配器
        fragmentAdapter = MyViewPager2Adapter(this@MyPlanListActivity, fragments)
        mViewPager.adapter = fragmentAdapter
        mViewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Five pages with a limit of 4 keep every page attached.
        mViewPager.offscreenPageLimit = 4
        TabPagerUtil.initTabByViewPager2(
            this@MyPlanListActivity,
            mutableListOf<String>(
                I18Utils.getString(this@MyPlanListActivity, R.string.all_str),
                I18Utils.getString(this@MyPlanListActivity, R.string.going),
                I18Utils.getString(this@MyPlanListActivity, R.string.examine_piechart_nofinish),
                I18Utils.getString(this@MyPlanListActivity, R.string.has_complete),
                I18Utils.getString(this@MyPlanListActivity, R.string.app_adud),
            ),
            magic_indicator,
            viewpager = mViewPager,
        )
    }


    override fun rightOnClick() {
        //选择时间
        choiceTime(!planTaskInfo.isYear)
    }

    override fun initData() {
        titleLayout.setContentTitle( I18Utils.getString(
            this,
            if (planTaskInfo.isYear) R.string.app_aaxc else R.string.app_aazv
        ))


    }

    // isFilterByMonth is !isYear, so for a yearly plan only the year column is enabled, and
    // otherwise year and month are.
    private fun choiceTime(isFilterByMonth: Boolean) {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        // The callback's first parameter, named calendar, is the picked Date; it replaces
        // selectDate before the pages refresh.
        val pvTime = TimePickerBuilder(
            this
        ) { calendar, date -> //选中事件回调
            selectDate=calendar//年月日
            requestData()
        }
            .setType(booleanArrayOf(true, isFilterByMonth, false, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒") //默认设置为年月日时分秒
            .build()
        // The picker opens on today's date each time, not on the previously selected date.
        pvTime.setDate(calendar)
        pvTime.show()
    }


    /**
     * 重新请求数据
     */
    private fun requestData() {
        val attachedFragments = supportFragmentManager.fragments
        attachedFragments.forEach {
            // Only resumed fragments refresh; the others keep the results for the old date.
            if(it.isResumed)
                (it as MyPlanListFragment).refreshData()
        }
    }

    override fun getSelectTime(): Date {
        return selectDate
    }


}
