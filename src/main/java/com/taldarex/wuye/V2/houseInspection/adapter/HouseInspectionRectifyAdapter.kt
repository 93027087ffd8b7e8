/*
 * Binds rectification items: an optional room-type header, content name, rectification count,
 * date, a degree label, problem text, a checkbox and a three-column photo grid. The checkbox and
 * the bottom buttons depend on the adapter-wide status field. A partial rebind with the "checked"
 * payload updates only the checkbox and leaves the rest of the row as it is. Each photo grid gets
 * a fresh PhotographAdapter, while all grids share one spacing decoration.
 */
package com.taldarex.wuye.V2.houseInspection.adapter

import android.graphics.Rect
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.czt.saas.R
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Utils.Utils
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionRectifyChildBean
import com.taldarex.wuye.V2.works.work_order.adapter.AddDeleteItemBuilder
import com.taldarex.wuye.V2.works.work_order.bean.FileInfoBean
import com.taldarex.wuye.V2.works.work_order.adapter.PhotographAdapter

class HouseInspectionRectifyAdapter(layout: Int) :
        BaseQuickAdapter<HouseInspectionRectifyChildBean, BaseViewHolder>(layout) {
    /**
     * All rows share this value. The checkbox is visible only while it equals "待整改".
     */
    var status: String = "待整改"
    /**
     * A single instance serves every row's photo grid, because it holds no per-row state.
     */
    private val myPicItemDecoration = MyPicItemDecoration()
    override fun convert(helper: BaseViewHolder, item: HouseInspectionRectifyChildBean) {
        val picList = helper.getView<RecyclerView>(R.id.pic_list)
        val titleLayout = helper.getView<LinearLayout>(R.id.title_layout)
        val checkBox = helper.getView<CheckBox>(R.id.check_box)
        val leftBtn = helper.getView<TextView>(R.id.bottom_btn_left)
        val rightBtn = helper.getView<TextView>(R.id.bottom_btn_right)
        // A new inner adapter and GridLayoutManager are created on every bind. A null fileDocs
        // becomes an empty list, so the grid simply shows no photos.
        val newAdapter = AddDeleteItemBuilder(mContext)
                .setItemlayoutResId(R.layout.item_pic_house_inspection_rectify_layout)
                .setData(item.fileDocs ?: arrayListOf<FileInfoBean>())
                .create(PhotographAdapter::class.java)
        picList.layoutManager = GridLayoutManager(mContext, 3)
        picList.adapter = newAdapter
        // Recycled rows keep their RecyclerView, so the decoration is added only once. Adding it
        // again on every bind would make the margins pile up.
        if (picList.itemDecorationCount == 0) {
            picList.addItemDecoration(myPicItemDecoration)
        }
        if (item.isHeader) {
            val titleTV = helper.getView<TextView>(R.id.title_tv)
            titleLayout.visibility = View.VISIBLE
            titleTV.text = item.roomTypeName
        } else {
            titleLayout.visibility = View.GONE
        }
        helper.setText(R.id.contentName_tv, item.contentName)
        helper.setText(R.id.reformCount_tv,
                "(" + I18Utils.getString(mContext, R.string.app_aabj) + item.reformCount +
                        I18Utils.getString(mContext, R.string.app_adgr) + ")")
        helper.setText(R.id.reformDate_tv, item.reformDate)
        helper.setText(
                R.id.degree_tv, when (item.degree) {
            1 -> I18Utils.getString(mContext, R.string.app_adgc)
            2 -> I18Utils.getString(mContext, R.string.app_aaee)
            3 -> I18Utils.getString(mContext, R.string.app_adgd)
            else -> I18Utils.getString(mContext, R.string.app_adgc)
        }
        )
        helper.setText(R.id.problemDesc_tv, item.problemDesc)
        checkBox.isChecked = item.checked
        if (status == "待整改") {
            checkBox.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the checkbox's space, so row content does not shift between
            // statuses.
            checkBox.visibility = View.INVISIBLE
        }
        // Child-click listeners are added only for the buttons that this status shows. With any
        // other status, both buttons are hidden and no listener is added.
        when (status) {
            // 待复验
            ("待复验") -> {
                leftBtn.visibility = View.VISIBLE
                rightBtn.visibility = View.VISIBLE
                leftBtn.text = I18Utils.getString(mContext, R.string.app_aabj)
                rightBtn.text = I18Utils.getString(mContext, R.string.app_aabi)
                helper.addOnClickListener(R.id.bottom_btn_left)
                helper.addOnClickListener(R.id.bottom_btn_right)
            }
            ("复验通过"), ("复验不通过") -> {
                leftBtn.visibility = View.GONE
                rightBtn.visibility = View.VISIBLE
                rightBtn.text = I18Utils.getString(mContext, R.string.app_aazb)
                helper.addOnClickListener(R.id.bottom_btn_right)
            }
            else -> {
                leftBtn.visibility = View.GONE
                rightBtn.visibility = View.GONE
            }
        }
    }

    /**
     * An empty payload list runs a full bind through the base adapter, which ends in convert. Any
     * non-empty payload that does not contain "checked" leaves the row untouched.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            if (payloads.contains("checked")) {
                holder.getView<CheckBox>(R.id.check_box).isChecked = getData()[position].checked
            }
        }
    }

    private class MyPicItemDecoration : RecyclerView.ItemDecoration() {
        private val margin = Utils.dip2px(5f)
        override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
        ) {
            val layoutParams = view.layoutParams as RecyclerView.LayoutParams
            // The remainder gives the column in the three-column grid. For example, position 4
            // gives 1, so that item gets a right and a bottom margin. Position 5 gives 2, so it
            // gets only the bottom margin.
            val positionTemp = layoutParams.viewLayoutPosition % 3
            if (positionTemp == 0 || positionTemp == 1) {
                //前两列需要右边距
                outRect.set(0, 0, margin, margin)
            } else if (positionTemp == 2) {
                outRect.set(0, 0, 0, margin)
            }
        }
    }
}
