/*
 * Presents a single-choice list of projects in a two-column grid and reports the chosen one as a
 * HouseTreeBean or as a projectId parameter. projectSourceList holds every project, and the
 * checked flag lives on the beans themselves, so reset, selection and both getters read or write
 * that list directly. The adapter shows either the first six projects or all of them, toggled by
 * btnStateOpen. initFilterCondition must run before putData, because putData uses the button it
 * binds.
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
import com.taldarex.wuye.V2.works.work_order.adapter.WorkOrderFilterAdapter
import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean

/**
 * 项目筛选条件。<Br></Br>
 * <Br></Br>
 */
class ProjectFilterCondition(val context: Context) :
    FilterCondition<List<HouseTreeBean>, HouseTreeBean>() {
    private lateinit var contentView: View
    private lateinit var btnStateOpen: TextView
    private val projectFilterAdapter = WorkOrderFilterAdapter(R.layout.item_work_order_filter_layout)
    private val projectSourceList = mutableListOf<HouseTreeBean>()
    override var name: String = "项目"

    override fun initFilterCondition(): View {
        contentView = LayoutInflater.from(context).inflate(R.layout.project_filter_condtion_layout, null)
        btnStateOpen = contentView.findViewById(R.id.btn_state_open)
        val nameTv = contentView.findViewById<TextView>(com.czt.saas.R.id.name_tv)
        val stateList = contentView.findViewById<RecyclerView>(R.id.state_list)
        nameTv.text = I18Utils.getString(this, R.string.project)
        btnStateOpen.text = I18Utils.getString(null, R.string.app_aapv)
        stateList.layoutManager = GridLayoutManager(context, 2)
        stateList.adapter = projectFilterAdapter
        projectFilterAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            onProjectItemClick(i)
        }
        btnStateOpen.setOnClickListener {
            // The expanded state is read from the button text. If the text still matches app_aapv,
            // the list is collapsed, so this tap shows all items and switches the text to
            // app_abno; the next tap reverses that.
            var isOpen: Boolean = btnStateOpen.text == I18Utils.getString(null, R.string.app_aapv)
            btnStateOpen.text = I18Utils.getString(null, if (isOpen) R.string.app_abno else R.string.app_aapv)
            val menuData: List<CheckBean> = getMenuData(projectSourceList, isOpen)
            projectFilterAdapter.setNewData(menuData)
        }
        return contentView
    }

    override fun putData(data: List<HouseTreeBean>) {
        projectSourceList.clear()
        projectSourceList.addAll(data)
        val size = projectSourceList.size
        // The toggle is offered only for more than six projects, and INVISIBLE keeps its layout
        // space; the list itself always starts collapsed here.
        if (size > 6) {
            btnStateOpen.visibility = View.VISIBLE
        } else {
            btnStateOpen.visibility = View.INVISIBLE
        }
        val menuData: List<CheckBean> = getMenuData(projectSourceList, false)
        projectFilterAdapter.setNewData(menuData)
    }


    override fun resetFilterCondition() {
        if (projectSourceList.isNotEmpty()) {
            projectSourceList.forEach { bean ->
                bean.setTreeNodeChecked(false)
            }
            // Reset makes the first project the checked one rather than clearing the selection,
            // and it does not notify filterConditionChange.
            projectSourceList.get(0).setTreeNodeChecked(true)
            projectFilterAdapter.notifyDataSetChanged()
        }
    }

    override fun getFilterContent(): HouseTreeBean {
        var checkedList = mutableListOf<HouseTreeBean>()
        projectSourceList.forEach { bean ->
            if (bean.isTreeNodeChecked()) {
                checkedList.add(bean)
            }
        }
        // When nothing is checked, a new bean named "全部" is returned instead of null.
        if (checkedList.isNotEmpty()) {
            return checkedList[0]
        } else {
            return HouseTreeBean().apply {
                name = "全部"
            }
        }

    }

    override fun mapFilterContent(): MutableMap<String, String> {
        var map = mutableMapOf<String, String>()
        var checkedList = mutableListOf<String>()
        projectSourceList.forEach { bean ->
            if (bean.isTreeNodeChecked()) {
                checkedList.add(bean.id ?: "")
            }
        }
        // The projectId key is always present, and it is empty when nothing is checked or the
        // checked bean has no id.
        if (checkedList.size > 0) {
            map["projectId"] = checkedList[0]
        } else {
            map["projectId"] = ""
        }

        return map
    }

    private fun onProjectItemClick(position: Int) {
        projectSourceList.forEach { bean ->
            bean.setTreeNodeChecked(false)
        }
        // The adapter always shows a prefix of projectSourceList, so an adapter position is also a
        // valid index into the source list.
        val bean = projectSourceList[position]
        bean.setTreeNodeChecked(true)
        projectFilterAdapter.notifyDataSetChanged()
        filterConditionChange?.change(bean)
    }
    /**
     * 获取扩展菜单数据
     */
    private fun getMenuData(list: List<CheckBean>, isOpen: Boolean): List<CheckBean> {
        var menuData: MutableList<CheckBean> = mutableListOf()
        list.let {
            if (it.isNotEmpty()) {
                if (isOpen) {
                    menuData.addAll(list)
                } else {
                    if (list.size <= 6) {
                        menuData.addAll(list)
                    } else {
                        // When the list is collapsed and has more than six items, only indexes 0
                        // to 5 are taken. For example, ten projects show six when collapsed and
                        // ten when expanded, and an empty list gives an empty result.
                        for (i in 0..5) {
                            menuData.add(list[i])
                        }
                    }
                }
            }
        }
        return menuData
    }

}
