/*
 * Binds stock-count detail rows, deriving the gap and the state text and colour from the counted
 * and book quantities. isInventory switches between an editable remark and a read-only remark with
 * a labelled book quantity. Remark edits reach mData through one shared TextWatcher. It is
 * attached when a remark field gains focus and removed when the field loses it.
 */
package com.taldarex.node.warehouse.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.core.app.ActivityCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.base.util.ArithUtils
import com.taldarex.base.util.I18Utils
import com.taldarex.node.R
import com.taldarex.node.warehouse.bean.InventoryBillDetailItem
import com.taldarex.node.warehouse.util.doubleFormat
import com.taldarex.node.warehouse.util.getColorByInventoryItemState
import kotlin.math.abs

class InventoryDetailListAdapter(layout: Int) :
    BaseQuickAdapter<InventoryBillDetailItem, BaseViewHolder>(layout) {
    /**
     * When true, the book quantity is shown without its label and the remark is bound as an
     * editable field.
     */
    var isInventory = false

    /**
     * One watcher serves every row. Its position and viewId are set on focus, so only the focused
     * field writes back.
     */
    private val myTextWatcher = MyTextWatcher()

    override fun convert(baseViewHolder: BaseViewHolder, item: InventoryBillDetailItem) {
        baseViewHolder.setText(R.id.inventoryName_tv, item.inventoryName)
        baseViewHolder.setText(R.id.inventoryCode_tv, item.inventoryCode)
        baseViewHolder.setText(R.id.price_tv, item.priceInTax.doubleFormat())
        val accountQuantityStr = if (isInventory) {
            item.accountQuantity.doubleFormat()
        } else {
            "${I18Utils.getString(this, R.string.module_node_aacx)}:${item.accountQuantity.doubleFormat()}"
        }
        baseViewHolder.setText(R.id.accountQuantity_tv, accountQuantityStr)
        // A null realityQuantity means the item is not yet counted; the reality, gap and state
        // views show "--" in grey.
        if (item.realityQuantity == null) {
            baseViewHolder.setText(R.id.realityQuantity_tv, "--")
            baseViewHolder.setText(R.id.gapQuantity_tv, "--")
            baseViewHolder.setText(R.id.state_tv, "--")
            baseViewHolder.setTextColor(R.id.realityQuantity_tv, ActivityCompat.getColor(mContext, R.color.color_999999))
            baseViewHolder.setTextColor(R.id.gapQuantity_tv, ActivityCompat.getColor(mContext, R.color.color_999999))
            baseViewHolder.setTextColor(R.id.state_tv, ActivityCompat.getColor(mContext, R.color.color_999999))
        } else {
            val realityQuantity = item.realityQuantity!!
            // gap = reality − account. For example, 12 − 10 = 2 picks the second string, 8 − 10 =
            // −2 picks the else string, and an exact 0.0 picks the first.
            val gapQuantity = ArithUtils.sub(realityQuantity, item.accountQuantity)
            val state = when {
                gapQuantity == 0.0 -> {
                    I18Utils.getString(this, R.string.module_node_aagx)
                }
                gapQuantity > 0 -> {
                    I18Utils.getString(this, R.string.module_node_aann)
                }
                else -> {
                    I18Utils.getString(this, R.string.module_node_aano)
                }
            }
            // The colour is looked up from the chosen state string, so the state branch also
            // decides the colour.
            val color = getColorByInventoryItemState(mContext, state)
            baseViewHolder.setText(R.id.realityQuantity_tv, realityQuantity.doubleFormat())
            // Only the magnitude is shown; the sign is carried by the state text.
            baseViewHolder.setText(R.id.gapQuantity_tv, abs(gapQuantity).doubleFormat())
            baseViewHolder.setText(R.id.state_tv, state)
            baseViewHolder.setTextColor(R.id.realityQuantity_tv, ActivityCompat.getColor(mContext, R.color.color_178FFE))
            baseViewHolder.setTextColor(R.id.gapQuantity_tv, color)
            baseViewHolder.setTextColor(R.id.state_tv, color)
        }

        if (isInventory) {
            val editText = baseViewHolder.getView<EditText>(R.id.remark_tv)
            // A null remark is bound as an empty string.
            initEditTextView(editText, item.remark ?: "", baseViewHolder.absoluteAdapterPosition)
        } else {
            baseViewHolder.setText(R.id.remark_tv, item.remark ?: "")
        }
    }

    private fun initEditTextView(editText: EditText, text: String, position: Int) {
        editText.setText(text)
        // Puts the cursor after the existing text.
        editText.setSelection(text.length)
        // The tag holds the bind-time row, so a recycled view reports the row it was last bound
        // to.
        editText.tag = position
        editText.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            val tagPosition = view.tag as Int

            // The watcher is attached only while the field has focus. Because of this, the setText
            // during binding is not copied into any row.
            if (hasFocus) {
                myTextWatcher.position = tagPosition
                myTextWatcher.viewId = view.id
                (view as EditText).addTextChangedListener(myTextWatcher)
            } else {
                (view as EditText).removeTextChangedListener(myTextWatcher)
            }
        }
    }

    private inner class MyTextWatcher : TextWatcher {
        var position = -1
        var viewId = -1

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            // Skips edits before any field has taken focus, while both values are still −1.
            if (position < 0 || viewId < 0) return

            val item = mData[position]
            val inputString = s.toString()

            // Only remark_tv is written back; any other viewId is ignored.
            when (viewId) {
                R.id.remark_tv -> item.remark = inputString
            }
        }
    }
}
