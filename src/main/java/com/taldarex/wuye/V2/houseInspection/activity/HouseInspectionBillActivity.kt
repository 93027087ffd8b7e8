/*
 * Hosts a tabbed pager with one bill list fragment per status title, all filtered by the same
 * projectId from the intent. The tab indicator is bound to the pager after the adapter is set.
 * Leaving by the toolbar or the system back button goes through callBack, which always reports
 * RESULT_OK together with the current isRefreshHome flag.
 */
package com.taldarex.wuye.V2.houseInspection.activity

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.taldarex.base.base.BasePresenter
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.TabUtils
import com.taldarex.wuye.V2.houseInspection.fragment.HouseInspectionBillFragment
import com.taldarex.wuye.V2.learn.adapter.CommonFragmentPagerAdapter
import kotlinx.android.synthetic.main.activity_my_house_inspection_bill.*

class HouseInspectionBillActivity : BaseActivity<BasePresenter<*, *>>() {

    private val titles: MutableList<String> =
            mutableListOf("已申领", "进行中", "待整改", "待复验", "待交付", "已交付")
    // Built in the same order as titles, so tab index i shows the fragment for titles[i].
    private val fragments: MutableList<Fragment> = mutableListOf()
    private lateinit var fragmentAdapter: CommonFragmentPagerAdapter
    // Public so other code can set it; its value at exit is what callBack sends back.
    var isRefreshHome = false

    override fun initView() {
        val projectId = intent.getStringExtra("projectId")?:""
        for (title in titles) {
            fragments.add(HouseInspectionBillFragment.newInstance(title, projectId))
        }

        fragmentAdapter = CommonFragmentPagerAdapter(supportFragmentManager,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments)
        mViewPager.adapter = fragmentAdapter
        // Six matches the number of titles, so every tab's fragment stays alive while switching.
        mViewPager.offscreenPageLimit = 6
        TabUtils.initBlueTab(this, titles, mViewPager, magic_indicator, false)
    }

    override fun leftOnClick() {
        callBack()
    }

    // Back is rerouted so that it also returns the refresh flag instead of a plain cancel.
    override fun onBackPressed() {
        callBack()
    }

    private fun callBack() {
        val intent = Intent()
        intent.putExtra("isRefreshHome", isRefreshHome)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_house_inspection_bill
    }
}
