/*
 * Sets up the statistics screen for work orders. It creates four StatisticsFragments keyed by
 * tiltes with one tab each, and shows the engineering-only toggle while mirroring its state into
 * OrderStatisticsInfo.onlyEngineering. Category data arrives in two steps.
 * queryWorkTypeParentForQuery caches the per-project type-parent sets, then putCategoryData picks
 * the set for a project id and hands it to the activity with an extra entry. resetCurrentTypeId
 * copies the checked node's treeNodeId back into OrderStatisticsInfo.currentTypeId.
 */
package com.taldarex.wuye.V3.orderstatistics.decorator.statisticstype

import android.view.View
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.TabPagerUtil
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.TabUtils
import com.taldarex.wuye.V2.works.work_order.bean.WorkTypeParentBean
import com.taldarex.wuye.V2.works.work_order.bean.WorkTypeParentSetBean
import com.taldarex.wuye.V3.orderstatistics.activity.StatisticsHomeActivity
import com.taldarex.wuye.V3.orderstatistics.fragment.StatisticsFragment
import com.taldarex.wuye.V3.orderstatistics.util.OrderStatisticsInfo

/**
 * @Function:根据工单类型不同加载不同的tab
 */
class WorkOrderType constructor(val activity: StatisticsHomeActivity) : StatisticsTypeDecorator{

    /**
     * The order of these keys must match the tab labels below, because the tab at position i
     * switches to the fragment built from tiltes[i].
     */
    var tiltes: MutableList<String> = arrayListOf(
        "\u5de5\u5355\u5b8c\u6210\u7387",
        "\u6ee1\u610f\u5ea6\u7edf\u8ba1",
        "\u63a5\u5355\u53ca\u65f6\u7387",
        "\u5b8c\u6210\u53ca\u65f6\u7387")

    private val workTypeParentSourceList: MutableList<WorkTypeParentBean> = arrayListOf()

    override fun initTabView() {

        // Four localized labels, one per fragment. The position that the tab callback reports
        // indexes activity.fragments.
        val tabs: MutableList<String> = arrayListOf(I18Utils.getString(this,R.string.app_aelt),
            I18Utils.getString(this,R.string.app_aelw),
            I18Utils.getString(this,R.string.app_aelx),
            I18Utils.getString(this,R.string.app_aely))

        activity.fragments.add(StatisticsFragment.newInstance(tiltes[0]))
        activity.fragments.add(StatisticsFragment.newInstance(tiltes[1]))
        activity.fragments.add(StatisticsFragment.newInstance(tiltes[2]))
        activity.fragments.add(StatisticsFragment.newInstance(tiltes[3]))
        with(activity){
            TabPagerUtil.initTabView(activity,
                tabs,
                mViewBinding.magicIndicator,
                false,
                true
            ) { position ->
                TabUtils.switchFragment(
                    supportFragmentManager,
                    fragments,
                    R.id.mFrame_layout,
                    position
                )
            }
            TabUtils.switchFragment(
                supportFragmentManager,
                fragments,
                R.id.mFrame_layout,
                0
            )
            // A tap anywhere on the layout flips the checkbox, and each click writes the new state
            // to the shared flag.
            mViewBinding.onlyEngineeringLayout.setOnClickListener {
                //勾选
                mViewBinding.onlyEngineering.let {
                    it.isChecked = !it.isChecked
                }
                OrderStatisticsInfo.onlyEngineering = mViewBinding.onlyEngineering.isChecked
            }
            // Made visible here because InspectionOrderType hides the same layout.
            mViewBinding.onlyEngineeringLayout.visibility = View.VISIBLE
        }
        // Syncs the shared flag with the checkbox once at setup, so it is correct before any
        // click.
        OrderStatisticsInfo.onlyEngineering = activity.mViewBinding.onlyEngineering.isChecked
    }

    /**
     * 获取工作类型父类的数据用于查询
     */
    fun queryWorkTypeParentForQuery(data: List<WorkTypeParentBean>?) {
        // Null or empty data leaves the cache empty, and later putCategoryData calls then do
        // nothing.
        workTypeParentSourceList.clear()
        if (!data.isNullOrEmpty()) {
            workTypeParentSourceList.addAll(data)
            // With no current project the sets are only cached. A later putCategoryData call with
            // a project id uses them.
            if (OrderStatisticsInfo.currentProject!== null){
                putCategoryData(OrderStatisticsInfo.currentProject!!.id)
            }
        }
    }

    //处理问题分类设置后的当前分类ID
    fun resetCurrentTypeId() {
        // There is no break here, so if several nodes are checked the last one wins. A checked
        // node without a treeNodeId sets an empty string, and with none checked the value stays
        // unchanged.
        for (category in activity.categorySourceList) {
            if (category.isTreeNodeChecked) {
                OrderStatisticsInfo.currentTypeId = category.treeNodeId ?: ""
            }
        }
    }

    /**
     * 匹配类型
     */
    fun putCategoryData(projectId: String) {
        activity.apply {
            var mDataList: MutableList<WorkTypeParentSetBean>? = null
            // An empty cache skips both the button text change and the activity update.
            if (workTypeParentSourceList.isNotEmpty()) {
                // 有分类时更新按钮文字
                mViewBinding.btnCategoryOpen.text = I18Utils.getString(activity,R.string.app_aapv)
                // The first item whose projectId equals the argument supplies the sets. With no
                // match, mDataList stays null and an empty list is passed, so the activity
                // receives only the extra entry.
                for (item in workTypeParentSourceList) {

                    //根据当前项目ID 匹配到想要的数据
                    if (item.projectId == projectId) {
                        mDataList = item.optionalTypeParentSet
                        break
                    }
                }
                // 添加全部
                val all = WorkTypeParentSetBean()
                // The extra entry has only treeNodeName set.
                all.treeNodeName = "\u5168\u90e8"

                putCategoryData(
                    mDataList ?: mutableListOf(),
                    all
                )
            }

        }
    }

}
