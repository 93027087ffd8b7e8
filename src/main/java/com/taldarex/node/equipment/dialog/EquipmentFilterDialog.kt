/*
 * Shows a bottom-anchored filter sheet where the user picks one status from a three-column
 * single-choice grid, along with a project and a type that are chosen elsewhere. Callers fill the
 * status options with putStatus(list) and may push a project and a type through putProjectTv and
 * putTypeTv. Values pushed before the view exists are kept in fields and written into the
 * TextViews during onCreateView. Tapping the project or type row only asks filterListener to start
 * that choice, and confirm hands the checked status, project and type back to filterListener.
 */
package com.taldarex.node.equipment.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taldarex.node.R
import com.taldarex.node.warehouse.dialog.RadioItem
import com.taldarex.node.warehouse.dialog.RadioItemAdapter
import com.taldarex.select.bean.CheckBean
import com.taldarex.select.bean.TenantDictionaryType

class EquipmentFilterDialog : DialogFragment(), BaseQuickAdapter.OnItemClickListener {

    private val statusAdapter = RadioItemAdapter(R.layout.item_common_filter_layout)
    /**
     * Backing list for the status grid; after putStatus(list), index 0 holds the default entry
     * that reset selects.
     */
    private val statusData = mutableListOf<RadioItem<*>>()
    /**
     * Kept apart from the TextViews so confirm can return them even when the views were never
     * created.
     */
    private var projectItem: CheckBean? = null
    private var selectType: CheckBean? = null
    private var projectTv: TextView? = null
    private var typeTv: TextView? = null
    var filterListener: EquipmentFilterListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.node_equipment_filter_dialog_layout, container, false)
        val resetBtn = view.findViewById<TextView>(R.id.btn_reset)
        val closeBtn = view.findViewById<ImageView>(R.id.btn_close)
        val typeSelectLayout = view.findViewById<LinearLayout>(R.id.btn_select_type)
        val projectSelectLayout = view.findViewById<LinearLayout>(R.id.btn_select_project)
        typeTv = view.findViewById(R.id.type_tv)
        projectTv = view.findViewById(R.id.project_name_tv)
        val confirmBtn = view.findViewById<TextView>(R.id.btn_confirm)
        val statusList = view.findViewById<RecyclerView>(R.id.status_list)
        statusList.adapter = statusAdapter
        statusList.layoutManager = GridLayoutManager(requireContext(), 3)
        statusAdapter.setOnItemClickListener(this)
        // Replays values set before the view existed, because earlier calls found projectTv and
        // typeTv still null and only stored the value.
        putProjectTv(projectItem)
        putTypeTv(selectType)
        // Hands statusData as it is filled at this moment to the adapter, so putStatus(list) needs
        // to be called before the dialog is shown.
        putStatus()
        resetBtn.setOnClickListener { reset() }
        confirmBtn.setOnClickListener { confirm() }
        closeBtn.setOnClickListener { this.dismiss() }
        projectSelectLayout.setOnClickListener { filterListener?.selectProject() }
        typeSelectLayout.setOnClickListener { filterListener?.selectType() }
        initWindow(dialog)
        return view
    }

    /**
     * Checks index 0, the default status entry, and clears project and type; filterListener hears
     * nothing until confirm.
     */
    fun reset() {
        selectItem(statusAdapter, 0)
        projectTv?.text = ""
        typeTv?.text = ""
        projectItem = null
        selectType = null
    }

    fun confirm() {
        this.dismiss()
        val data = statusAdapter.data
        // Takes the first checked entry, which selectItem keeps to the one tapped. Its payload is
        // cast to TenantDictionaryType, so the default entry comes back as a TenantDictionaryType
        // with only dictValue set.
        val selectData = data.filter { it.checked }[0]
        filterListener?.confirm(selectData.data as TenantDictionaryType, projectItem, selectType)
    }

    fun putProjectTv(projectItem: CheckBean?) {
        this.projectItem = projectItem
        if (projectItem != null) {
            projectTv?.text = projectItem.treeNodeName
        } else {
            projectTv?.text = ""
        }
    }

    fun putTypeTv(selectType: CheckBean?) {
        this.selectType = selectType
        if (selectType != null) {
            typeTv?.text = selectType.treeNodeName
        } else {
            typeTv?.text = ""
        }
    }

    /**
     * Rebuilds the options with a fixed default entry, checked, followed by each given type,
     * unchecked. A null list leaves only the default, and null elements are added as they are.
     */
    fun putStatus(list: List<TenantDictionaryType?>?) {
        this.statusData.clear()
        statusData.add(
            RadioItem(
                TenantDictionaryType(
                    dictValue = "全部"
                ), true
            )
        )
        if (list != null) {
            for (dictionaryType in list) {
                statusData.add(RadioItem(dictionaryType, false))
            }
        }
    }

    private fun putStatus() {
        statusAdapter.setNewData(statusData)
    }


    /**
     * Applies the single-choice rule: each flag becomes whether its index equals position. For
     * example, with three entries and position 2 the flags end false, false, true, and a position
     * outside the list unchecks all of them. The whole grid is then redrawn.
     */
    fun selectItem(adapter: BaseQuickAdapter<*, *>, position: Int) {
        val data = adapter.data
        val size = data.size
        for (i in 0 until size) {
            val item = data[i] as RadioItem<*>
            item.checked = position == i
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Anchors the window to the bottom at full width and content height, with a rounded white
     * background and no decor padding.
     */
    private fun initWindow(dialog: Dialog?) {
        if (dialog == null) {
            return
        }
        val window = dialog.window!!
        window.setBackgroundDrawableResource(R.drawable.shape_fill_ffffff_20)
        window.decorView.setPadding(0, 0, 0, 0)
        val params = window.attributes
        params.gravity = Gravity.BOTTOM
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = params
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        selectItem(adapter, position)
    }
}
