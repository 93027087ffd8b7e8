/*
 * Binds to-do pool entries as tiles that show a translated name and a count, and picks each tile's
 * background from the entry's path. Only the four paths xj, wb, kf and fw set a background. Any
 * other path leaves the view's background as the layout or an earlier bind left it, because
 * recycled views are reused.
 */
package com.taldarex.wuye.V2.main.adapter

import android.graphics.Color
import android.view.View

import androidx.core.app.ActivityCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.base.util.I18Utils
import com.taldarex.login.bean.MenusBean
import com.taldarex.wuye.R

/**
 * @Desc ： 待办池的adapter
 */
class HomePoolAdapter(layout: Int) : BaseQuickAdapter<MenusBean, BaseViewHolder>(layout) {

    private val colors = arrayOf(
        intArrayOf(Color.parseColor("#79AEFF"), Color.parseColor("#278DF8")),
        intArrayOf(Color.parseColor("#51CEB4"), Color.parseColor("#AFF0FE")),
        intArrayOf(Color.parseColor("#FCB267"), Color.parseColor("#FFD095")),
        intArrayOf(Color.parseColor("#79AEFF"), Color.parseColor("#27BEF8"))
    )

    override fun convert(helper: BaseViewHolder, item: MenusBean) {
        val itemView = helper.itemView
        // Names pass through I18Utils.chineseToOther before display.
        helper.setText(R.id.pool_type_tv,I18Utils.chineseToOther(item.name))
        // The count is shown as its plain decimal text.
        helper.setText(R.id.pool_number_tv,item.count.toString())
        setItemBg(itemView, item)
    }

    private fun setItemBg(view: View, item: MenusBean) {
        // Each matching branch loads its drawable from mContext again on every bind.
        when (item.path) {
            "xj" -> {
                view.background= ActivityCompat.getDrawable(mContext,R.drawable.xj_button_bg)
            }
            "wb" -> {
                view.background= ActivityCompat.getDrawable(mContext,R.drawable.wb_button_bg)
            }
            "kf" -> {
                view.background= ActivityCompat.getDrawable(mContext,R.drawable.kf_button_bg)

            }
            "fw" -> {
                view.background= ActivityCompat.getDrawable(mContext,R.drawable.fw_button_bg)

            }
        }

    }

}
