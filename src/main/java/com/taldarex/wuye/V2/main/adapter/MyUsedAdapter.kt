/*
 * Binds frequently used menu entries as cells with a translated name and a bundled icon looked up
 * from the whole MenusBean.
 */
package com.taldarex.wuye.V2.main.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.base.util.I18Utils
import com.taldarex.login.bean.MenusBean
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.MenusUtil

/**
 * 我的常用
 */
class MyUsedAdapter constructor(layout: Int) : BaseQuickAdapter<MenusBean, BaseViewHolder>(layout) {
    override fun convert(helper: BaseViewHolder, item: MenusBean) {

        with(helper) {
            itemView.findViewById<TextView>(R.id.name_tv).text = I18Utils.chineseToOther(item.name)
            val draw = MenusUtil.getMenuIcon(item)
            // A result above zero is used as a drawable resource, while zero or less clears the
            // image so a recycled cell shows no icon from an earlier entry.
            if (draw > 0)
                itemView.findViewById<ImageView>(R.id.menu_icon).setImageResource(draw)
            else {
                itemView.findViewById<ImageView>(R.id.menu_icon).setImageDrawable(null)
            }
        }
    }

}
