/*
 * Shows asset inventory bills in four ViewPager tabs, one AssetInventoryFragment per status, with
 * each tab title carrying a count. initPresenter wires the presenter to a model and to this
 * activity as its view. initView builds the titles with zero counts, the tab navigator and the
 * fragments. initData then asks the presenter for counts, which come back through
 * getAssetInventoryBillNum. initView has to run before either count method, because both use the
 * lateinit navigator and index into titles and fragments.
 */
package com.taldarex.wuye.V2.assetInventory.activity

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.TabUtils
import com.taldarex.wuye.V2.assetInventory.bean.AssetInventoryNum
import com.taldarex.wuye.V2.assetInventory.fragment.AssetInventoryFragment
import com.taldarex.wuye.V2.assetInventory.model.AssetInventoryModel
import com.taldarex.wuye.V2.assetInventory.presenter.AssetInventoryPresenter
import com.taldarex.wuye.V2.assetInventory.view.AssetInventoryPageView
import com.taldarex.wuye.V2.learn.adapter.CommonFragmentPagerAdapter
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * <pre>
 *     @describe("资产盘点Activity")
</pre> *
 */
class AssetInventoryActivity : BaseActivity<AssetInventoryPresenter>(), AssetInventoryPageView {
    private lateinit var commonNavigator: CommonNavigator
    /**
     * This is reassigned in initView before it is passed to TabUtils, and afterwards it is only
     * changed by index, so it stays the same list object.
     */
    var titles: MutableList<String> = ArrayList()
    /**
     * Index order must match titles: 0 = not accepted, 1 = not started, 2 = in progress, 3 =
     * completed. requestAssetInventoryBillNum relies on this order when it picks a fragment.
     */
    val fragments: MutableList<Fragment> = ArrayList()
    private lateinit var commonFragmentPagerAdapter: CommonFragmentPagerAdapter  //ViewPager的适配器

    override fun getLayoutId(): Int {
        return R.layout.activity_asset_inventory
    }

    override fun initPresenter() {
        mPresenter = AssetInventoryPresenter()
        mPresenter.initPresenter(AssetInventoryModel(), this)
    }

    override fun initView() {
        findViewById<ImageView>(R.id.taldarex_back).setOnClickListener { this@AssetInventoryActivity.finish() }
        findViewById<TextView>(R.id.taldarex_title).text = I18Utils.getString(this@AssetInventoryActivity, R.string.app_acxx)
        titles = mutableListOf(I18Utils.getString(this@AssetInventoryActivity, R.string.app_acxy) + "(" + "0" + ")",
                I18Utils.getString(this@AssetInventoryActivity, R.string.examine_piechart_nofinish) + "(" + "0" + ")",
                I18Utils.getString(this@AssetInventoryActivity, R.string.going) + "(" + "0" + ")",
                I18Utils.getString(this@AssetInventoryActivity, R.string.has_complete) + "(" + "0" + ")")
        commonNavigator = TabUtils.initBlueTab(this@AssetInventoryActivity, titles, findViewById(R.id.mViewPager), findViewById(R.id.magic_indicator),false)
        // These status strings are the same literals that requestAssetInventoryBillNum matches
        // against.
        fragments.add(AssetInventoryFragment.newInstance("未接单"))
        fragments.add(AssetInventoryFragment.newInstance("未开始"))
        fragments.add(AssetInventoryFragment.newInstance("进行中"))
        fragments.add(AssetInventoryFragment.newInstance("已完成"))
        commonFragmentPagerAdapter = CommonFragmentPagerAdapter(supportFragmentManager, fragments)
        findViewById<ViewPager>(R.id.mViewPager).adapter = commonFragmentPagerAdapter
        // With four pages, a limit of 4 keeps every page alive, so a page's state survives tab
        // switches.
        findViewById<ViewPager>(R.id.mViewPager).offscreenPageLimit = 4
    }

    override fun initData() {
        resetToFirstLoad(false)
        // An empty status matches no branch, so this only fetches the counts.
        requestAssetInventoryBillNum("")
    }

    /**
     * 获取各个类型的盘点单数量
     */
    override fun getAssetInventoryBillNum(data: AssetInventoryNum) {
        // For example, untreatedNum = 3 turns the first title into the "app_acxy" text plus "(3)".
        titles[0] = I18Utils.getString(this@AssetInventoryActivity, R.string.app_acxy) + "(" + data.untreatedNum + ")"
        titles[1] = I18Utils.getString(this@AssetInventoryActivity, R.string.examine_piechart_nofinish) + "(" + data.noStartNum + ")"
        titles[2] = I18Utils.getString(this@AssetInventoryActivity, R.string.going) + "(" + data.startIngNum + ")"
        titles[3] = I18Utils.getString(this@AssetInventoryActivity, R.string.has_complete) + "(" + data.completedNum + ")"
        commonNavigator.notifyDataSetChanged()
    }

    /**
     * 获取各个类型的盘点单数量
     */
    override fun requestAssetInventoryBillNum(refreshByStatus: String) {
        // Counts are refetched for every call. Only fragments 1–3 can be flagged, because "未接单"
        // and any other string fall into else. For example, "进行中" sets needToRefresh on
        // fragments[2].
        mPresenter.appBillNum()
        //如果处理了某个待办，通知对应的状态页面刷新
        when (refreshByStatus) {
            "已完成" -> (fragments[3] as AssetInventoryFragment).needToRefresh = true
            "进行中" -> (fragments[2] as AssetInventoryFragment).needToRefresh = true
            "未开始" -> (fragments[1] as AssetInventoryFragment).needToRefresh = true
            else -> {
            }
        }
    }
}
