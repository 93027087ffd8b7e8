/*
 * Shows user pages grouped by name, one row per UserPageListBean, each row holding its own
 * four-column grid of that group's pages. Rows hand page taps outward through childClickListener,
 * so the screen that owns this adapter decides what a tap on a page does.
 */
package com.taldarex.wuye.V2.main.adapter

import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.main.bean.UserPageBean
import com.taldarex.wuye.V2.main.bean.UserPageListBean

class AllUserPageAdapter constructor(layout: Int) : BaseQuickAdapter<UserPageListBean, BaseViewHolder>(layout) {
    /**
     * While null, taps on pages do nothing.
     */
    var childClickListener: onItemChildClickListen? = null

    override fun convert(helper: BaseViewHolder, item: UserPageListBean) {
        with(helper) {
            itemView.findViewById<TextView>(R.id.tv_groupname).text = item.groupName
            // A fresh child adapter is built on every bind, and false makes it show add badges
            // that hide on selected pages.
            val adapter = EditUserPageAdapter(R.layout.item_daily_child_layout, false)
            itemView.findViewById<RecyclerView>(R.id.recyclerview).layoutManager = GridLayoutManager(mContext, 4)
            itemView.findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
            adapter.setNewData(item.pages)
            adapter.setOnItemClickListener { adapter, _, position ->
                if (item.pages[position].selected)
                    return@setOnItemClickListener
                else {
                    childClickListener?.itemChildClick(item.pages[position], item.pages)
                }
            }
        }
    }

    interface onItemChildClickListen {
        fun itemChildClick(bean: UserPageBean?, childList: List<UserPageBean>)
    }

    fun setItemChildClickListen(clickListener: onItemChildClickListen) {
        this.childClickListener = clickListener

    }
}
