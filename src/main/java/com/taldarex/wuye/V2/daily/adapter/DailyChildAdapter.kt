/*
 * Binds one menu cell: its name runs through I18Utils.chineseToOther and its icon comes from
 * MenusUtil.getMenuIcon.
 */
package com.taldarex.wuye.V2.daily.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.base.util.I18Utils
import com.taldarex.login.bean.MenusBean
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.MenusUtil

class DailyChildAdapter(layoutId : Int) : BaseQuickAdapter<MenusBean, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder, item: MenusBean) {
        helper.itemView.findViewById<TextView>(R.id.name_tv).text = I18Utils.chineseToOther(item.name)
        val resId = MenusUtil.getMenuIcon(item)
        // An id of zero or less means there is no icon; clearing the drawable stops a recycled
        // cell from keeping the last menu's icon.
        if (resId > 0){
            helper.itemView.findViewById<ImageView>(R.id.menu_icon).setImageResource(resId)
        }else{
            helper.itemView.findViewById<ImageView>(R.id.menu_icon).setImageDrawable(null)
        }
    }
}
