/*
 * Binds one retest record per row with its ordinal title, time, status, result and a three-column
 * photo grid. Ordinals are counted down from the list size, because the records are listed in
 * reverse order. Every grid shares one spacing decoration, which gives the first two columns a
 * right margin.
 */
package com.taldarex.wuye.V2.houseInspection.adapter

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.czt.saas.R
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Utils.Utils
import com.taldarex.wuye.V2.houseInspection.bean.HouseExaminationBillReformRetestVOS
import com.taldarex.wuye.V2.works.work_order.adapter.AddDeleteItemBuilder
import com.taldarex.wuye.V2.works.work_order.adapter.PhotographAdapter

/**
 * 复验历史Adapter
 */
class HouseInspectionReviewHistoryAdapter(layout: Int) : BaseQuickAdapter<HouseExaminationBillReformRetestVOS, BaseViewHolder>(layout) {
    private val myPicItemDecoration = MyPicItemDecoration()

    override fun convert(helper: BaseViewHolder, item: HouseExaminationBillReformRetestVOS) {
        // 第几次复验，列表倒序
        val chaZ = data.size - helper.adapterPosition
        helper.setText(
                R.id.title_tv,
                I18Utils.getString(mContext, R.string.app_actz) +
                        chaZ +
                        I18Utils.getString(mContext, R.string.app_adgt)
        )
        helper.setText(R.id.time_tv, item.createTime)
        helper.setText(R.id.status_tv, item.retestStatus)
        helper.setText(R.id.result_tv, item.retestResult)
        val picList = helper.getView<RecyclerView>(R.id.pic_list)
        // fileDocs is passed as it stands, with no null fallback. A fresh PhotographAdapter is
        // built on every bind.
        val newAdapter = AddDeleteItemBuilder(mContext)
                .setItemlayoutResId(R.layout.item_pic_house_inspection_rectify_layout)
                .setData(item.fileDocs)
                .create(PhotographAdapter::class.java)
        picList.layoutManager = GridLayoutManager(mContext, 3)
        picList.adapter = newAdapter
        // The check keeps recycled rows from stacking a second copy of the shared decoration.
        if (picList.itemDecorationCount == 0) {
            picList.addItemDecoration(myPicItemDecoration)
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
            // Positions with remainder 0 or 1 get right and bottom margins, and remainder 2 gets
            // only a bottom margin. For example, position 7 gives 1, so it gets a right margin.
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
