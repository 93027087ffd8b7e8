/*
 * Renders editable goods rows for an outbound stock document on top of BaseDeleteGoodsAdapter,
 * which is given the name and delete view ids. Each row shows prices, amounts and taxes as plain
 * text, quantity and memo as EditTexts set up through initEditTextView, and a purpose button.
 * Typed text is written back to mData by changeItemData. When the quantity field loses focus,
 * calculateListener gets the row position. Tapping the purpose button opens a picker over
 * useToList; the chosen dictValue is stored on the item, and only the purpose text is rebound
 * through the "useTo" payload.
 */
package com.taldarex.node.warehouse.adapter

import android.view.View
import android.widget.EditText
import androidx.core.app.ActivityCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.base.helper.CashierInputFilter
import com.taldarex.base.util.CommonToast
import com.taldarex.base.util.I18Utils.getString
import com.taldarex.node.R
import com.taldarex.node.warehouse.bean.BaseSetBS
import com.taldarex.node.warehouse.bean.InventoryDocSelect
import com.taldarex.node.warehouse.bean.LoadByTenantType

class OutOfWarehouseListAdapter(layoutResId: Int) : BaseDeleteGoodsAdapter(layoutResId) {

    /**
     * Choices for the purpose picker; while it is null or empty, a tap shows a toast instead of
     * opening the picker.
     */
    var useToList: List<LoadByTenantType>? = null
    override fun getNameViewId(): Int = R.id.name_tv
    override fun getDeleteViewId(): Int = R.id.btn_delete

    override fun convert(helper: BaseViewHolder, item: InventoryDocSelect) {
        super.convert(helper, item)

        helper.setText(R.id.btn_useTo_tv, item.useTo)
        helper.addOnClickListener(R.id.btn_useTo_tv)

        val quantityText = helper.getView<EditText>(R.id.quantity_tv)
        val memoText = helper.getView<EditText>(R.id.memo_tv)
        // The position is captured at bind time and passed with both EditTexts, so input from them
        // is tied to this row index.
        val position = helper.absoluteAdapterPosition
        //quantity
        initEditTextView(quantityText, item.quantity, position)
        //memo
        initEditTextView(memoText, item.memo, position)

        helper.setText(R.id.price_tv, item.price)
        helper.setText(R.id.amount_tv, item.amount)
        helper.setText(R.id.taxPrice_tv, item.taxPrice)
        helper.setText(R.id.taxAmount_tv, item.taxAmount)
        helper.setText(R.id.taxRate_tv, item.taxRate)
        helper.setText(R.id.taxes_tv, item.taxes)
        // A null or empty unit, spec or brand each becomes "-"; for example, unit "kg" with an
        // empty spec and a null brand gives "kg/-/-".
        val name = if (item.data.unitPrimaryName?.isNotEmpty() == true)
            item.data.unitPrimaryName
        else "-"
        val spec = if (item.data.spec?.isNotEmpty() == true)
            item.data.spec
        else "-"
        val brand = if (item.data.brand?.isNotEmpty() == true)
            item.data.brand
        else "-"

        helper.setText(R.id.tv_tip, "$name/$spec/$brand")
    }

    /**
     * Only the quantity field gets an input filter, and its decimal length comes from
     * baseSetBS.quantityDecimalsLength; other EditTexts are left unchanged here.
     */
    override fun filterInput(editText: EditText, baseSetBS: BaseSetBS) {
        when (editText.id) {
            R.id.quantity_tv -> {
                val filter = CashierInputFilter()
                filter.pointer_length = baseSetBS.quantityDecimalsLength
                editText.filters = arrayOf(filter)
            }
        }
    }

    /**
     * Partial rebind: when the payloads contain "useTo", only the purpose text is refreshed and
     * the EditTexts are not rebound; other payloads change nothing here.
     */
    override fun convertPayloads(helper: BaseViewHolder, item: InventoryDocSelect, payloads: List<Any>) {
        if (payloads.isNotEmpty() && payloads.contains("useTo")) {
            helper.setText(R.id.btn_useTo_tv, item.useTo)
        }
    }

    /**
     * Stores the raw input string on the item at position; view ids other than quantity and memo
     * are ignored.
     */
    override fun changeItemData(position: Int, viewId: Int, inputString: String) {
        val item = mData[position]
        when (viewId) {
            R.id.quantity_tv -> {
                item.quantity = inputString
            }
            R.id.memo_tv -> {
                item.memo = inputString
            }
        }
    }

    /**
     * Only the quantity field triggers recalculation; the call is skipped when calculateListener
     * is null.
     */
    override fun onFocusLose(viewId: Int, position: Int) {
        when (viewId) {
            R.id.quantity_tv -> {
                calculateListener?.invoke(position)
            }
        }
    }

    override fun itemChildClickView(view: View, position: Int) {
        //单据目的

        if (view.id == R.id.btn_useTo_tv) {
            if (useToList.isNullOrEmpty()) {
                CommonToast.getInstance(getString(this, R.string.module_node_aanp)).show()
                return
            }
            // The callback writes into the row at the position given for the tap, and a missing
            // dictValue is stored as an empty string.
            val dialog = userToDialog {
                val item = mData[position]
                item.useTo = it.dictValue ?: ""
                notifyItemChanged(position, "useTo")
            }
            dialog.setPicker(useToList)
            dialog.show()
        }

    }

    private fun userToDialog(callBack: (LoadByTenantType) -> Unit):
            OptionsPickerView<LoadByTenantType> {
        return OptionsPickerBuilder(
            mContext
        ) { options1, _, _, _ ->
            //返回的分别是三个级别的选中位置
            useToList?.let {
                if (it.isNotEmpty()) {
                    callBack(it[options1])
                }
            }
        }
            .isCenterLabel(false)
            .setTitleColor(ActivityCompat.getColor(mContext, R.color.color_ff333333))
            .setDividerColor(
                ActivityCompat.getColor(
                    mContext,
                    R.color.color_ff333333
                )
            )
            .setTextColorCenter(
                ActivityCompat.getColor(
                    mContext,
                    R.color.color_ff333333
                )
            )
            .setDecorView(null)
            .build<LoadByTenantType>()
    }

}
