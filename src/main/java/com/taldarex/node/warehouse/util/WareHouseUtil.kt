/*
 * Warehouse screen helpers: TextView extensions show totals and states with colored backgrounds,
 * EditText extensions keep a CodeRuleByType in the view's tag and query it, and list helpers total
 * bill rows and filter out documents already selected. Row values flow from AmountCalculateResult
 * into InventoryDocSelect, then into StockBillTotal, and calculateTotalAmount writes the sums to
 * the binding. initCodeViewByRule sets the tag that isNotContainCodeRule and isNeedEditCode read
 * later.
 */
package com.taldarex.node.warehouse.util

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.taldarex.base.util.ArithUtils
import com.taldarex.base.util.I18Utils
import com.taldarex.node.R
import com.taldarex.node.databinding.TotalAmountLayoutBinding
import com.taldarex.node.warehouse.bean.AmountCalculateResult
import com.taldarex.node.warehouse.bean.CodeRuleByType
import com.taldarex.node.warehouse.bean.InventoryDoc
import com.taldarex.node.warehouse.bean.InventoryDocSelect
import com.taldarex.node.warehouse.bean.StockBillTotal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun TextView.showInventoryDocInfo(totalQuantity: Double?, totalAmount: Double?) {
    // Null totals fall back to 0.0, which doubleFormat shows as "0"; each label is followed by a
    // colon and a tab.
    text = "${I18Utils.getString(this, R.string.module_node_aafb)}:\t${totalQuantity?.doubleFormat() ?: 0.0.doubleFormat()},\t${I18Utils.getString(this, R.string.module_node_aaon)}:\t${totalAmount?.doubleFormat() ?: 0.0.doubleFormat()}"
}

fun TextView.showAuditState(audited: Boolean) {
    // The text is assigned inside the drawable choice, so label and background always change
    // together.
    background = ActivityCompat.getDrawable(context,
        if (audited) {
            text = I18Utils.getString(this, R.string.module_node_aanq)
            R.drawable.shape_fill_36d968_4
        } else {
            text = I18Utils.getString(this, R.string.module_node_aaaj)
            R.drawable.shape_fill_ffa21d_4
        }
    )
    setTextColor(ActivityCompat.getColor(context, R.color.white))
}

fun getCurrDate(): String {
    // A fixed locale keeps the yyyy-MM-dd digits independent of device settings; the device clock
    // and time zone still apply.
    val sf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    return sf.format(Date())
}

/**
 * 显示日期
 * @receiver String?
 * @return String
 */
fun String?.showDate(): String {
    // Keeps the text before the first space, dropping any time part; text without a space comes
    // back whole and null gives an empty string.
    return this?.split(" ")?.get(0) ?: ""
}

/**
 * 展示盘点单状态
 * @receiver TextView
 * @param state String
 */
fun TextView.showInventoryState(state: String) {
    text = state
    // Unknown states fall back to the same gray shape as the last listed state.
    background = ActivityCompat.getDrawable(context,
        when (state) {
            "\u76d8\u70b9\u4e2d" -> R.drawable.shape_fill_36d968_4
            "\u5df2\u76d8\u70b9" -> R.drawable.shape_fill_ffa21d_4
            "\u5df2\u5ba1\u6838" -> R.drawable.shape_fill_36d968_4
            "\u5df2\u7ed3\u675f" -> R.drawable.shape_fill_c8c7cc_4
            else -> R.drawable.shape_fill_c8c7cc_4
        }
    )
    setTextColor(ActivityCompat.getColor(context, R.color.white))
}

fun getColorByInventoryItemState(context: Context, state: String): Int {
    // Substring checks run in order, so a state containing both aagx and aann text gets 999999, as
    // does a state matching none.
    return ActivityCompat.getColor(context,
        if (state.contains(I18Utils.getString(null, R.string.module_node_aagx))) {
            R.color.color_999999
        } else if (state.contains(I18Utils.getString(null, R.string.module_node_aann))) {
            R.color.color_36d968
        } else {
            if (state.contains(I18Utils.getString(null, R.string.module_node_aano)))
                R.color.color_E02020
            else
                R.color.color_999999
        }
    )
}

/**
 * 编码规则初始化
 * @param data CodeRuleByType
 */
fun initCodeViewByRule(editText: EditText, data: CodeRuleByType?) {
    // A null rule leaves the field's tag, focus and hint unchanged.
    if (data == null) return
    editText.tag = data
    //编码类型
    when (data.codingType) {
        "\u53ef\u66f4\u6539" -> {
            editText.isFocusable = true
            editText.isFocusableInTouchMode = true
            editText.hint = I18Utils.getString(null, R.string.module_node_aabc)
        }
        "\u81ea\u52a8" -> {
            editText.isFocusable = false
            editText.isFocusableInTouchMode = false
            editText.hint = I18Utils.getString(null, R.string.module_node_aabc)
        }
    }
}

/**
 * 是否不包含编码规则
 * @receiver EditText
 * @return Boolean
 */
fun EditText.isNotContainCodeRule(): Boolean {
    // The is check alone already rejects null; a tag of any other type counts as having no rule.
    return tag == null || tag !is CodeRuleByType
}

/**
 * 是否需要编码
 * @receiver EditText
 * @return Boolean
 */
fun EditText.isNeedEditCode(): Boolean {
    if (tag !=null){
        // Any non-null tag must be a CodeRuleByType, otherwise this cast throws
        // ClassCastException.
        val billHeadCodeRule: CodeRuleByType = tag as CodeRuleByType
        // Input is required only when the coding type differs from the one initCodeViewByRule
        // makes unfocusable and the field is blank after trimming.
        if (billHeadCodeRule.codingType != "\u81ea\u52a8" && text.toString().trim().isBlank()) {
            return true
        }
    }
    return false
}

/**
 * 是否为数字
 */
fun String.isNumber(): Boolean {
    if (isBlank()) {
        return false
    }
    return try {
        this.toDouble()
        true
    } catch (e: Exception) {
        false
    }
}

/**
 * 计算金额
 */
fun StockBillTotal.resetData(data: List<InventoryDocSelect>) {
    this.reset()
    // A row adds to none of the totals unless all four fields are numeric, so a blank amount also
    // keeps its quantity out.
    data.forEach { item ->
        if (item.quantity.isNumber() && item.amount.isNumber() && item.taxAmount.isNumber() && item.taxes.isNumber()) {
            totalQuantity = ArithUtils.add(totalQuantity, item.quantity.toDouble())
            totalAmount = ArithUtils.add(totalAmount, item.amount.toDouble())
            totalTaxAmount = ArithUtils.add(totalTaxAmount, item.taxAmount.toDouble())
            totalTaxes = ArithUtils.add(totalTaxes, item.taxes.toDouble())
        }
    }
}

fun InventoryDocSelect.resetData(data: AmountCalculateResult) {
    // Missing values become "0.0"; taxRate alone keeps its previous value when the result has
    // none.
    price = doubleToString(data.price ?: 0.0)
    amount = doubleToString(data.amount ?: 0.0)
    taxPrice = doubleToString(data.taxPrice ?: 0.0)
    taxAmount = doubleToString(data.taxAmount ?: 0.0)
    data.taxRate?.let {
        taxRate = doubleToString(it)
    }
    taxes = doubleToString(data.taxes ?: 0.0)
}
/**
 * 计算金额
 */
fun TotalAmountLayoutBinding.calculateTotalAmount(stockBillTotal: StockBillTotal, data: List<InventoryDocSelect>) {
    // Totals are recomputed first; totalQuantity is summed but not shown here.
    stockBillTotal.resetData(data)
    totalAmountTv.text = doubleToString(stockBillTotal.totalAmount)
    totalTaxAmountTv.text = doubleToString(stockBillTotal.totalTaxAmount)
    totalTaxesTv.text = doubleToString(stockBillTotal.totalTaxes)
}

/**
 * 获取不在selectData的数据
 */
fun getDistinctData(
    selectData: List<InventoryDocSelect>,
    inventoryDocs: List<InventoryDoc>,
    inputTaxRate: String? = null,
    storeOutPricingManner: String = ""
): List<InventoryDocSelect> {
    val list = mutableListOf<InventoryDocSelect>()
    for (index in inventoryDocs.indices) {
        val item = inventoryDocs[index]
        // Documents without a matching selected row are wrapped as new rows, and inputTaxRate
        // replaces their tax rate only when it is not blank.
        if (!isContains(selectData, item, storeOutPricingManner)) {
            list.add(InventoryDocSelect(item).apply {
                if (!inputTaxRate.isNullOrBlank()) {
                    this.taxRate = inputTaxRate
                }
            })
        }
    }
    return list
}

private fun isContains(
    selectData: List<InventoryDocSelect>,
    item: InventoryDoc,
    storeOutPricingManner:String=""
): Boolean {
    // A blank pricing manner takes the same id-only match as the first listed manner.
    if (storeOutPricingManner.isBlank()||storeOutPricingManner == "\u5148\u8fdb\u5148\u51fa"){
        selectData.forEach {
            if (it.data.inventoryDocId == item.inventoryDocId) {
                return true
            }
        }
    }else if (storeOutPricingManner == "\u4e2a\u522b\u8ba1\u4ef7"){
        // Here a document counts as selected only if id, price and taxPrice all match, with null
        // prices compared as 0.0, so the same document at another price is offered again.
        selectData.forEach {
            val itemData = it.data
            if ((itemData.price ?: 0.0).compareTo(item.price ?: 0.0) == 0 &&
                (itemData.taxPrice ?: 0.0).compareTo(item.taxPrice ?: 0.0) == 0 &&
                itemData.inventoryDocId == item.inventoryDocId){
                return true
            }
        }
    }
    // Any other pricing manner matches nothing, so getDistinctData returns every document.
    return false
}
