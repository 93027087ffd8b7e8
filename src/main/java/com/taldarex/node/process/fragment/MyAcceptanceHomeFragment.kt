/*
 * Shows a tabbed page that holds one MyAcceptanceChildFragment per entry in titles and swaps which
 * child is displayed in frameLayout when a tab is selected. The raw titles configure each child,
 * and showTitles supplies the localized tab labels, so index i in fragments, titles and showTitles
 * must name the same tab. refreshData lets a caller reload one tab's child once initView has built
 * the list.
 */
package com.taldarex.node.process.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.taldarex.base.base.BaseViewBindFragment
import com.taldarex.base.util.FragmentUtil
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.TabPagerUtil
import com.taldarex.node.R
import com.taldarex.node.databinding.FragmentMyAcceptanceHomeLayoutBinding
import com.taldarex.node.process.presenter.ProcessManagementPresenter

class MyAcceptanceHomeFragment : BaseViewBindFragment<FragmentMyAcceptanceHomeLayoutBinding, ProcessManagementPresenter>() {
    private val fragments = mutableListOf<Fragment>()
    /**
     * Each raw string is passed to newInstance for one child, and the list order sets the tab
     * indexes.
     */
    private val titles = mutableListOf<String>("待办","待提交","已提交")
    /**
     * This list must keep the same length and order as titles, because a tab position is used
     * directly as an index into fragments.
     */
    private val showTitles = mutableListOf(I18Utils.getString(this, R.string.module_node_aajp), I18Utils.getString(this, R.string.module_node_aajo),I18Utils.getString(this, R.string.module_node_aajw))

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMyAcceptanceHomeLayoutBinding {
        return FragmentMyAcceptanceHomeLayoutBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // fragments is filled only here, so a refreshData call before initView hits an empty list
        // and throws.
        for (item in titles) {
            fragments.add(MyAcceptanceChildFragment.newInstance(item))
        }

        TabPagerUtil.initTabView(requireContext(), showTitles, mViewBinding.magicIndicator, isHasIndicator =  true, isWeight = true) { position ->
            FragmentUtil.switchFragment(childFragmentManager, fragments, R.id.frameLayout, position)
        }
        // Shows the child at index 0 right away, matching the first tab before any tab is clicked.
        FragmentUtil.switchFragment(childFragmentManager, fragments, R.id.frameLayout, 0)
    }

    /**
     * 刷新数据
     */
    fun refreshData(index : Int) {
        // The index must be 0 to 2. The isAdded check skips a child that is not attached yet, so
        // refreshing a tab that was never opened does nothing.
        val fragment = fragments[index]
        if (fragment.isAdded) {
            (fragment as MyAcceptanceChildFragment).refreshData()
        }
    }
}
