/*
 * Runs the same tab-and-count pattern with two TransferListFragment pages. Each fragment reports
 * through resetCount, which rebuilds its tab title and redraws the navigator. Fragment order sets
 * the page index, so the fragments list, the titles list and the when branches must keep the same
 * order.
 */
package com.taldarex.wuye.MaintainWork.activity

import com.taldarex.base.base.BasePresenter
import androidx.fragment.app.Fragment
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.MaintainWork.adapter.CommonListFragmentAdapter
import com.taldarex.wuye.MaintainWork.fragment.TransferListFragment
import com.taldarex.wuye.MaintainWork.listener.CountChangeListener
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.TabUtils
import kotlinx.android.synthetic.main.activity_transfer_list.*
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class TransferListActivity : BaseActivity<BasePresenter<*, *>>(), CountChangeListener {


    val fragments = mutableListOf<Fragment>()
    private lateinit var commonNavigator: CommonNavigator

    /**
     * The titles are built during construction with no context passed to I18Utils, and both start
     * at (0).
     */
    val titles = mutableListOf(
            I18Utils.getString(null, R.string.app_acil) + "(0)",
            I18Utils.getString(null, R.string.app_acim) + "(0)"
    )

    override fun getLayoutId(): Int {
        return R.layout.activity_transfer_list
    }

    override fun initView() {
        val initiatedFragment = TransferListFragment.newInstance("我发起未接单")
        val toAcceptFragment = TransferListFragment.newInstance("待我接单")
        fragments.add(initiatedFragment)
        fragments.add(toAcceptFragment)
        val adapter =
                CommonListFragmentAdapter(fragments, supportFragmentManager)
        mViewPager.adapter = adapter
        commonNavigator = TabUtils.initBlueTab(this, titles, mViewPager, mMagicIndicator)
        // This cast needs every fragment to be a TransferListFragment. Here the listener is set
        // through a setter call.
        fragments.forEach {
            (it as TransferListFragment).setCountChangeListener(this)
        }
    }

    override fun resetCount(page: Int, count: Int) {
        // Only pages 0 and 1 exist, and any other page leaves the titles unchanged but still
        // triggers a redraw. Example: resetCount(0, 3) makes the first title the app_acil label
        // plus "(3)".
        when (page) {
            0 -> titles[0] = I18Utils.getString(null, R.string.app_acil) + "(" + count + ")"
            1 -> titles[1] = I18Utils.getString(null, R.string.app_acim) + "(" + count + ")"
        }
        commonNavigator.notifyDataSetChanged()
    }


}
