/*
 * Shared base for a drill-down picker: a horizontal breadcrumb row of TitleContainer levels sits
 * over a vertical list of ItemContainer rows. Subclasses call initTitleView and initItemView once
 * at setup, append to titles when a row is opened, and call onTitleClick to climb back. Both lists
 * live here, and the adapters are only notified after in-place changes, so they must keep reading
 * these same lists.
 */
package com.taldarex.select.custom

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.select.custom.bean.ItemContainer
import com.taldarex.select.custom.bean.TitleContainer

abstract class CustomSelectView<T>(val activity: Activity) {

    protected val titles: MutableList<TitleContainer<T>> = ArrayList()
    protected val items: MutableList<ItemContainer<T>> = ArrayList()

    fun initTitleView(recyclerView: RecyclerView, adapter: ItemContainerTitleAdapter<T>) {
        recyclerView.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        }
        // Seeds the root level with a null item, so a new view starts with one breadcrumb.
        titles.add(TitleContainer<T>())
        adapter.setNewData(titles)
    }

    fun initItemView(recyclerView: RecyclerView, adapter: BaseQuickAdapter<ItemContainer<T>, BaseViewHolder>) {
        recyclerView.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(activity)
        }
    }

    fun onTitleClick(index: Int, adapter: ItemContainerTitleAdapter<T>) {
        // Drop every title level after the clicked one
        with(index + 1) {
            while (titles.size > this) {
                // For example, clicking index 1 of four titles leaves two; an index at or past the
                // end removes nothing.
                titles.removeLast()
            }
        }
        adapter.notifyDataSetChanged()
    }

    fun putData(adapter: BaseQuickAdapter<ItemContainer<T>, BaseViewHolder>, data: List<T>?) {
        items.clear()
        // Null or empty input leaves the list empty, which clears the rows.
        if (!data.isNullOrEmpty()) {
            items.addAll(data.map { ItemContainer(it) })
        }
        adapter.setNewData(items)
    }

    fun setNewData(adapter: BaseQuickAdapter<ItemContainer<T>, BaseViewHolder>, data: List<ItemContainer<T>>?) {
        items.clear()
        if (!data.isNullOrEmpty()) {
            items.addAll(data)
        }
        adapter.setNewData(items)
    }

}
