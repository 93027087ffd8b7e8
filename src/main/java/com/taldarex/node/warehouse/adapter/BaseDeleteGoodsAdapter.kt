package com.taldarex.node.warehouse.adapter

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.app.ActivityCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.base.util.I18Utils.getString
import com.taldarex.node.R
import com.taldarex.node.warehouse.bean.AmountCalculateResult
import com.taldarex.node.warehouse.bean.BaseSetBS
import com.taldarex.node.warehouse.bean.InventoryDocSelect
import com.taldarex.node.warehouse.util.resetData

/**
 * 描述：可删除商品的列表adapter基类
 */
abstract class BaseDeleteGoodsAdapter(layoutInt: Int) :
    BaseQuickAdapter<InventoryDocSelect, BaseViewHolder>(layoutInt) {

    var baseSetBS: BaseSetBS? = null

    abstract fun getNameViewId(): Int
    abstract fun getDeleteViewId(): Int
    abstract fun changeItemData(position: Int, viewId: Int, inputString: String)

    protected val myTextWatcher = MyTextWatcher()

    override fun convert(viewHolder: BaseViewHolder, item: InventoryDocSelect) {
        viewHolder.setText(getNameViewId(), "${item.data.inventoryDocName} / ${item.data.inventoryDocCode}")
        viewHolder.addOnClickListener(getDeleteViewId())
    }

    open fun filterInput(editText: EditText, baseSetBS: BaseSetBS) {}

    fun initEditLayoutView(editText: EditText, layout: ViewGroup, enable: Boolean) {
        editText.isEnabled = enable
        val grayColor = ActivityCompat.getColor(layout.context, R.color.color_F5F7FA)
        if (enable) {
            editText.hint = getString(this@BaseDeleteGoodsAdapter, R.string.module_node_aabc)
            layout.setBackgroundColor(Color.TRANSPARENT) //无色
        } else {
            editText.hint = ""
            layout.setBackgroundColor(grayColor) //灰色
        }
    }


    /**
     * Filters are set before the text, so the value shown also passes through the current decimal
     * limit, and the cursor is put at the end.
     */
    fun initEditTextView(editText: EditText, value: String, position: Int) {
        baseSetBS?.let { filterInput(editText, it) }
        editText.setText(value)
        editText.setSelection(value.length)

        editText.tag = position
        // One shared watcher is attached only while a field has focus and removed when it loses
        // it, so setText during binding never writes back into the data.
        editText.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            val tagPosition = view.tag as Int
            if (hasFocus) {
                myTextWatcher.focusPosition = tagPosition
                myTextWatcher.focusViewId = view.id
                editText.addTextChangedListener(myTextWatcher)
            } else {
                myTextWatcher.focusLosePosition = tagPosition
                myTextWatcher.focusLoseViewId = view.id
                editText.removeTextChangedListener(myTextWatcher)
            }
            myTextWatcher.hasFocus = hasFocus
            myTextWatcher.run {
                // After a notifyPosition or delete that rebinds or removes the focused field's row,
                // the next focus loss is swallowed once, so it does not start a calculation on a
                // row that just changed or moved.
                if (!hasFocus && focusLosePosition >= 0 && focusViewId > 0) {
                    if(!calculateEnable){
                        calculateEnable = true
                        return@OnFocusChangeListener
                    }
                    onFocusLose(focusLoseViewId, focusLosePosition)
                }
            }
        }
    }

    var calculateListener: ((Int) -> Unit)? = null

    private var calculateEnable = true

    open fun onFocusLose(viewId: Int, position: Int) {
    }

    /**
     * Applies a calculation result to the row and rebinds it; rebinding drops the focus of a field
     * in that row, and calculateEnable stops that focus loss from calculating again.
     */
    fun notifyPosition(position: Int, calculateResult: AmountCalculateResult) {
        if (myTextWatcher.hasFocus && myTextWatcher.focusPosition == position) {
            calculateEnable = false
        }
        val item = data[position]
        item.resetData(calculateResult)
        notifyItemChanged(position)
    }

    /**
     * Delete removes the row from the data before notifying, then calls the callback; any other
     * child click goes to itemChildClickView.
     */
    fun addItemChildClick(delete: (() -> Unit)? = null) {
        setOnItemChildClickListener { adapter, view, position ->
            if (view.id == getDeleteViewId()) {
                // Only a field of the deleted row or of a row below it is removed or rebound and
                // so loses focus; a field above keeps it.
                if (myTextWatcher.hasFocus && myTextWatcher.focusPosition >= position) {
                    calculateEnable = false
                }
                data.removeAt(position)
                notifyItemRemoved(position)
                // The rows below move up one place; rebinding them gives their fields the new
                // position tags.
                notifyItemRangeChanged(position, data.size - position)
                delete?.invoke()
            } else {
                itemChildClickView(view, position)
            }
        }
    }


    open fun itemChildClickView(view: View, position: Int){}

    inner class MyTextWatcher : TextWatcher {
        var hasFocus = false
        var focusPosition = -1
        var focusViewId = -1

        var focusLosePosition = -1
        var focusLoseViewId = -1

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        /**
         * Writes the text into the item that has focus; before any field has gained focus,
         * positions are -1 and nothing is written.
         */
        override fun afterTextChanged(s: Editable) {
            if (focusPosition < 0 || focusViewId < 0) {
                return
            }
            val inputString = s.toString()
            changeItemData(focusPosition, focusViewId, inputString)
        }
    }


}
