/*
 * Row adapter for goods being moved between warehouses. The base class shows each row's name, code
 * and delete button; this adapter adds editable quantity and memo fields and a unit/spec/brand
 * line. Typing in a focused field reaches changeItemData through the base text watcher and is
 * written into the row's InventoryDocSelect. When the quantity field loses focus,
 * calculateListener fires so the caller can recompute amounts.
 */
package com.taldarex.node.warehouse.adapter

import android.text.InputFilter
import android.widget.EditText
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.base.helper.CashierInputFilter
import com.taldarex.node.R
import com.taldarex.node.warehouse.bean.BaseSetBS
import com.taldarex.node.warehouse.bean.InventoryDocSelect

/**
 * 描述：调拨列表
 */
class AllocationListAdapter(layout: Int) : BaseDeleteGoodsAdapter(layout) {
    override fun getNameViewId() = R.id.name_tv

    override fun getDeleteViewId() = R.id.btn_delete

    override fun convert(viewHolder: BaseViewHolder, item: InventoryDocSelect) {
        super.convert(viewHolder, item)
        val quantityEdit = viewHolder.getView<EditText>(R.id.quantity_tv)
        val memoEdit = viewHolder.getView<EditText>(R.id.memo_tv)
        // The position is stored as each field's tag, so the watcher writes into the row the field
        // belonged to at bind time.
        val position = viewHolder.absoluteAdapterPosition
        initEditTextView(quantityEdit, item.quantity, position)
        initEditTextView(memoEdit, item.memo, position)

        // A null or empty value shows as "-"; a row with only a brand set reads "-/-/brand".
        val unit = if (item.data.unitPrimaryName.isNullOrEmpty()) "-" else item.data.unitPrimaryName  //单位
        val spec = if (item.data.spec.isNullOrEmpty()) "-" else item.data.spec //规格
        val brand = if (item.data.brand.isNullOrEmpty()) "-" else item.data.brand //品牌
        viewHolder.setText(R.id.tv_tip, "$unit/$spec/$brand")
    }

    override fun filterInput(editText: EditText, baseSetBS: BaseSetBS) {
        if (editText.id == R.id.quantity_tv) {
            val filter = CashierInputFilter()
            // Only the quantity field gets a decimal limit from BaseSetBS; the memo field is left
            // unfiltered.
            filter.pointer_length = baseSetBS.quantityDecimalsLength
            editText.filters = arrayOf<InputFilter>(filter)
        }
    }

    override fun changeItemData(position: Int, viewId: Int, inputString: String) {
        val item = mData[position]
        when (viewId) {
            R.id.quantity_tv -> item.quantity = inputString //监听数量
            R.id.memo_tv -> item.memo = inputString //监听memo
        }
    }

    override fun onFocusLose(viewId: Int, position: Int) {
        when (viewId) {
            R.id.quantity_tv -> calculateListener?.invoke(position)  //数量变更，重新计算金额
        }
    }
}
