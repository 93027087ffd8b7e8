/*
 * Binds user pages as cells with a name and an icon. The icon is loaded with Glide from the logo
 * when the logo is non-empty, and otherwise comes from a bundled resource found by page key.
 */
package com.taldarex.wuye.V2.main.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.MenusUtil
import com.taldarex.wuye.V2.main.bean.UserPageBean

/**
 * Glide requests are tied to this fragment, so they follow its lifecycle.
 */
class UserPagesAdapter constructor(layout: Int, var fragment: Fragment) :
    BaseQuickAdapter<UserPageBean, BaseViewHolder>(layout) {
    override fun convert(helper: BaseViewHolder, item: UserPageBean) {
        with(helper) {
            itemView.findViewById<TextView>(R.id.name_tv).text = item.pageName
            if (item.logo.length > 0) {
                Glide.with(fragment).load(item.logo).into(itemView.findViewById(R.id.menu_icon))
            } else {
                val draw = MenusUtil.getMenuIcon(item.pageKey)
                if (draw > 0)
                    itemView.findViewById<ImageView>(R.id.menu_icon).setImageResource(draw)
                else {
                    // When the key has no icon resource, the cell shows an empty image rather than
                    // one left over from a recycled cell.
                    itemView.findViewById<ImageView>(R.id.menu_icon).setImageDrawable(null)
                }
            }
        }
    }
}
