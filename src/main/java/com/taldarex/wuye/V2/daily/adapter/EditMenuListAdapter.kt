/*
 * Shows menus on the edit screen, where isUsed picks between the in-use list and the list of
 * choices. It implements ItemTouchHelperAdapter, so drag callbacks swap entries in data, dismiss
 * removes them, and the dragged view is scaled up and then back.
 */
package com.taldarex.wuye.V2.daily.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.login.bean.MenusBean
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.MenusUtil
import java.util.Collections

class EditMenuListAdapter(layoutId : Int, val isUsed : Boolean) : BaseQuickAdapter<MenusBean, BaseViewHolder>(layoutId), ItemTouchHelperAdapter {
    override fun convert(helper: BaseViewHolder, item: MenusBean) {
        helper.itemView.findViewById<TextView>(R.id.name_tv).text = item.name
        val resId = MenusUtil.getMenuIcon(item)
        if (resId > 0){
            helper.itemView.findViewById<ImageView>(R.id.menu_icon).setImageResource(resId)
        }else{
            helper.itemView.findViewById<ImageView>(R.id.menu_icon).setImageDrawable(null)
        }
        val menuEditImg = helper.getView<ImageView>(R.id.menu_edit_img)
        // In the in-use list every item shows a remove badge. In the other list the add badge
        // appears only on menus whose own isUsed is false.
        if (isUsed) {
            menuEditImg.visibility = View.VISIBLE
            menuEditImg.setImageResource(R.mipmap.menu_remove_icon)
        } else {
            menuEditImg.setImageResource(R.mipmap.menu_add_icon)
            if (item.isUsed)
                menuEditImg.visibility = View.GONE
            else
                menuEditImg.visibility = View.VISIBLE
        }
    }

    /**
     * The swap happens only when both holder positions fall inside data; with five items, moving 2
     * to 3 swaps and notifies the move. onItemClear resets the scale on every call, even when
     * nothing moved.
     */
    override fun onItemMove(source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) {
        val fromPosition = source.adapterPosition
        val toPosition = target.adapterPosition
        if (fromPosition < data.size && toPosition < data.size) {
            Collections.swap(data, fromPosition, toPosition)
            notifyItemMoved(fromPosition, toPosition)
        }
        onItemClear(source)
    }

    /**
     * Removes the entry at the holder's current position and notifies it, so the rows below shift
     * up.
     */
    override fun onItemDismiss(source: RecyclerView.ViewHolder) {
        val position = source.adapterPosition
        data.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun onItemSelect(source: RecyclerView.ViewHolder) {
        // Enlarges the touched cell by 20% until onItemClear sets it back to 1.
        source.itemView.scaleX = 1.2f
        source.itemView.scaleY = 1.2f
    }

    override fun onItemClear(source: RecyclerView.ViewHolder) {
        source.itemView.scaleX = 1.0f
        source.itemView.scaleY = 1.0f
    }
}
