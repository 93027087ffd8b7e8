/*
 * Lays out buildings as a scrollable table using the excel panel base adapter. The base class's
 * leftData supplies one row header per row, and majorData[row][column] supplies each cell. The top
 * row is inflated but nothing is bound to it. Tapping a cell passes that row's left item and the
 * cell's item to onHouseClickListener. All views are inflated with the context handed to the
 * constructor.
 */
package com.taldarex.wuye.V2.houseInspection.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.zhouchaoyuan.excelpanel.BaseExcelPanelAdapter

import com.taldarex.wuye.R
import com.taldarex.wuye.V2.houseInspection.bean.HousePatternTreeBean

/**
 * 楼房列表适配器
 */
class HouseListAdapter(context: Context) : BaseExcelPanelAdapter<String, HousePatternTreeBean, HousePatternTreeBean>(context) {

    /**
     * Nullable; cell taps do nothing while it is unset.
     */
    var onHouseClickListener: OnHouseClickListener? = null
    var mContext: Context

    init {
        mContext = context
    }

    /**
     * 中间viewholder
     */
    override fun onCreateCellViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(mContext).inflate(R.layout.item_inpection_house_cell_layout, parent, false)
        return ContentViewHolder(itemView)
    }

    override fun onBindCellViewHolder(holder: RecyclerView.ViewHolder, verticalPosition: Int, horizontalPosition: Int) {
        if (holder is ContentViewHolder) {
            holder.setData(verticalPosition, horizontalPosition)
        }
    }

    /**
     * 顶部viewholder
     */
    override fun onCreateTopViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Top cells reuse the cell layout, and because onBindTopViewHolder is empty they show only
        // the layout's defaults.
        val itemView = LayoutInflater.from(mContext).inflate(R.layout.item_inpection_house_cell_layout, parent, false)
        return TopViewHolder(itemView)
    }

    /**
     * 最左边左键viewholder
     */
    override fun onCreateLeftViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(mContext).inflate(R.layout.item_inpection_house_left_layout, parent, false)
        return LeftViewHolder(itemView)
    }

    override fun onBindLeftViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LeftViewHolder) {
            holder.setData(position)
        }
    }

    /**
     * 顶部最左边布局一般用于表示viewholder的名字等
     */
    override fun onCreateTopLeftView(): View {
        // Inflated with no parent, so the root's layout_ attributes are not applied.
        return LayoutInflater.from(mContext).inflate(R.layout.item_inpection_house_left_layout, null)
    }

    override fun onBindTopViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    /**
     * 最左边左键数据
     */
    private inner class LeftViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title_tv: TextView = itemView.findViewById(com.czt.saas.R.id.title_tv)
        val line_bg: View = itemView.findViewById(R.id.line_bg)
        fun setData(position: Int) {
            // Requires position to be within leftData.
            title_tv.text = leftData[position].buildingsName
            // Hides the divider only on the last row; with 5 rows, position 4 gets INVISIBLE and
            // positions 0 through 3 get VISIBLE.
            if (leftData.size - 1 == position) {
                setLineVisibility(false)
            } else {
                setLineVisibility(true)
            }
        }

        fun setLineVisibility(isShow: Boolean) {
            if (isShow) {
                line_bg.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the divider's space, so the last row stays the
                // same height as the others.
                line_bg.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * 顶行数据
     */
    class TopViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setData(position: Int) {

        }
    }

    /**
     * 中间表数据
     */
    private inner class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val status_tv: TextView = itemView.findViewById(com.czt.saas.R.id.status_tv)
        private val house_name_tv: TextView = itemView.findViewById(com.czt.saas.R.id.house_name_tv)

        fun setData(verticalPosition: Int, horizontalPosition: Int) {
            // Row headers and cells share the vertical index, so majorData must have as many rows
            // as leftData for each click to pair the right floor with the house.
            val floorData = leftData[verticalPosition]
            val houseData = majorData[verticalPosition][horizontalPosition]
            status_tv.text = houseData.status
            house_name_tv.text = houseData.buildingsName
            // Reset on every bind so a recycled cell reports the item it currently shows.
            itemView.setOnClickListener {
                onHouseClickListener?.onHouseClick(floorData, houseData)
            }
        }
    }

    /**
     * 楼房点击回调接口
     */
    interface OnHouseClickListener {
        fun onHouseClick(floorData: HousePatternTreeBean, houseData: HousePatternTreeBean)
    }
}
