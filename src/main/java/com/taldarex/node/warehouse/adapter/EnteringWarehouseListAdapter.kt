/*
 * Binds editable goods rows for a warehouse entry document on top of BaseDeleteGoodsAdapter, which
 * is given the name and delete view ids from here. convert fills the create date, eight edit
 * fields and a unit/spec/brand line, and uses includingTax to choose which price and amount pair
 * is passed as enabled. Typed text is written back by view id into the InventoryDocSelect held in
 * mData through changeItemData. onFocusLose asks calculateListener to recompute a row. A date
 * click opens a picker, and the chosen date is redrawn through the "date" payload in
 * convertPayloads.
 */
package com.taldarex.node.warehouse.adapter

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.base.helper.CashierInputFilter
import com.taldarex.base.util.ChoiceTimeUtil
import com.taldarex.node.R
import com.taldarex.node.warehouse.bean.BaseSetBS
import com.taldarex.node.warehouse.bean.InventoryDocSelect

class EnteringWarehouseListAdapter(layout: Int) : BaseDeleteGoodsAdapter(layout) {
    private val nameViewId = R.id.name_tv
    private val deleteViewId = R.id.btn_delete
    /**
     * Read on every convert, so changing it only affects rows bound afterwards; a full rebind is
     * needed to switch rows already on screen.
     */
    var includingTax = false //是否含税

    override fun getNameViewId(): Int {
        return nameViewId
    }

    override fun getDeleteViewId(): Int {
        return deleteViewId
    }

    /**
     * Handles only the "date" payload and rewrites just the date text, leaving the edit fields
     * untouched; any other payload changes nothing here.
     */
    override fun convertPayloads(viewHolder: BaseViewHolder, item: InventoryDocSelect, payloads: List<Any>) {
        if (payloads.isNotEmpty() && payloads.contains("date")) {
            viewHolder.setText(R.id.btn_createDate_tv, item.createDate)
        }
    }

    override fun convert(viewHolder: BaseViewHolder, item: InventoryDocSelect) {
        // The base binding runs first; everything below fills the fields specific to this adapter.
        super.convert(viewHolder, item)

        viewHolder.setText(R.id.btn_createDate_tv, item.createDate)
        // Makes the date view a child click target; its id is handled in itemChildClickView.
        viewHolder.addOnClickListener(R.id.btn_createDate_tv)

        val quantityEditCounter = viewHolder.getView<EditText>(R.id.quantity_tv)
        val priceEditCounter = viewHolder.getView<EditText>(R.id.price_tv)
        val amountEditCounter = viewHolder.getView<EditText>(R.id.amount_tv)
        val taxPriceEditCounter = viewHolder.getView<EditText>(R.id.taxPrice_tv)
        val taxAmountEditCounter = viewHolder.getView<EditText>(R.id.taxAmount_tv)
        val taxRateEditCounter = viewHolder.getView<EditText>(R.id.taxRate_tv)
        val taxesEditCounter = viewHolder.getView<EditText>(R.id.taxes_tv)
        val memoEditCounter = viewHolder.getView<EditText>(R.id.memo_tv)

        val priceLayout = viewHolder.getView<LinearLayout>(R.id.price_layout)
        val amountLayout = viewHolder.getView<LinearLayout>(R.id.amount_layout)
        val taxPriceLayout = viewHolder.getView<LinearLayout>(R.id.taxPrice_layout)
        val taxAmountLayout = viewHolder.getView<LinearLayout>(R.id.taxAmount_layout)

        //无税（价，额） 含税（售税价，额）
        initEditLayoutView(priceEditCounter, priceLayout, !includingTax)
        // With includingTax false, price and amount get true and taxPrice and taxAmount get false,
        // and the reverse when it is true; quantity, rate, taxes and memo are never passed here.
        initEditLayoutView(amountEditCounter, amountLayout, !includingTax)
        initEditLayoutView(taxPriceEditCounter, taxPriceLayout, includingTax)
        initEditLayoutView(taxAmountEditCounter, taxAmountLayout, includingTax)

        // Position at bind time, handed to every field together with the item's stored string.
        val position = viewHolder.absoluteAdapterPosition

        initEditTextView(quantityEditCounter, item.quantity, position)
        initEditTextView(priceEditCounter, item.price, position)
        initEditTextView(amountEditCounter, item.amount, position)
        initEditTextView(taxPriceEditCounter, item.taxPrice, position)
        initEditTextView(taxAmountEditCounter, item.taxAmount, position)
        initEditTextView(taxRateEditCounter, item.taxRate, position)
        initEditTextView(taxesEditCounter, item.taxes, position)
        initEditTextView(memoEditCounter, item.memo, position)

        //设置单位/规格/品牌
        var unitPrimaryName = item.data.unitPrimaryName

        // A null or empty value becomes "-", so the tip line always has three slash-separated
        // parts.
        unitPrimaryName = if (unitPrimaryName.isNullOrEmpty()) {
            "-"
        } else {
            unitPrimaryName
        }

        var specStr = item.data.spec

        specStr = if (specStr.isNullOrEmpty()) {
            "-"
        } else {
            specStr
        }

        var brandStr = item.data.brand

        brandStr = if (brandStr.isNullOrEmpty()) {
            "-"
        } else {
            brandStr
        }

        // Example: unit "box", spec null, brand "" gives "box/-/-".
        viewHolder.setText(R.id.tv_tip, "${unitPrimaryName}/${specStr}/${brandStr}")
    }

    /**
     * Builds a fresh CashierInputFilter and sets its pointer_length per field: price, tax price
     * and quantity take their limits from baseSetBS, while amount, tax amount, tax rate and taxes
     * use a fixed 2. Assigning filters replaces any filters the EditText already had. Memo and any
     * other id fall through, so their filters are left as they were.
     */
    override fun filterInput(editText: EditText, baseSetBS: BaseSetBS) {
        val filter = CashierInputFilter()

        val priceLength = baseSetBS.priceDecimalsLength
        val taxPriceLength = baseSetBS.taxPriceDecimalsLength
        val quantityLength = baseSetBS.quantityDecimalsLength

        when (editText.id) {
            R.id.price_tv -> {
                filter.pointer_length = priceLength
                editText.filters = arrayOf(filter)
            }
            R.id.taxPrice_tv -> {
                filter.pointer_length = taxPriceLength
                editText.filters = arrayOf(filter)
            }
            R.id.amount_tv -> {
                filter.pointer_length = 2
                editText.filters = arrayOf(filter)
            }
            R.id.quantity_tv -> {
                filter.pointer_length = quantityLength
                editText.filters = arrayOf(filter)
            }
            R.id.taxAmount_tv -> {
                filter.pointer_length = 2
                editText.filters = arrayOf(filter)
            }
            R.id.taxRate_tv -> {
                filter.pointer_length = 2
                editText.filters = arrayOf(filter)
            }
            R.id.taxes_tv -> {
                filter.pointer_length = 2
                editText.filters = arrayOf(filter)
            }
        }
    }

    /**
     * Stores the raw input string, unparsed, into the matching field of mData[position]; position
     * must be a valid index, and an unmatched viewId changes nothing.
     */
    override fun changeItemData(position: Int, viewId: Int, inputString: String) {
        val item = mData[position]

        when (viewId) {
            R.id.quantity_tv -> {
                item.quantity = inputString
            }
            R.id.price_tv -> {
                item.price = inputString
            }
            R.id.amount_tv -> {
                item.amount = inputString
            }
            R.id.taxPrice_tv -> {
                item.taxPrice = inputString
            }
            R.id.taxAmount_tv -> {
                item.taxAmount = inputString
            }
            R.id.taxRate_tv -> {
                item.taxRate = inputString
            }
            R.id.taxes_tv -> {
                item.taxes = inputString
            }
            R.id.memo_tv -> {
                item.memo = inputString
            }
        }
    }

    /**
     * The picker callback runs later but still uses the position captured at click time. It writes
     * the date into that item and notifies with the "date" payload, so only the date text is
     * redrawn.
     */
    override fun itemChildClickView(view: View, position: Int) {
        when (view.id) {
            R.id.btn_createDate_tv -> {
                val context = view.context

                ChoiceTimeUtil.choiceTime(context) {
                    mData[position].createDate = it
                    notifyItemChanged(position, "date")
                }
            }
        }
    }

    /**
     * Quantity, price, amount, tax price, tax amount and tax rate each trigger a recalculation for
     * the row; taxes and memo do not. A null calculateListener makes this a no-op.
     */
    override fun onFocusLose(viewId: Int, position: Int) {
        when (viewId) {
            R.id.quantity_tv -> {
                calculateListener?.invoke(position)
            }
            R.id.price_tv -> {
                calculateListener?.invoke(position)
            }
            R.id.amount_tv -> {
                calculateListener?.invoke(position)
            }
            R.id.taxPrice_tv -> {
                calculateListener?.invoke(position)
            }
            R.id.taxAmount_tv -> {
                calculateListener?.invoke(position)
            }
            R.id.taxRate_tv -> {
                calculateListener?.invoke(position)
            }
        }
    }
}
