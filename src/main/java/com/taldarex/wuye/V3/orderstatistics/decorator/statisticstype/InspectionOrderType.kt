/*
 * Sets up the statistics screen for inspection orders and keeps the inspection category filter in
 * step with it. initTabView adds one StatisticsFragment, wires a single tab to switch fragments
 * inside the frame layout, shows position 0 and hides the engineering-only toggle.
 * getInspectionTypeList stores the loaded inspection types and passes them, plus one extra entry,
 * to the activity's putCategoryData. resetCurrentTypeId later reads the checked node from the
 * activity's category list into the shared OrderStatisticsInfo.currentTypeId.
 */
package com.taldarex.wuye.V3.orderstatistics.decorator.statisticstype

import android.view.View
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.TabPagerUtil
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.TabUtils
import com.taldarex.wuye.V3.orderstatistics.activity.StatisticsHomeActivity
import com.taldarex.wuye.V3.orderstatistics.bean.InspectionTypeByUser
import com.taldarex.wuye.V3.orderstatistics.fragment.StatisticsFragment
import com.taldarex.wuye.V3.orderstatistics.util.OrderStatisticsInfo

/**
 * @Function:巡检工单统计
 */
class InspectionOrderType constructor(val activity: StatisticsHomeActivity): StatisticsTypeDecorator {
    /**
     * Holds the single key given to StatisticsFragment.newInstance; index 0 is read in
     * initTabView.
     */
    private var tiltes: MutableList<String> = arrayListOf("\u5de1\u68c0\u5b8c\u6210\u7387")
    private var inspectionTypeList: MutableList<InspectionTypeByUser> = arrayListOf()

    override fun initTabView() {
        val tabs: MutableList<String> = arrayListOf(I18Utils.getString(this,R.string.app_aemd))

        activity.fragments.add(StatisticsFragment.newInstance(tiltes[0]))

        TabPagerUtil.initTabView(activity,
            tabs,
            activity.mViewBinding.magicIndicator,
            false,
            true
        ) { position ->
            TabUtils.switchFragment(
                activity.supportFragmentManager,
                activity.fragments,
                R.id.mFrame_layout,
                position
            )
        }
        // Shows the fragment at position 0 straight away, without waiting for the tab callback.
        TabUtils.switchFragment(
            activity.supportFragmentManager,
            activity.fragments,
            R.id.mFrame_layout,
            0
        )
        // The engineering-only filter is hidden for inspections, while WorkOrderType makes it
        // visible.
        activity.mViewBinding.onlyEngineeringLayout.visibility = View.GONE
    }

    //处理问题分类设置后的当前分类ID
    fun resetCurrentTypeId() {
        // Only the first checked node counts, because the break below ends the loop after it is
        // handled. If no node is checked, currentTypeId keeps its previous value.
        for (category in activity.categorySourceList) {
            if (category.isTreeNodeChecked) {
                when (category.treeNodeName) {//处理全部

                    "\u5168\u90e8" -> {
                        OrderStatisticsInfo.currentTypeId = "";//不传ID查询全部

                    }else -> {
                    // A checked node that is neither the all literal nor an InspectionTypeByUser
                    // leaves currentTypeId unchanged.
                    if (category is InspectionTypeByUser) {
                        val inspectionType = category
                        // A checked node with no children filters by its own id.
                        OrderStatisticsInfo.currentTypeId = inspectionType.id ?: ""
                        // When the node has children, their ids replace the node's own id.
                        // Children with ids a, b and c give "a,b,c", with no trailing comma, and a
                        // single child gives just its id.
                        if (null != inspectionType.child && inspectionType.child!!.isNotEmpty()) {
                            val stringBuilder = StringBuilder()
                            for (k in inspectionType.child!!.indices) {
                                stringBuilder.append(inspectionType.child!![k].id)
                                if (k < inspectionType.child!!.size - 1) {
                                    stringBuilder.append(",")
                                }
                            }
                            OrderStatisticsInfo.currentTypeId = stringBuilder.toString()
                        }
                    }
                }
                }
                break
            }
        }
    }

    /**
     * 获取巡检类型数据
     * @param data
     */
    fun getInspectionTypeList(data: List<InspectionTypeByUser>?) {
        // apply makes putCategoryData resolve to the activity's method, which takes the list and
        // the extra entry.
        activity.apply {
            inspectionTypeList.clear()
            // Null or empty data leaves the list cleared and skips putCategoryData, so the
            // activity's categories are not refreshed.
            if (!data.isNullOrEmpty()) {
                inspectionTypeList.addAll(data)
                // 添加全部
                val all = InspectionTypeByUser()
                // The extra entry sets only its name, to the same literal that resetCurrentTypeId
                // checks to clear the type filter.
                all.name = "\u5168\u90e8"
                putCategoryData(inspectionTypeList, all)
            }
        }
    }
}
