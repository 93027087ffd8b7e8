/*
 * Offers preset date ranges as a single-choice list in a two-column grid and turns the chosen
 * entry into start and end date strings. initFilterCondition inflates the view, hooks up the
 * adapter and loads the default entries. A click checks one entry, computes the range in getTime
 * and then notifies filterConditionChange. mapFilterContent emits the range as request parameters,
 * and resetFilterCondition returns to the first entry without notifying.
 */
package com.taldarex.wuye.sas.quality.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldarex.base.util.I18Utils
import com.taldarex.select.bean.CheckBean
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.DatesUtil
import com.taldarex.wuye.Utils.Utils
import com.taldarex.wuye.V2.works.work_order.adapter.WorkOrderFilterAdapter
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderStateBean

class TimeFilterCondition constructor(val context: Context) :
        FilterCondition<List<String>, FilterTime>() {

    private lateinit var contentView: View
    /**
     * After either putData, entry 0 is always the "all" option, checked by default;
     * resetFilterCondition relies on this.
     */
    private val sourceList: MutableList<CheckBean> = mutableListOf()

    private val filterAdapter: WorkOrderFilterAdapter = WorkOrderFilterAdapter(R.layout.item_work_order_filter_layout)

    override var name: String = I18Utils.getString(null, R.string.app_acbd)

    /**
     * Blank start and end mean no time limit; only getTime sets them and resetFilterCondition
     * clears them.
     */
    private var startTime = ""

    private var endTime = ""

    override fun initFilterCondition(): View {
        contentView = LayoutInflater.from(context).inflate(R.layout.time_filter_condtion_layout, null)
        val tvTitleName = contentView.findViewById<TextView>(com.czt.saas.R.id.name_tv)
        val recyclerView: RecyclerView = contentView.findViewById(R.id.state_list)
        tvTitleName.text = name
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        recyclerView.adapter = filterAdapter
        filterAdapter.setOnItemClickListener { adapter, view, position -> onTimeItemClick(position) }
        putData()
        return contentView
    }

    private fun putData() {
        sourceList.apply {
            clear()
            val bean = WorkOrderStateBean(I18Utils.getString(null, R.string.all_str))
            bean.setTreeNodeChecked(true)
            add(bean)
            add(WorkOrderStateBean(I18Utils.getString(null, R.string.app_actg)))
            add(WorkOrderStateBean(I18Utils.getString(null, R.string.app_abdq)))
            add(WorkOrderStateBean(I18Utils.getString(null, R.string.app_abdr)))
            add(WorkOrderStateBean(I18Utils.getString(null, R.string.app_acth)))
        }
        filterAdapter.setNewData(sourceList)
    }

    /**
     * Replaces the entries with the caller's labels after an "all" entry. A label that matches
     * none of the preset strings gives an empty range when clicked.
     */
    override fun putData(data: List<String>) {
        sourceList.apply {
            clear()
            val bean = WorkOrderStateBean(I18Utils.getString(null, R.string.all_str))
            bean.setTreeNodeChecked(true)
            add(bean)
            data.forEach {
                add(WorkOrderStateBean(it))
            }
        }
        filterAdapter.setNewData(sourceList)
    }

    /**
     * Does not call filterConditionChange, so the drawer can reset this condition from the
     * custom-time listener without a callback loop.
     */
    override fun resetFilterCondition() {
        sourceList.forEach {
            it.setTreeNodeChecked(false)
        }
        sourceList[0].setTreeNodeChecked(true)
        startTime = ""
        endTime = ""
        filterAdapter.notifyDataSetChanged()
    }

    override fun getFilterContent(): FilterTime {
        return FilterTime(startTime, endTime)
    }

    /**
     * Keys are added only when both ends are set. After a reset, or after picking the "all" entry,
     * the map is empty and no time parameters are sent.
     */
    override fun mapFilterContent(): Map<String, String> {
        val map = mutableMapOf<String, String>()
        if (startTime.isNotBlank() && endTime.isNotBlank()) {
            map["startTime"] = startTime
            map["endTime"] = endTime
        }
        return map
    }

    /**
     * Matches the clicked label against the localized preset strings. A label that differs in
     * text, including "all", falls to the else branch and clears the range.
     */
    private fun getTime(typeName: String) {
        if (typeName == I18Utils.getString(null, R.string.app_actg)) {
            startTime = Utils.ymdLongParseString(DatesUtil.getBeginDayOfYear().time)
            endTime = Utils.ymdLongParseString(DatesUtil.getEndDayOfYear().time)
        } else if (typeName == I18Utils.getString(null, R.string.app_abdq)) {
            startTime = Utils.ymdLongParseString(DatesUtil.getBeginDayOfMonth().time)
            endTime = Utils.ymdLongParseString(DatesUtil.getEndDayOfMonth().time)
        } else if (typeName == I18Utils.getString(null, R.string.app_abdr)) {
            startTime = Utils.ymdLongParseString(DatesUtil.getBeginDayOfWeek().time)
            endTime = Utils.ymdLongParseString(DatesUtil.getEndDayOfWeek().time)
        } else if (typeName == I18Utils.getString(null, R.string.app_acth)) {
            startTime = Utils.ymdLongParseString(DatesUtil.getDayBegin().time)
            endTime = Utils.ymdLongParseString(DatesUtil.getDayEnd().time)
        } else {
            startTime = ""
            endTime = ""
        }
    }

    /**
     * Keeps exactly one entry checked. The range is computed before the listener is called, so the
     * listener receives the new values.
     */
    private fun onTimeItemClick(position: Int) {
        sourceList.forEach {
            it.setTreeNodeChecked(false)
        }
        val workOrderStateBean = sourceList[position]
        workOrderStateBean.setTreeNodeChecked(true)
        filterAdapter.notifyDataSetChanged()
        getTime(workOrderStateBean.treeNodeName)
        filterConditionChange?.change(getFilterContent())
    }

}
