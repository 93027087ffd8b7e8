/*
 * Shows inspection statistics as pages in a horizontal pager. When the intent's complete flag is
 * set, it builds six status tabs, the first being all, with one list fragment per tab. It then
 * asks the presenter for finished-task statistics, and the presenter answers through
 * getTaskBillStatic, which adds counts to tabs 1 to 5. Otherwise it shows one page for the passed
 * status, hides the indicator and fetches no counts.
 */
package com.taldarex.wuye.V3.orderstatistics.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.TabPagerUtil
import com.taldarex.base.widget.CustomTitle
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.plan_performance.adapter.MyViewPager2Adapter
import com.taldarex.wuye.V3.orderstatistics.bean.StatisticsInspectionBean
import com.taldarex.wuye.V3.orderstatistics.fragment.InspectionStatisticsListFragment
import com.taldarex.wuye.V3.orderstatistics.model.OrderStatisticsModel
import com.taldarex.wuye.V3.orderstatistics.presenter.OrderStatisticsPresenter
import com.taldarex.wuye.V3.orderstatistics.view.InspectionStatisticsView
import com.taldarex.wuye.databinding.ActivityInspectionStatisticsListBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class InspectionStatisticsListActivity : BaseViewBindActivity<ActivityInspectionStatisticsListBinding, OrderStatisticsPresenter>(), InspectionStatisticsView {
    /**
     * Read once in initView. It picks multi-tab mode and decides whether initData fetches counts.
     */
    private var complete = false
    private val titles: MutableList<String> = mutableListOf()
    private val fragments: MutableList<Fragment> = mutableListOf()
    /**
     * Holds the bare status names, so counts are always appended to the base text. With
     * statusList[1] as X, a count of 3 and then 5 gives X(5), not X(3)(5).
     */
    private var statusList: MutableList<String> = mutableListOf()
    private lateinit var navigator: CommonNavigator
    override fun getmViewBinding(): ActivityInspectionStatisticsListBinding {
        return ActivityInspectionStatisticsListBinding.inflate(layoutInflater)
    }
    override fun getTitleLayout(): View {
        return mViewBinding.mTitleLayout
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra defaults to false, which gives single-page mode.
        complete = intent.getBooleanExtra("complete",false)
        if (complete){
            statusList = mutableListOf(
                I18Utils.getString(this, R.string.all_hint),
                I18Utils.getString(this, R.string.app_acdv),
                I18Utils.getString(this, R.string.app_aelo),
                I18Utils.getString(this, R.string.app_aelp),
                I18Utils.getString(this, R.string.app_aawb),
                I18Utils.getString(this, R.string.app_aams)
            )
            // The titles are copied rather than shared, so rewriting a title leaves statusList
            // intact.
            titles.addAll(statusList)
            mViewBinding.magicIndicator.visibility=View.VISIBLE
        }else{
            // A missing status yields one page with an empty title.
            val type = intent.getStringExtra("status")?:""
            statusList = mutableListOf(type)
            titles.add(type)
            (titleLayout as CustomTitle).setContentTitle(I18Utils.chineseToOther(type))
            mViewBinding.magicIndicator.visibility=View.GONE
        }
        // Fragments follow the title order, so tab i always shows page i.
        titles.forEach {
            fragments.add(InspectionStatisticsListFragment.newInstance(it,complete))
        }
        val adapter = MyViewPager2Adapter(this, fragments)
        mViewBinding.mViewPager.setAdapter(adapter)
        mViewBinding.mViewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // With six pages, a limit of 5 keeps every other page alive. A single page keeps the
        // default.
        if (fragments.size > 1) mViewBinding.mViewPager.offscreenPageLimit = 5
        // The navigator is kept for the refresh in getTaskBillStatic, which needs initView to have
        // run first.
        navigator = TabPagerUtil.initTabByViewPager2(this, titles, mViewBinding.magicIndicator, false, 0f, viewpager = mViewBinding.mViewPager)
    }

    override fun initPresenter() {
        mPresenter = OrderStatisticsPresenter()
        mPresenter!!.initPresenter(OrderStatisticsModel(),this)
    }

    override fun initData() {
        if (complete){
            mPresenter!!.getFinishTaskBillStatic()
        }
    }

    /**
     * Null data leaves the titles unchanged, and null counts show as 0. Indexes 1 to 5 exist only
     * in complete mode.
     */
    override fun getTaskBillStatic(data: StatisticsInspectionBean?) {
        if (data != null){
            // Append the count of each status to its tab title
            titles[1] = statusList[1] + "(" + (data.zcnum ?: 0) + ")"
            titles[2] = statusList[2] + "(" + (data.scycnum ?: 0) + ")"
            titles[3] = statusList[3] + "(" + (data.jgycnum ?: 0) + ")"
            titles[4] = statusList[4] + "(" + (data.ljnum ?: 0) + ")"
            titles[5] = statusList[5] + "(" + (data.dwycnum ?: 0) + ")"
            // The titles list was changed in place, so the tabs must be redrawn.
            navigator.notifyDataSetChanged()
        }
    }

}
