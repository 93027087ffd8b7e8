/*
 * Lists every string in data and then one trailing add cell, with the view type decided by
 * position alone. onBindViewHolder binds nothing, so each cell shows only its inflated layout.
 */
package com.taldarex.wuye.V2.daily.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taldarex.wuye.R

class DailyCommonAdapter(val data : List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object{
        const val ADD_ITEM = 1
        const val CHILD_ITEM = 0
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == CHILD_ITEM) {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_daily_child_layout, parent, false)
            ChildViewHolder(view)
        } else {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_add_daily_child_layout, parent, false)
            AddChildViewHolder(view)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With three strings, positions 0 to 2 are CHILD_ITEM and position 3 is ADD_ITEM.
        return if (position < data.size) CHILD_ITEM else ADD_ITEM
    }

    override fun getItemCount(): Int {
        // The extra slot is for the add cell, so empty data still shows that one cell.
        return data.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

    class ChildViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class AddChildViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
