/*
 * Shows each module as a titled section holding a grid of its menus, with a new DailyChildAdapter
 * built on every bind. Null menus are dropped before display, and that filtered list is what the
 * click listener indexes. A tap passes the menu to MenusUtil.switchPage. A long press starts
 * EditMenuActivity for a result, so mContext must be an Activity. The tag icon gets a gradient
 * picked in turn by adapter position.
 */
package com.taldarex.wuye.V2.daily.adapter

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.base.util.I18Utils
import com.taldarex.login.bean.ModulesBean
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.MenusUtil
import com.taldarex.wuye.Utils.ShapeDrawableUtil
import com.taldarex.wuye.Utils.Utils
import com.taldarex.wuye.V2.daily.activity.EditMenuActivity
import com.taldarex.wuye.config.Constants
import java.util.Locale

class DailyAdapter(layoutId : Int) : BaseQuickAdapter<ModulesBean, BaseViewHolder>(layoutId) {

    /**
     * Start and end colour pairs for the tag gradient, picked by position mod 3; position 4, for
     * example, uses the second pair.
     */
    private val colors = arrayOf(
            intArrayOf(Color.parseColor("#0586EB"), Color.parseColor("#66BBFF")),
            intArrayOf(Color.parseColor("#FFB167"),Color.parseColor("#F8502A")),
            intArrayOf(Color.parseColor("#9EE966"),Color.parseColor("#36CF60")))
    override fun convert(helper: BaseViewHolder, item: ModulesBean) {
        val tagView = helper.getView<View>(R.id.tag_line_icon)
        helper.itemView.findViewById<TextView>(R.id.daily_title).text = I18Utils.chineseToOther(item.name)
        val recyclerView =  helper.itemView.findViewById<RecyclerView>(R.id.dailyChildList)
        // The child adapter and its listeners are made fresh on each bind, so a recycled holder's
        // grid replaces the old one rather than keeping the previous module's menus.
        val commonAdapter = DailyChildAdapter(R.layout.item_daily_child_layout)
        // English gets three columns; any other language gets four.
        val column = if (I18Utils.getLanguage() == Locale.ENGLISH) 3 else 4
        recyclerView.layoutManager = GridLayoutManager(mContext, column)
        recyclerView.adapter = commonAdapter
        // The click listener below indexes this same filtered list, so a tapped position matches
        // the cell the child adapter shows.
        val menus = item.menus.filterNotNull()
        commonAdapter.setNewData(menus)
        commonAdapter.setOnItemClickListener { adpter, view, position ->
            val menusBean = menus[position]
            MenusUtil.switchPage(mContext, menusBean)
        }

        // A long press on any menu opens the editor with request code REQUEST_EDIT_MENU; returning true
        // consumes the event.
        commonAdapter.setOnItemLongClickListener { adpter, view, position ->
            (mContext as Activity).startActivityForResult(Intent(mContext, EditMenuActivity::class.java), Constants.REQUEST_EDIT_MENU)
            true
        }
        val radius =  Utils.dip2px(1f).toFloat()
        val height =  Utils.dip2px(14f)
        val index = helper.adapterPosition
        val borderWidth  =  0f
        // Every corner is rounded by 1dp, with no border and a height of 14dp.
        tagView.background = ShapeDrawableUtil.getLinearGradientShapeDrawable(
                radius,
                radius,
                radius,
                radius,
                colors[index % 3][0],
                colors[index % 3][1],
                borderWidth.toFloat(), height.toFloat()
        )
    }
}
