/*
 * Draws a grid of houses by floor on an ExcelPanel. Each row is one HouseRecord from leftData,
 * whose floor name fills the left header, and each cell is one HouseRecordVO from the matching
 * majorData row. A cell shows the house name, a check mark, a label and a background chosen from
 * recordSteps. Tapping a real house makes it the only checked cell or unchecks it, redraws the
 * panel, and then reports the floor and house to onHouseClickListener, which HouseShowHelper sets.
 */
package com.taldarex.node.process.house

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.zhouchaoyuan.excelpanel.BaseExcelPanelAdapter
import com.taldarex.base.util.I18Utils
import com.taldarex.node.R
import com.taldarex.node.process.bean.HouseRecord
import com.taldarex.node.process.bean.HouseRecordVO
import com.taldarex.node.process.util.StepsHelper
import com.taldarex.node.process.widget.LabelView

/**
 * 项目查房房间展示列表适配器
 */
class HouseListAdapter(context: Context) :
    BaseExcelPanelAdapter<String, HouseRecord, HouseRecordVO>(context) {

    var mContext = context

    /**
     * Cells and top headers inflate the same cell layout, while left headers and the top-left
     * corner share the left layout.
     */
    override fun onCreateCellViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.item_acceptance_house_cell_layout, parent, false)
        return ContentViewHolder(view)
    }

    override fun onBindCellViewHolder(
        holder: RecyclerView.ViewHolder,
        verticalPosition: Int,
        horizontalPosition: Int
    ) {
        when (holder) {
            is ContentViewHolder -> {
                holder.setData(verticalPosition, horizontalPosition)
            }
        }
    }

    override fun onCreateTopViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.item_acceptance_house_cell_layout, parent, false)
        return TopViewHolder(view)
    }

    /**
     * Top headers stay as inflated, so the column titles passed in as topData are not written by
     * this adapter.
     */
    override fun onBindTopViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    override fun onCreateLeftViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.item_acceptance_house_left_layout, parent, false)
        return LeftViewHolder(view)
    }

    override fun onBindLeftViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LeftViewHolder -> {
                holder.setData(position)
            }
        }
    }

    override fun onCreateTopLeftView(): View {
        return LayoutInflater.from(mContext)
            .inflate(R.layout.item_acceptance_house_left_layout, null)
    }


    /**
     * 构建左侧
     */
    private inner class LeftViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title_tv = itemView.findViewById<TextView>(R.id.title_tv)

        fun setData(position: Int) {
            val floorData = leftData[position]
            title_tv.text = floorData.floorName

        }
    }

    /**
     * 构建顶部
     */
    class TopViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setData(position: Int) {

        }
    }

    /**
     * 构建中间内容
     */
    private inner class ContentViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val house_name_tv: TextView = itemView.findViewById(R.id.house_name_tv)
        private val checkedView = itemView.findViewById<ImageView>(R.id.checked_view)
        private val houseItemView = itemView.findViewById<View>(R.id.house_item)
        private val labelView = itemView.findViewById<LabelView>(R.id.labelView)
        fun setData(verticalPosition: Int, horizontalPosition: Int) {
            // Positions past the end of leftData, majorData or the row leave the holder unchanged.
            // HouseShowHelper pads rows to a common width, so every row normally reaches the
            // widest column.
            if (verticalPosition >= leftData.size) {
                return
            }

            if (verticalPosition >= majorData.size) {
                return
            }
            val horizontalDatas = majorData[verticalPosition]
            if (horizontalPosition >= horizontalDatas.size) {
                return
            }
            val floorData = leftData[verticalPosition]
            val houseData = horizontalDatas[horizontalPosition]
            house_name_tv.text = houseData.houseName

            checkedView.visibility =
                if (houseData.checked) View.VISIBLE else View.GONE

            // The label is hidden but keeps its space when the cell has no houseId or no
            // recordSteps, or when recordSteps is "未验". Otherwise it is shown.
            if (houseData.houseId.isBlank() || houseData.recordSteps.isBlank()) {
                labelView.visibility = View.INVISIBLE
            } else {
                if (houseData.recordSteps == "未验") {
                    labelView.visibility = View.INVISIBLE
                } else {
                    labelView.visibility = View.VISIBLE
                    // Any recordQualified other than false, including null if the field allows it,
                    // gets the module_node_aaen text and the first colour pair. Only false gets
                    // module_node_aaeo.
                    if (false != houseData.recordQualified) {
                        labelView.setLabelText(I18Utils.getString(this,R.string.module_node_aaen))
                        labelView.setLabelColor("#70B603", "#416802")
                    } else {
                        labelView.setLabelText(I18Utils.getString(this,R.string.module_node_aaeo))
                        labelView.setLabelColor("#EA6724", "#C43200")
                    }
                }
            }

            // The background comes from StepsHelper for every cell, including cells whose label is
            // hidden.
            houseItemView.setBackgroundResource(StepsHelper.getHouseStepBackground(houseData.recordSteps))

            // A new listener is set on every bind so that it captures this cell's current floor
            // and house. Cells with a blank houseId ignore taps.
            houseItemView.setOnClickListener {
                if (houseData.houseId.isBlank()) {
                    return@setOnClickListener
                }
                //check
                checkedItem(houseData)

                // This runs after checkedItem, so the listener sees houseData.checked already
                // toggled.
                onHouseClickListener?.onHouseClick(floorData, houseData)

            }
        }

    }

    var onHouseClickListener: OnHouseClickListener? = null
    interface OnHouseClickListener {
        fun onHouseClick(floorData: HouseRecord, houseData: HouseRecordVO)
    }


    /**
     * Keeps at most one checked house. The old state is read first, every cell is then cleared,
     * and the tapped house gets the opposite of its old state. For example, tapping unchecked
     * house A while B is checked leaves only A checked, and tapping A again leaves nothing
     * checked. notifyDataSetChanged then rebinds all cells so the check marks follow.
     */
    private fun checkedItem(recordVO: HouseRecordVO) {
        val checked = recordVO.checked ?: false

        //重置数据
        majorData.forEach {
            for (vo in it) {
                vo.checked = false
            }
        }

        recordVO.checked = !checked
        notifyDataSetChanged()
    }

}
