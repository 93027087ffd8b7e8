/*
 * Base adapter for lists whose rows can be toggled: tapping a row flips its checked flag and
 * rebinds it. Taps toggle nothing until addItemClick has been called.
 */
package com.taldarex.node.warehouse.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.node.R
import com.taldarex.node.warehouse.bean.IChecked

/**
 * 描述：用于选择仓库类的adapter基类
 */
abstract class BaseSelectGoodsAdapter<T : IChecked>(layoutInt: Int) :
    BaseQuickAdapter<T, BaseViewHolder>(layoutInt) {

    abstract fun getCheckedViewId(): Int
    private val _checkedViewId: Int by lazy {
        getCheckedViewId()
    }

    override fun convert(viewHolder: BaseViewHolder, item: T) {
        if (item.checked) {
            viewHolder.setBackgroundRes(_checkedViewId, R.drawable.inventory_select_bg)
        } else {
            // Resource 0 clears the background, so a recycled view does not keep another row's
            // selection drawable.
            viewHolder.setBackgroundRes(_checkedViewId, 0)
        }
    }

    fun addItemClick() {
        setOnItemClickListener { adapter, view, position ->
            val item = data[position]
            item.checked = !item.checked
            notifyItemChanged(position)
        }
    }


}
