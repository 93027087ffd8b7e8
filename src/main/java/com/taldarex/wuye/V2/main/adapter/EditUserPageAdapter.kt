/*
 * Binds user pages as grid cells with a name, an icon and an add or remove badge, and supports
 * drag reordering and swipe removal through ItemTouchHelperAdapter. The icon comes from the remote
 * logo when one is set, and otherwise from a bundled resource found by page key. The drag
 * callbacks change the adapter's data list directly and report the matching move or removal. A
 * lifted cell is scaled up on select and returns to normal on clear and after every move.
 */
package com.taldarex.wuye.V2.main.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.base.base.BaseApplication
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.MenusUtil
import com.taldarex.wuye.V2.daily.adapter.ItemTouchHelperAdapter
import com.taldarex.wuye.V2.main.bean.UserPageBean

import java.util.Collections

/**
 * isUsed picks the badge mode: true shows a remove badge on every cell, and false shows an add
 * badge that is hidden on selected pages.
 */
class EditUserPageAdapter(layout: Int, val isUsed: Boolean) : BaseQuickAdapter<UserPageBean, BaseViewHolder>(layout),
    ItemTouchHelperAdapter {

    override fun convert(helper: BaseViewHolder, item: UserPageBean) {
        with(helper) {
            itemView.findViewById<TextView>(R.id.name_tv).text = item.pageName
            if (!TextUtils.isEmpty(item.logo)) {
                Glide.with(BaseApplication.application).load(item.logo).into(itemView.findViewById(R.id.menu_icon))
            } else {
                val draw = MenusUtil.getMenuIcon(item.pageKey)
                if (draw > 0)
                    itemView.findViewById<ImageView>(R.id.menu_icon).setImageResource(draw)
                else {
                    // Clearing is needed because cells are recycled and would otherwise keep the
                    // icon of an earlier page.
                    itemView.findViewById<ImageView>(R.id.menu_icon).setImageDrawable(null)
                }
            }
            var img_result_edit = getView<ImageView>(R.id.menu_edit_img)
            if (isUsed) {
                img_result_edit.visibility = View.VISIBLE
                img_result_edit.setImageResource(R.mipmap.menu_remove_icon)
            } else {
                img_result_edit.setImageResource(R.mipmap.menu_add_icon)
                if (item.selected) {
                    img_result_edit.visibility = View.GONE
                } else
                    img_result_edit.visibility = View.VISIBLE
            }
        }
    }

    override fun onItemMove(source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) {
        val sourcePos = source.adapterPosition
        val targetPos = target.adapterPosition
        // The swap happens only when both positions are below data.size; for example, with 5
        // items, positions 1 and 2 swap those two entries and report a move from 1 to 2.
        if (sourcePos < data.size && targetPos < data.size) {
            Collections.swap(data, sourcePos, targetPos)
            notifyItemMoved(sourcePos, targetPos)
        }
        // Scale is reset after every move attempt, whether or not a swap happened.
        onItemClear(source)
    }

    override fun onItemDismiss(source: RecyclerView.ViewHolder) {
        val pos = source.adapterPosition
        data.removeAt(pos)
        notifyItemRemoved(pos)
    }

    override fun onItemSelect(source: RecyclerView.ViewHolder) {
        source.itemView.apply {
            scaleX = 1.2f
            scaleY = 1.2f
        }
    }

    override fun onItemClear(source: RecyclerView.ViewHolder) {
        source.itemView.apply {
            scaleX = 1.0f
            scaleY = 1.0f
        }
    }


}
