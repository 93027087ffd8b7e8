/*
 * Drives drag reordering for a RecyclerView and hands each drag event to an
 * ItemTouchHelperAdapter. ItemTouchHelper asks for movement flags, calls onMove while the item
 * crosses others, calls onSelectedChanged when a drag starts, and calls clearView when it ends;
 * the adapter must move its own data in onItemMove.
 */
package com.taldarex.wuye.V2.daily.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * 长按拖动排序（列表上下拖，网格四向拖），不支持侧滑删除；拖动中的各个时刻交给适配器处理
 */
class SimpleItemTouchHelperCallback(private val adapter: ItemTouchHelperAdapter) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // GridLayoutManager extends LinearLayoutManager, so the grid test is the one that must be
        // made; any other layout gets vertical drags only.
        val dragFlags = if (recyclerView.layoutManager is GridLayoutManager) {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        } else {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN
        }
        // Swipe flags are 0, so no swipe direction is ever allowed.
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        adapter.onItemMove(viewHolder, target)
        // Returning true tells ItemTouchHelper the item now sits at the target's position, so
        // onItemMove must actually move the data and notify the adapter, or the views and data
        // drift apart.
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Required by the abstract callback; with zero swipe flags and swiping disabled, no swipe
        // gesture reaches it.
        adapter.onItemDismiss(viewHolder)
    }

    override fun isLongPressDragEnabled(): Boolean = true

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // The view holder is null when the state returns to idle, so only the start of a drag is
        // forwarded; the end goes through clearView.
        if (viewHolder != null && actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            adapter.onItemSelect(viewHolder)
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // The superclass resets the dragged view first, then the adapter restores its own styling.
        super.clearView(recyclerView, viewHolder)
        adapter.onItemClear(viewHolder)
    }
}
