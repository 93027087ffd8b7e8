/*
 * Shows one acceptance record's process name and house name above four tabbed lists of its check
 * items. The record is fetched from IntentDataHelper with the id found in the "key" extra, and
 * getData hands it out afterwards. A tab index switches the frame layout to the fragment at that
 * same index, so titles, showTitles and fragments have to stay in the same order and length.
 */
package com.taldarex.node.process.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.util.FragmentUtil
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.IntentDataHelper
import com.taldarex.base.util.TabPagerUtil
import com.taldarex.node.R
import com.taldarex.node.databinding.ActivityCheckItemDetailBinding
import com.taldarex.node.process.bean.AcceptanceTime
import com.taldarex.node.process.fragment.CheckItemDetailFragment
import com.taldarex.node.process.presenter.ProcessManagementPresenter

class CheckItemDetailActivity: BaseViewBindActivity<ActivityCheckItemDetailBinding, ProcessManagementPresenter>(){
    private var acceptanceTime: AcceptanceTime? = null
    /**
     * Filled once in initView with one fragment for each entry of titles, in the same order.
     */
    private val fragments = mutableListOf<Fragment>()
    /**
     * Each fragment receives these raw strings as its argument, while the tab bar shows the
     * matching entries of showTitles.
     */
    private val titles = mutableListOf(
        "全部",
        "不合格",
        "合格",
        "甩项"
    )
    /**
     * Built on first use, once the activity has its context (a property initializer runs before it
     * has one).
     */
    private val showTitles by lazy { mutableListOf(I18Utils.getString(this, R.string.module_node_aaec),
        I18Utils.getString(this, R.string.module_node_aaeo),
        I18Utils.getString(this, R.string.module_node_aaen),
        I18Utils.getString(this, R.string.module_node_aaej)) }
    override fun getmViewBinding(): ActivityCheckItemDetailBinding {
        return ActivityCheckItemDetailBinding.inflate(layoutInflater)
    }

    override fun getTitleLayout(): View {
        return mViewBinding.mTitleLayout
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing entry leaves the record null and both name labels empty; a stored object of
        // another type makes the cast throw.
        acceptanceTime = IntentDataHelper.getData(intent.getStringExtra("key")) as AcceptanceTime?
        mViewBinding.processNameTv.text = acceptanceTime?.typeNameDetail ?: ""
        mViewBinding.houseNameTv.text = acceptanceTime?.houseNameDetail ?: ""
        for (title in titles) {
            fragments.add(CheckItemDetailFragment.newInstance(title))
        }

        TabPagerUtil.initTabView(this, showTitles, mViewBinding.magicIndicator, false,
            true){
            FragmentUtil.switchFragment(supportFragmentManager, fragments,
                R.id.frameLayout, it)
        }
        // Shows the first tab's fragment when the screen opens.
        FragmentUtil.switchFragment(supportFragmentManager, fragments,
            R.id.frameLayout, 0)
    }

    /**
     * Returns null if called before initView or if the intent carried no record.
     */
    fun getData(): AcceptanceTime? {
        return acceptanceTime
    }
}
