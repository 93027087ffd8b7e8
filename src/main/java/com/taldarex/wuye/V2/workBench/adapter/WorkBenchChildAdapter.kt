/*
 * Shows a page's name and icon in one grid cell, preferring the remote logo and falling back to a
 * bundled icon looked up by pageKey.
 */
package com.taldarex.wuye.V2.workBench.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.MenusUtil
import com.taldarex.wuye.V2.main.bean.UserPageBean

class WorkBenchChildAdapter(layout: Int, val fragment: Fragment) :
    BaseQuickAdapter<UserPageBean, BaseViewHolder>(layout) {
    override fun convert(helper: BaseViewHolder, item: UserPageBean) {
        helper.itemView.findViewById<TextView>(R.id.name_tv).text =
            item.pageName

        if (!TextUtils.isEmpty(item.logo)) {
            Glide.with(fragment).load(item.logo)
                .into(helper.itemView.findViewById<ImageView>(R.id.menu_icon));
        }
        else {
            val menuIcon = MenusUtil.getMenuIcon(item.pageKey)
            // A result above zero is treated as a usable resource id; otherwise the image is
            // cleared so a recycled cell does not keep the previous page's icon.
            if (menuIcon > 0) {
                helper.itemView.findViewById<ImageView>(R.id.menu_icon)
                    .setImageResource(menuIcon)
            } else {
                helper.itemView.findViewById<ImageView>(R.id.menu_icon)
                    .setImageDrawable(null)
            }
        }

    }
}
