/*
 * Shows the inventory documents chosen for a stock-in, lets the user add more and have each row's
 * price or amount computed, and returns the final list with its totals. initData fills the list
 * from intent extras, then asks the presenter for the storehouse setting, which arrives in
 * getStoreHouseDetailById; the base settings come from BaseSetBSHelper. Until both are present,
 * adding rows, calculating and confirming only show a toast. Rows picked in
 * EnteringWarehouseSelectActivity come back through selectDataLauncher and are appended after
 * duplicates are removed. Each recalculation and list change refreshes stockBillTotal in the
 * footer, and confirm hands the list back through IntentDataHelper.
 */
package com.taldarex.node.warehouse.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonObject
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.ktx.addEmptyView
import com.taldarex.base.util.CommonToast
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.IntentDataHelper
import com.taldarex.node.R
import com.taldarex.node.databinding.ActivityEnteringWarehouseListBinding
import com.taldarex.node.databinding.TotalAmountLayoutBinding
import com.taldarex.node.warehouse.adapter.EnteringWarehouseListAdapter
import com.taldarex.node.warehouse.bean.AmountCalculateResult
import com.taldarex.node.warehouse.bean.BaseSetBS
import com.taldarex.node.warehouse.bean.InventoryDoc
import com.taldarex.node.warehouse.bean.InventoryDocSelect
import com.taldarex.node.warehouse.bean.StockBillTotal
import com.taldarex.node.warehouse.bean.StoreHouseSetting
import com.taldarex.node.warehouse.model.EnteringWarehouseModel
import com.taldarex.node.warehouse.presenter.StockInPresenter
import com.taldarex.node.warehouse.util.BaseSetBSHelper
import com.taldarex.node.warehouse.util.calculateTotalAmount
import com.taldarex.node.warehouse.util.getDistinctData
import com.taldarex.node.warehouse.util.isNumber
import com.taldarex.node.warehouse.view.AmountCalculateView
import com.taldarex.node.warehouse.view.StoreHouseDetailView
import com.taldarex.wuye.V3.check.util.launchActivityForResultData

/**
 * 入库列表界面
 */
class EnteringWarehouseListActivity :
    BaseViewBindActivity<ActivityEnteringWarehouseListBinding, StockInPresenter>(),
    StoreHouseDetailView, AmountCalculateView {

    /**
     * Shared with the RecyclerView; calculateListener, baseSetBS and includingTax are set on it
     * later, and computed rows reach it through notifyPosition.
     */
    private val adapter = EnteringWarehouseListAdapter(R.layout.item_entering_warehouse_list_layout)
    private lateinit var totalAmountLayoutBinding: TotalAmountLayoutBinding
    /**
     * Default used when the intent has no taxRate; passed to getDistinctData for rows added from
     * the picker.
     */
    private var inputTaxRate = "0.0" //选中单据的税率
    private var baseSetBS: BaseSetBS? = null
    private var orgId = ""
    /**
     * Starts empty and is replaced by the intent's list only when that list is non-empty; rows
     * from the picker are appended to this same list.
     */
    private var selectData: MutableList<InventoryDocSelect> =
        ArrayList()
    private var storeHouseSetting: StoreHouseSetting? = null
    /**
     * The row a calculation result is written to; each result sets it to the row its own request
     * was sent for.
     */
    private var calculatePosition = 0 //计算位置

    //入库结果
    private val stockBillTotal =
        StockBillTotal()

    override fun getmViewBinding(): ActivityEnteringWarehouseListBinding {
        return ActivityEnteringWarehouseListBinding.inflate(layoutInflater)
    }

    override fun initPresenter() {
        mPresenter = StockInPresenter()
        mPresenter.initPresenter(EnteringWarehouseModel(), this)
    }

    override fun getTitleLayout(): View {
        return mViewBinding.mTitleLayout
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The footer is inflated without a parent and bound here, so the lateinit binding exists
        // before it is added to the adapter and before resetConfirmButtonLayout first uses it.
        totalAmountLayoutBinding = TotalAmountLayoutBinding.bind(
            LayoutInflater.from(this).inflate(R.layout.total_amount_layout, null)
        )
        mViewBinding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        mViewBinding.mRecyclerView.adapter = adapter
        //设置空布局
        adapter.addEmptyView(mViewBinding.mRecyclerView)
        //添加总金额布局
        adapter.addFooterView(totalAmountLayoutBinding.root)
        //添加子控件点击事件,用来重置底部布局和总金额
        adapter.addItemChildClick {
            resetConfirmButtonLayout()
        }
        //添加计算事件
        adapter.calculateListener = {
            calculateAmount(it)
        }

        //下方确定布局
        mViewBinding.buttonLayout.btnClick.text = I18Utils.getString(this, R.string.module_node_aaeh)
        mViewBinding.buttonLayout.btnClick.setOnClickListener {
            confirm()
        }
    }

    override fun initData() {
        // Missing extras fall back to "0.0" and empty ids; an empty orgId later stops rightOnClick
        // from opening the picker.
        inputTaxRate = intent.getStringExtra("taxRate") ?: "0.0"
        val storeHouseId = intent.getStringExtra("storeHouseId") ?: ""
        orgId = intent.getStringExtra("orgId") ?: ""
        // The list is fetched by key from IntentDataHelper; a null or empty result keeps the empty
        // default.
        val data =
            IntentDataHelper.getData(intent.getStringExtra("dataKey")) as MutableList<InventoryDocSelect>?
        if (data != null && data.isNotEmpty()) {
            selectData = data
        }
        adapter.setNewData(selectData)
        resetConfirmButtonLayout()
        // The setting arrives later in getStoreHouseDetailById; until then rightOnClick,
        // calculateAmount and confirm stop with a toast.
        mPresenter.getStoreHouseSettingById(storeHouseId)
        // May be null; each path that needs it checks first. It is also handed to the adapter.
        baseSetBS = BaseSetBSHelper.requestBaseSetBS()
        adapter.baseSetBS = baseSetBS
    }

    //重置布局
    private fun resetConfirmButtonLayout() {
        // Footer and confirm button are hidden together while no row is selected.
        val visibility = if (selectData.isEmpty()) View.GONE else View.VISIBLE
        totalAmountLayoutBinding.root.visibility = visibility
        mViewBinding.buttonLayout.root.visibility = visibility
        // Totals are recomputed from all rows on every reset.
        totalAmountLayoutBinding.calculateTotalAmount(stockBillTotal, selectData)
    }

    override fun rightOnClick() {
        // Same storehouse and base-setting checks as calculateAmount and confirm, plus a non-blank
        // orgId, which the picker needs for its query.
        if (storeHouseSetting == null) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aakx)).show()
            return
        }
        if (baseSetBS == null) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aaky)).show()
            return
        }
        if (orgId.isBlank()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aaly)).show()
            return
        }
        val intent = Intent(this, EnteringWarehouseSelectActivity::class.java)
        intent.putExtra("orgId", orgId)
        selectDataLauncher.launch(intent)
    }

    //输入单据选择
    private val selectDataLauncher: ActivityResultLauncher<Intent> = launchActivityForResultData<String>(
        "dataKey"
    ) {
        // A null result becomes an empty list, so only the layout refresh runs.
        val list = IntentDataHelper.getData(it) as List<InventoryDoc>? ?: ArrayList()
        //去重后的数据
        val distinctData = getDistinctData(selectData, list, inputTaxRate)
        if (distinctData.isNotEmpty()) {
            // Insertion starts at the old size: with 3 rows and 2 new ones, positions 3 and 4 are
            // announced as inserted.
            val position = selectData.size
            selectData.addAll(distinctData)
            adapter.notifyItemRangeInserted(position, distinctData.size)
        }
        resetConfirmButtonLayout()
    }

    //库房详情返回
    override fun getStoreHouseDetailById(data: StoreHouseSetting?) {
        storeHouseSetting = data
        // All rows are redrawn once the tax mode is known.
        adapter.includingTax = data!!.getIncludingTax()
        adapter.notifyDataSetChanged()
    }

    //计算金额
    private fun calculateAmount(position: Int) {
        if (storeHouseSetting == null) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aakx)).show()
            return
        }
        if (baseSetBS == null) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aaky)).show()
            return
        }
        // A position past the end is ignored; calculatePosition is only set after this check.
        if (position >= selectData.size) {
            return
        }
        calculatePosition = position
        val bean = selectData[position]
        // From here on, a failed check returns silently, with no toast and no request.
        if (!bean.quantity.isNumber()) {
            return
        }
        val price: String //单价
        val amount: String //总金额
        // The tax mode picks which pair of fields is sent: tax-inclusive price and amount, or the
        // plain ones.
        if (storeHouseSetting!!.getIncludingTax()) {
            price = bean.taxPrice
            amount = bean.taxAmount
        } else {
            price = bean.price
            amount = bean.amount
        }
        // Price takes priority: if it is filled only it must be numeric, and the amount is checked
        // only when price is blank. E.g. price blank and amount "100" sends rawPriceSum 100.0.
        if (price.isBlank() && amount.isBlank()) {
            return
        }
        if (price.isNotBlank()) {
            if (!price.isNumber()) {
                return
            }
        } else if (!amount.isNumber()) {
            return
        }
        if (!bean.taxRate.isNumber()) {
            return
        }
        //目标精度：含税取含税单价精度,否则取单价精度
        val digits = if (storeHouseSetting!!.getIncludingTax()) {
            baseSetBS!!.taxPriceDecimalsLength
        } else {
            baseSetBS!!.priceDecimalsLength
        }
        val inputObject = JsonObject()
        inputObject.addProperty("quantity", bean.quantity) //数量
        if (price.isNotBlank()) {
            // Exactly one of rawPrice or rawPriceSum is sent, matching the choice checked above.
            inputObject.addProperty("rawPrice", price.toDouble()) //单价
        } else {
            inputObject.addProperty("rawPriceSum", amount.toDouble()) //总金额
        }
        inputObject.addProperty("taxRate", bean.taxRate.toDouble()) //税率
        inputObject.addProperty("storeInPriceManner", storeHouseSetting!!.storeInPriceManner) //入库价计算方式
        inputObject.addProperty("targetPriceDecimalsLength", digits) //目标精度

        resetToFirstLoad()
        //开始计算
        mPresenter.stockInBillCalculate(inputObject) {
            // The list can change while the request is pending, so the row is found again by
            // identity; if it is gone (-1) the result is dropped.
            calculatePosition = selectData.indexOfFirst { row -> row === bean }
            if (calculatePosition >= 0) amountCalculate(it)
        }
        // Totals are refreshed from the rows as they stand now; amountCalculate refreshes them
        // again when the result is written.
        totalAmountLayoutBinding.calculateTotalAmount(stockBillTotal, selectData)
    }

    override fun amountCalculate(data: AmountCalculateResult) {
        // Writes into the row at calculatePosition, so that field must already point at the right
        // row, as the callback in calculateAmount ensures.
        adapter.notifyPosition(calculatePosition, data)
        totalAmountLayoutBinding.calculateTotalAmount(stockBillTotal, selectData)
    }

    //检查提交数据
    private fun checkSubmitData(
        data: List<InventoryDocSelect>,
        action: () -> Unit
    ) {
        // Rows are checked in order and the first failure shows a toast with its 1-based row
        // number; return inside this inline lambda leaves checkSubmitData, so action never runs.
        data.forEachIndexed { index, bean ->
            val position = index + 1
            val appendText =
                I18Utils.getString(this, R.string.module_node_aajm) + position
            if (!bean.quantity.isNumber()) {
                CommonToast.getInstance(appendText + I18Utils.getString(this, R.string.module_node_aakz)).show()
                return
            }
            // Any numeric zero, such as "0" or "0.00", is rejected.
            if (bean.quantity.toDouble() == 0.0) {
                CommonToast.getInstance(appendText + I18Utils.getString(this, R.string.module_node_aald)).show()
                return
            }
            // Only reached from confirm, which has already checked storeHouseSetting for null.
            if (storeHouseSetting!!.getIncludingTax()) {//含税
                if (!bean.taxPrice.isNumber()) {
                    CommonToast.getInstance(appendText + I18Utils.getString(this, R.string.module_node_aamc)).show()
                    return
                }
                if (!bean.taxAmount.isNumber()) {
                    CommonToast.getInstance(appendText + I18Utils.getString(this, R.string.module_node_aamd)).show()
                    return
                }
            } else {//不含税
                if (!bean.price.isNumber()) {
                    CommonToast.getInstance(appendText + I18Utils.getString(this, R.string.module_node_aame)).show()
                    return
                }
                if (!bean.amount.isNumber()) {
                    CommonToast.getInstance(appendText + I18Utils.getString(this, R.string.module_node_aamf)).show()
                    return
                }
            }
            if (!bean.taxRate.isNumber()) {
                CommonToast.getInstance(appendText + I18Utils.getString(this, R.string.module_node_aamg)).show()
                return
            }
            // Taxes may be left blank, but a filled value must be numeric.
            if (bean.taxes.isNotBlank()) {
                if (!bean.taxes.isNumber()) {
                    CommonToast.getInstance(appendText + I18Utils.getString(this, R.string.module_node_aamh)).show()
                    return
                }
            }
        }

        action()
    }

    //入库确定
    private fun confirm() {
        if (storeHouseSetting == null) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aakx)).show()
            return
        }
        if (baseSetBS == null) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aaky)).show()
            return
        }
        if (selectData.isEmpty()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aami)).show()
            return
        }
        // Totals are refreshed before validation so the stockBillTotal returned matches the
        // current rows.
        totalAmountLayoutBinding.calculateTotalAmount(stockBillTotal, selectData)
        checkSubmitData(selectData) {
            // The list itself stays in IntentDataHelper; only its key goes into the result intent,
            // the same way initData receives its input.
            val dataKey = IntentDataHelper.putData(selectData, "inventoryDoc")
            val intent = Intent()
            intent.putExtra("dataKey", dataKey)
            intent.putExtra("stockBillTotal", stockBillTotal)
            setResult(RESULT_OK, intent)
            finish()
        }
    }
}
