/*
 * Drives an expandable list of inspection projects where each group is one
 * HouseInspectionProjectBean and its children are the entries of that bean's contentSettingVOS.
 * Group rows show the room type name and a label that changes with the expansion state. Each child
 * row shows either a switch wrapped in a layout or a separate text button, depending on
 * isExistRectify. Either control reports the tapped group and child positions through
 * selectHouseInspectionProjectListener. Both row kinds reuse recycled views by keeping a holder in
 * the view's tag.
 */
package com.taldarex.wuye.V2.houseInspection.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.FrameLayout
import android.widget.Switch
import android.widget.TextView

import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionProjectBean

import java.util.ArrayList

class HouseInspectionStartAdapter : BaseExpandableListAdapter() {

    /**
     * 选择巡检项列表
     */
    interface SelectHouseInspectionProjectListener {
        fun selectHouseInspectionProject(groupPosition: Int, childPosition: Int)
    }

    /**
     * Nullable; while unset, taps on child controls are silently ignored.
     */
    var selectHouseInspectionProjectListener: SelectHouseInspectionProjectListener? = null

    /**
     * 父item数据
     */
    var data: ArrayList<HouseInspectionProjectBean> = ArrayList()

    class GroupHolder(val itemView: View) {
        val roomTypeNameTv: TextView = itemView.findViewById(R.id.roomTypeName_tv)
        val btnOpen: TextView = itemView.findViewById(R.id.btn_open)
    }

    class ChildHolder(val itemView: View) {
        val contentNameTv: TextView = itemView.findViewById(R.id.contentName_tv)
        val btnSwitch: Switch = itemView.findViewById(R.id.btn_switch)
        val btnSwitchLayout: FrameLayout = itemView.findViewById(R.id.btn_switch_layout)
        val btnExistRectify: TextView = itemView.findViewById(R.id.btn_exist_rectify)
    }

    override fun getGroup(groupPosition: Int): Any {
        return data[groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return data[groupPosition].contentSettingVOS[childPosition]
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    /**
     * Ids are the raw positions, so child 0 of every group has id 0.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    /**
     * Inflates and tags a GroupHolder only for a fresh view; a recycled view must carry a
     * GroupHolder tag or the cast fails.
     */
    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val holder: GroupHolder
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.context).inflate(R.layout.item_house_inspection_start_layout, parent, false)
            holder = GroupHolder(convertView)
            convertView!!.tag = holder
        } else {
            holder = convertView.tag as GroupHolder
        }
        data[groupPosition].run {
            // A missing roomTypeSettingVO shows an empty name rather than the previous item's
            // text.
            holder.roomTypeNameTv.text = roomTypeSettingVO?.roomTypeName ?: ""
            // The label follows the isExpanded flag the list passes in, so it flips on every
            // expand or collapse redraw.
            if (isExpanded) {
                holder.btnOpen.text = I18Utils.getString(null, R.string.app_abno)
            } else {
                holder.btnOpen.text = I18Utils.getString(null, R.string.app_abcp)
            }
        }
        return convertView
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * Uses the same holder-in-tag reuse as group rows, with ChildHolder.
     */
    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val holder: ChildHolder
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.context).inflate(R.layout.item_house_inspection_start_child_layout, parent, false)
            holder = ChildHolder(convertView)
            convertView!!.tag = holder
        } else {
            holder = convertView.tag as ChildHolder
        }
        data[groupPosition].contentSettingVOS[childPosition].run {
            holder.contentNameTv.text = contentName
            // The switch is shown checked when isRectify is false, so the displayed state is the
            // inverse of the flag.
            holder.btnSwitch.isChecked = !isRectify
            // Visibility of both controls is set on every bind because a recycled row keeps
            // whatever the previous item left.
            if (isExistRectify) {
                holder.btnSwitchLayout.visibility = View.GONE
                holder.btnExistRectify.visibility = View.VISIBLE
                // The listener is replaced on each bind so a recycled row reports its current
                // positions, not the ones it was first bound with.
                holder.btnExistRectify.setOnClickListener {
                    selectHouseInspectionProjectListener?.selectHouseInspectionProject(groupPosition, childPosition)
                }
            } else {
                holder.btnSwitchLayout.visibility = View.VISIBLE
                holder.btnExistRectify.visibility = View.GONE
                // The click is attached to the wrapper layout rather than to the Switch, and the
                // checked state is only refreshed from isRectify on the next bind.
                holder.btnSwitchLayout.setOnClickListener {
                    selectHouseInspectionProjectListener?.selectHouseInspectionProject(groupPosition, childPosition)
                }
            }
        }
        return convertView
    }

    override fun getGroupCount(): Int {
        return data.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // Throws if groupPosition is outside data.
        return data[groupPosition].contentSettingVOS.size
    }
}
