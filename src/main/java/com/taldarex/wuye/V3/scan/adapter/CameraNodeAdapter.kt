/*
 * Binds each MenusBean to a list row by showing its name and an icon that MenusUtil.getMenuIcon
 * picks for that item.
 */
package com.taldarex.wuye.V3.scan.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.login.bean.MenusBean
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.MenusUtil

class CameraNodeAdapter(layoutResId: Int): BaseQuickAdapter<MenusBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: MenusBean) {
        helper.itemView.findViewById<TextView>(R.id.name_tv).text  = item.name
        val resID: Int = MenusUtil.getMenuIcon(item)
        // A non-positive id means no icon was found, so the image is cleared; otherwise a recycled
        // row would keep the previous item's icon.
        if (resID > 0) {
            helper.itemView.findViewById<ImageView>(R.id.menu_icon).setImageResource(resID)
        } else {
            helper.itemView.findViewById<ImageView>(R.id.menu_icon).setImageDrawable(null)
        }
    }
}
