/*
 * Callbacks a touch helper calls on an adapter: moving one holder onto another, dismissing one,
 * and select and clear as the finger goes down and up.
 */
package com.taldarex.wuye.V2.daily.adapter

import androidx.recyclerview.widget.RecyclerView

interface ItemTouchHelperAdapter {

    /**
     * 当Item被滑动的时候被调用
     * @param source
     * @param target
     */
    fun onItemMove(source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder)

    /**
     * 当Item滑动删除的时候被调用
     * @param source
     */
    fun onItemDismiss(source: RecyclerView.ViewHolder)

    /**
     * 手指按下
     */
    fun onItemSelect(source: RecyclerView.ViewHolder)

    /**
     * 手指抬起
     */
    fun onItemClear(source: RecyclerView.ViewHolder)
}
