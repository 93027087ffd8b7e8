/*
 * Renders one device ledger row per EquipmentInformation. Six text fields are copied straight to
 * their views. The use state gets a rounded badge whose color getStatusBackground picks from the
 * state text and initShape draws.
 */
package com.taldarex.node.equipment.adapter

import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.base.util.ShapeDrawableUtil
import com.taldarex.node.R
import com.taldarex.node.equipment.bean.EquipmentInformation

/**
 * @Description: 设备台账列表
 */
class EquipmentInformationListAdapter(layout: Int) :
    BaseQuickAdapter<EquipmentInformation, BaseViewHolder>(layout) {

    /**
     * Corner radius used for all four corners of every state badge.
     */
    private val radius: Float = 12f

    override fun convert(viewHolder: BaseViewHolder, item: EquipmentInformation) {
        viewHolder.apply {
            setText(R.id.project_name_tv, item.projectName)
            setText(R.id.type_name_tv, item.typeName)
            setText(R.id.equi_name_tv, item.name)
            setText(R.id.equi_code_tv, item.code)
            setText(R.id.specifications_tv, item.specifications)
            setText(R.id.publicAreaName_tv, item.publicAreaName)
            getView<TextView>(R.id.state_tv).also { tv ->
                tv.text = item.useState
                // A null state becomes an empty string, which matches no case and so gets the
                // orange fallback color #e6a23c.
                tv.background = getStatusBackground(item.useState ?: "")
            }
        }
    }


    private fun getStatusBackground(name: String): ShapeDrawable? {
        // Exact string match: any state not listed falls into else and shows #e6a23c. The
        // scrapped, discarded and voided states share the same gray, #909399.
        return when (name) {
            "报废" -> initShape("#909399")
            "闲置" -> initShape("#fc587f")
            "已启用" -> initShape("#98d27b")
            "正常" -> initShape("#178FFE")
            "已废弃" -> initShape("#909399")
            "已作废" -> initShape("#909399")
            else -> initShape("#e6a23c")
        }
    }

    private fun initShape(color: String): ShapeDrawable {
        return ShapeDrawableUtil.getNormalShapeDrawable(
            radius,
            radius,
            radius,
            radius,
            Color.parseColor(color)
        )
    }
}
