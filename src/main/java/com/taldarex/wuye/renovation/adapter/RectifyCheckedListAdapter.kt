/*
 * Fills a list of rectify checks, one card per check. Each bind numbers the card from its position
 * and writes inspect time, situation and result. It also builds a new horizontal photo strip from
 * the item's files, and offers a delete button only for locally added checks.
 */
package com.taldarex.wuye.renovation.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.czt.saas.R
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.V2.works.work_order.adapter.AddDeleteItemBuilder
import com.taldarex.wuye.V2.works.work_order.adapter.PhotographAdapter
import com.taldarex.wuye.renovation.bean.RectifyCheckSituationBean

/**
 * 验收打回 整改查看列表
 */
class RectifyCheckedListAdapter(layout: Int) :
    BaseQuickAdapter<RectifyCheckSituationBean, BaseViewHolder>(layout) {
    override fun convert(helper: BaseViewHolder, item: RectifyCheckSituationBean) {
        // Numbers count down as position rises, and absoluteAdapterPosition includes any header
        // rows. For example, with three items, position 1 gives 3 - 1 + 1 = 3 and position 3 gives
        // 1.
        val current = data.size - helper.absoluteAdapterPosition + 1
        helper.setText(
            R.id.title_tv,
            I18Utils.getString(mContext, R.string.app_actz)
                .toString() + current + I18Utils.getString(mContext, R.string.app_abwna).toString()
        )

        //验收时间
        helper.setText(R.id.time_tv, item.inspectTime)
        //验收情况
        helper.setText(R.id.situation_tv, item.inspectSituation)
        //验收结果
        helper.setText(
            R.id.result_tv,
            if (item.inspectResult == 1) I18Utils.getString(
                mContext,
                R.string.app_aabi
            ) else I18Utils.getString(mContext, R.string.app_aabj)
        )

        // A new PhotographAdapter and layout manager are set on every bind. A null fileDocs
        // becomes an empty list, so the strip shows nothing.
        val photoPager = AddDeleteItemBuilder(mContext)
            .setItemlayoutResId(R.layout.item_photograph_layout)
            .setData(item.fileDocs ?: arrayListOf<Any>())  //这里设置数据
            .create(PhotographAdapter::class.java)
        helper.getView<RecyclerView>(R.id.picList).apply {
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            adapter = photoPager
        }

        //删除按钮
        helper.setGone(R.id.btn_delete, item.isLocalAdd)
        // setGone shows the button only when isLocalAdd is true, and only those rows register the
        // delete click.
        if (item.isLocalAdd){
            helper.addOnClickListener(R.id.btn_delete)
        }
    }
}
