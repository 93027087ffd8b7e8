/*
 * Hosts three ReinforceListFragment pages in a ViewPager under a tab navigator, and each tab label
 * shows a count for its page. Every fragment gets this activity as its CountChangeListener. When a
 * fragment calls resetCount, the matching title is rebuilt with the new number and the navigator
 * is told to redraw. The order of fragments, the order of titles and the page index in resetCount
 * must all line up, with entries 0, 1 and 2 meaning the same page in each.
 */
package com.taldarex.wuye.MaintainWork.activity

import com.taldarex.base.base.BasePresenter
import androidx.fragment.app.Fragment
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.MaintainWork.adapter.CommonListFragmentAdapter
import com.taldarex.wuye.MaintainWork.fragment.ReinforceListFragment
import com.taldarex.wuye.MaintainWork.listener.CountChangeListener
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.TabUtils
import kotlinx.android.synthetic.main.activity_reinforcement_list.*
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class ReinforceListActivity : BaseActivity<BasePresenter<*, *>>(), CountChangeListener {
    val fragments = mutableListOf<Fragment>()
    private lateinit var commonNavigator: CommonNavigator
    /**
     * Every label starts at (0). The lookups need this activity as context, so lazy holds them
     * back until initView first reads the list.
     */
    val titles by lazy {
            mutableListOf(I18Utils.getString(this, R.string.app_acil) + "(0)",
                    I18Utils.getString(this, R.string.app_acim) + "(0)",
                    I18Utils.getString(this, R.string.app_acin) + "(0)")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_reinforcement_list
    }

    override fun initView() {
        val initiatedFragment = ReinforceListFragment.newInstance("我发起未接单")
        val toAcceptFragment = ReinforceListFragment.newInstance("待我接单")
        val acceptedFragment = ReinforceListFragment.newInstance("已接单未完成")

        fragments.add(initiatedFragment)
        fragments.add(toAcceptFragment)
        fragments.add(acceptedFragment)
        val adapter =
                CommonListFragmentAdapter(
                        fragments,
                        supportFragmentManager
                )
        mViewPager.adapter = adapter
        // With three pages, a limit of 3 keeps every fragment created and retained rather than
        // destroyed when its tab is off-screen.
        mViewPager.offscreenPageLimit = 3
        commonNavigator = TabUtils.initBlueTab(this, titles, mViewPager, mMagicIndicator, false)
        // This cast holds only while every entry in fragments is a ReinforceListFragment, as the
        // three added above are.
        fragments.forEach {
            (it as ReinforceListFragment).countChangeListener = this
        }
    }

    override fun resetCount(page: Int, count: Int) {
        // Example: resetCount(2, 7) sets the third title to the app_acin label plus "(7)". A page
        // outside 0..2 changes no title, yet the navigator is still refreshed.
        when (page) {
            0 -> titles[0] = I18Utils.getString(this, R.string.app_acil) + "(" + count + ")"
            1 -> titles[1] = I18Utils.getString(this, R.string.app_acim) + "(" + count + ")"
            2 -> titles[2] = I18Utils.getString(this, R.string.app_acin) + "(" + count + ")"
        }
        commonNavigator.notifyDataSetChanged()
    }
}
