/*
 * Shows the fixed-asset usage and scrap records for one asset as two swipeable tabs, each backed
 * by its own FixedAssetsRecordFragment. The tab indicator is bound to the ViewPager2 through
 * TabPagerUtil, and the fragment adapter is attached afterwards.
 */
package com.taldarex.wuye.V3.fixedAssets.activity

import android.os.Bundle
import android.view.View

import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.TabPagerUtil
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.plan_performance.adapter.MyViewPager2Adapter
import com.taldarex.wuye.V3.fixedAssets.fragment.FixedAssetsRecordFragment
import com.taldarex.wuye.databinding.ActivityFixedAssetsRecordBinding

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class FixedAssetsRecordActivity : BaseViewBindActivity<ActivityFixedAssetsRecordBinding, BasePresenter<*, *>>()
{
    private var titles = mutableListOf("领用记录","报废记录")
    private var commonNavigator: CommonNavigator? = null
    private val pageList: MutableList<FixedAssetsRecordFragment> = ArrayList()
    /**
     * 页卡内容
     */
    private lateinit var fragmentAdapter: MyViewPager2Adapter

    override fun getmViewBinding() = ActivityFixedAssetsRecordBinding.inflate(layoutInflater)

    override fun getTitleLayout(): View = mViewBinding.mTitleLayout

    override fun initView(savedInstanceState: Bundle?)
    {
        // Tab labels come from localized resources, while the fragments get the fixed titles
        // entries; both lists use the same order, so index 0 is the usage tab and index 1 the
        // scrap tab.
        val list = mutableListOf(
                I18Utils.getString(this, R.string.app_aekp),
                I18Utils.getString(this,R.string.app_aekq)
        )

        // A missing "id" extra falls back to an empty string rather than null, and both fragments
        // receive this same id.
        val stringExtra = intent.getStringExtra("id") ?: ""
        commonNavigator = TabPagerUtil.initTabByViewPager2(this, list,mViewBinding.magicIndicator,viewpager = mViewBinding.viewpager)

        pageList.add(FixedAssetsRecordFragment.newInstance(titles[0],stringExtra))
        pageList.add(FixedAssetsRecordFragment.newInstance(titles[1],stringExtra))

        fragmentAdapter = MyViewPager2Adapter(this, pageList)
        mViewBinding.viewpager.adapter = fragmentAdapter
    }
}
