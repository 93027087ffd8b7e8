/*
 * Shows the stock rows picked for an outbound bill, lets the user add more rows from a selector
 * screen, asks the server to price each edited row, and hands the checked list and its totals back
 * to the caller. initData reads the starting rows and warehouse id from the intent, then requests
 * the tenant-type list, the warehouse setting and baseSetBS. calculateAmount, rightOnClick and
 * confirm each stop with a toast until both storeHouseSetting and baseSetBS are set. Every change
 * to selectData is followed by calculateTotalAmount, which refills the shared stockBillTotal shown
 * in the list footer.
 */
package com.taldarex.node.warehouse.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.ktx.addEmptyView
import com.taldarex.base.util.CommonToast
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.IntentDataHelper
import com.taldarex.node.R
import com.taldarex.node.databinding.ActivityOutOfWarehouseListBinding
import com.taldarex.node.databinding.TotalAmountLayoutBinding
import com.taldarex.node.warehouse.adapter.OutOfWarehouseListAdapter
import com.taldarex.node.warehouse.bean.AmountCalculateResult
import com.taldarex.node.warehouse.bean.BaseSetBS
import com.taldarex.node.warehouse.bean.InventoryDoc
import com.taldarex.node.warehouse.bean.InventoryDocSelect
import com.taldarex.node.warehouse.bean.LoadByTenantType
import com.taldarex.node.warehouse.bean.StockBillTotal
import com.taldarex.node.warehouse.bean.StoreHouseSetting
import com.taldarex.node.warehouse.model.OutOfWarehouseModel
import com.taldarex.node.warehouse.model.WareHouseModel
import com.taldarex.node.warehouse.presenter.StockOutPresenter
import com.taldarex.node.warehouse.presenter.WareHousePresenter
import com.taldarex.node.warehouse.util.BaseSetBSHelper
import com.taldarex.node.warehouse.util.calculateTotalAmount
import com.taldarex.node.warehouse.util.doubleToString
import com.taldarex.node.warehouse.util.getDistinctData
import com.taldarex.node.warehouse.util.isNumber
import com.taldarex.node.warehouse.view.AmountCalculateView
import com.taldarex.node.warehouse.view.LoadByTenantView
import com.taldarex.node.warehouse.view.StoreHouseDetailView
import com.taldarex.wuye.V3.check.util.launchActivityForResultData

/**
 * The view callbacks of both presenters land here: loadByTenant and getStoreHouseDetailById fill
 * in data for the adapter and the guards, and the row callback in calculateAmount forwards its
 * result to amountCalculate.
 */
class OutOfWarehouseListActivity : BaseViewBindActivity<ActivityOutOfWarehouseListBinding, StockOutPresenter>(),AmountCalculateView,LoadByTenantView,StoreHouseDetailView {

    /**
     * Rows are drawn from selectData after setNewData, and the totals layout is attached as its
     * footer.
     */
    private val adapter = OutOfWarehouseListAdapter(R.layout.item_out_of_warehouse_list_layout)
    /**
     * Bound in initView, and it must be bound before initData calls resetConfirmButtonLayout, or
     * the lateinit access throws.
     */
    private lateinit var totalAmountLayoutBinding: TotalAmountLayoutBinding
    /**
     * Rows the user is editing; it is replaced by the intent's list only when that list is
     * non-empty, and selectDataLauncher appends to it, so adapter positions track its indices.
     */
    private var selectData: MutableList<InventoryDocSelect> = mutableListOf()
    /**
     * Row whose server calculation result amountCalculate writes back; each result sets it to the
     * row its own request was sent for.
     */
    private var calculatePosition = 0
    /**
     * One instance that calculateTotalAmount refills each time; confirm returns it under the
     * "stockBillTotal" extra.
     */
    private val stockBillTotal = StockBillTotal()
    private lateinit var wareHousePresenter: WareHousePresenter
    /**
     * Empty when the intent has no "storeHouseId"; in that case rightOnClick refuses to open the
     * selector.
     */
    private var storeHouseId = ""
    /**
     * Null until getStoreHouseDetailById delivers it; its storeOutPricingManner feeds both the
     * price request and the merge of newly selected rows.
     */
    private var storeHouseSetting: StoreHouseSetting? = null
    private var baseSetBS: BaseSetBS? = null
    private var orgId:String=""

    override fun getmViewBinding(): ActivityOutOfWarehouseListBinding =
        ActivityOutOfWarehouseListBinding.inflate(layoutInflater)

    override fun getTitleLayout(): View = mViewBinding.mTitleLayout

    /**
     * The base class receives mPresenter, while wareHousePresenter is held here and has to be
     * released explicitly in onDestroy.
     */
    override fun initPresenter() {
        mPresenter = StockOutPresenter()
        mPresenter.initPresenter(OutOfWarehouseModel(), this)
        wareHousePresenter = WareHousePresenter()
        wareHousePresenter.initPresenter(WareHouseModel(),this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Inflated without a parent because the adapter, not a ViewGroup, hosts it as a footer.
        val footView = LayoutInflater.from(this).inflate(R.layout.total_amount_layout, null)
        totalAmountLayoutBinding = TotalAmountLayoutBinding.bind(footView)
        mViewBinding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        mViewBinding.mRecyclerView.adapter = adapter
        adapter.addEmptyView(mViewBinding.mRecyclerView)
        adapter.addFooterView(footView)

        // Footer and button visibility and the totals are recomputed after any child click, so
        // they follow whatever that click did to the rows.
        adapter.addItemChildClick {
            resetConfirmButtonLayout()
        }

        // The adapter reports a row position, and calculateAmount prices that row.
        adapter.calculateListener = {
            calculateAmount(it)
        }

        mViewBinding.buttonLayout.btnClick.text = I18Utils.getString(this, R.string.module_node_aaeh)
        mViewBinding.buttonLayout.btnClick.setOnClickListener {
            confirm()
        }

    }

    /**
     * Missing extras become empty strings; a null or empty list stored under the "dataKey" key
     * leaves selectData as the empty list.
     */
    override fun initData() {
        orgId= intent.getStringExtra("orgId") ?: ""
        storeHouseId = intent.getStringExtra("storeHouseId")?:""
        val intentData =
            IntentDataHelper.getData(intent.getStringExtra("dataKey")) as MutableList<InventoryDocSelect>?
        if (!intentData.isNullOrEmpty()) {
            selectData = intentData
        }
        adapter.setNewData(selectData)
        resetConfirmButtonLayout()
        // The reply arrives in loadByTenant and is passed to the adapter as useToList.
        wareHousePresenter.loadByTenant("出仓用途")
        wareHousePresenter.getStoreHouseDetailsById(storeHouseId)
        // Fetched synchronously; if this is null, every action guard shows a toast and stops.
        baseSetBS = BaseSetBSHelper.requestBaseSetBS()
        adapter.baseSetBS = baseSetBS
    }

    /**
     * Sends one row's quantity and prices to the server for calculation. It does nothing for an
     * out-of-range position or a non-numeric quantity. Null ids become "" and null prices become
     * 0.0 before doubleToString.
     */
    private fun calculateAmount(position: Int) {
        if(storeHouseSetting==null){
            CommonToast.getInstance(I18Utils.getString(this,R.string.module_node_aakx)).show()
            return
        }

        if(baseSetBS==null){
            CommonToast.getInstance(I18Utils.getString(this,R.string.module_node_aaky)).show()
            return
        }

        if(position>=selectData.size){
            return
        }

        calculatePosition = position
        val inventoryDocSelect = selectData[position]
        if (!inventoryDocSelect.quantity.isNumber()) {
            return
        }
        val map = mutableMapOf<String,String>()
        map["quantity"]=inventoryDocSelect.quantity
        map["stockHouseId"]=storeHouseId
        map["pricingManner"]=storeHouseSetting!!.storeOutPricingManner
        map["inventoryDocId"]=inventoryDocSelect.data.inventoryDocId?:""
        map["price"]=doubleToString(inventoryDocSelect.data.price?:0.0)
        map["taxPrice"]=doubleToString(inventoryDocSelect.data.taxPrice?:0.0)
        map["unitPrimaryId"]=inventoryDocSelect.data.unitPrimaryId ?:""
        resetToFirstLoad()
        // The reply finds its row by identity instead of by the saved index, so it still lands
        // correctly if the list changed meanwhile. If rows before it were removed, indexOfFirst
        // returns the row's new index; if the row itself is gone, the result is -1 and the reply
        // is dropped.
        mPresenter.stockOutBillCalculate(map) {
            calculatePosition = selectData.indexOfFirst { row -> row === inventoryDocSelect }
            if (calculatePosition >= 0) amountCalculate(it)
        }

        // Totals are refreshed at once from the current values; amountCalculate refreshes them
        // again when the reply is written into the row.
        totalAmountLayoutBinding.calculateTotalAmount(stockBillTotal,selectData)
    }

    /**
     * With zero rows, both the footer totals and the confirm button are hidden; otherwise both are
     * shown.
     */
    private fun resetConfirmButtonLayout() {
        val visibility = if (selectData.isEmpty()) View.GONE else View.VISIBLE
        totalAmountLayoutBinding.root.visibility = visibility
        mViewBinding.buttonLayout.root.visibility = visibility
        totalAmountLayoutBinding.calculateTotalAmount(stockBillTotal,selectData)
    }

    /**
     * Opens the selector from the title's right button, but only once settings, baseSetBS and a
     * warehouse id are present.
     */
    override fun rightOnClick() {
        if(storeHouseSetting==null){
            CommonToast.getInstance(I18Utils.getString(this,R.string.module_node_aakx)).show()
            return
        }

        if(baseSetBS==null){
            CommonToast.getInstance(I18Utils.getString(this,R.string.module_node_aaky)).show()
            return
        }

        if (storeHouseId.isBlank()){
            CommonToast.getInstance(I18Utils.getString(this,R.string.module_node_aala)).show()
            return
        }

        val intent = Intent(this,OutOfWarehouseSelectActivity::class.java)
        intent.putExtra("storeHouseId",storeHouseId)
        // Copies all of this activity's extras on top, so orgId and any dataKey also reach the
        // selector.
        intent.putExtras(this.intent)
        selectDataLauncher.launch(intent)
    }

    /**
     * Registered as a field initializer, so it exists before the activity starts, as result
     * launchers require.
     */
    private val selectDataLauncher =
        launchActivityForResultData<String>("dataKey") {
            // Reads the picked documents through the returned key and merges them with
            // getDistinctData. Only rows it returns are appended; for example, with 3 existing
            // rows and 2 returned, rows 3 and 4 are inserted.
            val intentData = IntentDataHelper.getData(it) as MutableList<InventoryDoc>?
            val inventoryDocList = intentData ?: mutableListOf()
            // The non-null assertion depends on rightOnClick having checked storeHouseSetting
            // before launching.
            val result = getDistinctData(selectData,inventoryDocList,null,storeHouseSetting!!.storeOutPricingManner)
            if (result.isNotEmpty()){
                val oldSize = selectData.size
                selectData.addAll(result)
                adapter.notifyItemRangeInserted(oldSize,result.size)
            }
            resetConfirmButtonLayout()
        }

    /**
     * Writes the server result into the row chosen by calculatePosition and then refreshes the
     * footer totals.
     */
    override fun amountCalculate(data: AmountCalculateResult) {
        adapter.notifyPosition(calculatePosition,data)
        totalAmountLayoutBinding.calculateTotalAmount(stockBillTotal,selectData)
    }

    /**
     * A null reply leaves the guards blocking every action.
     */
    override fun getStoreHouseDetailById(data: StoreHouseSetting?) {
        storeHouseSetting = data
    }

    override fun loadByTenant(data: MutableList<LoadByTenantType>?) {
        adapter.useToList = data
    }

    override fun onDestroy() {
        super.onDestroy()
        wareHousePresenter.onDestroy()
    }

    /**
     * Returns the rows by storing them under "inventoryDoc" in IntentDataHelper and passing the
     * key back as "dataKey" with the recomputed totals. This happens only after every row passes
     * checkSubmitData.
     */
    private fun confirm() {
        if(storeHouseSetting==null){
            CommonToast.getInstance(I18Utils.getString(this,R.string.module_node_aakx)).show()
            return
        }

        if(baseSetBS==null){
            CommonToast.getInstance(I18Utils.getString(this,R.string.module_node_aaky)).show()
            return
        }

        if (selectData.isEmpty()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aanf)).show()
            return
        }

        totalAmountLayoutBinding.calculateTotalAmount(stockBillTotal,selectData)

        checkSubmitData(selectData) {
            val key = IntentDataHelper.putData(selectData, "inventoryDoc")
            Intent().apply {
                putExtra("dataKey", key)
                putExtra("stockBillTotal",stockBillTotal)
                setResult(Activity.RESULT_OK, this)
            }
            finish()
        }
    }

    /**
     * Checks rows in order and stops at the first failure, showing a toast with its 1-based row
     * number. For example, a quantity of "0" in the third row reports row 3. The return inside the
     * inline forEachIndexed leaves checkSubmitData itself, so action never runs after a failure.
     */
    private fun checkSubmitData(
        data: List<InventoryDocSelect>,
        action: () -> Unit
    ) {
        data.forEachIndexed { index, inventoryDocSelect ->
            val position = index + 1
            if (!inventoryDocSelect.quantity.isNumber()) {
                CommonToast.getInstance(
                    "${I18Utils.getString(this,R.string.module_node_aajm)}$position${I18Utils.getString(this,R.string.module_node_aakz)}"
                ).show()
                return
            }

            // Numeric zero in any spelling, such as "0" or "0.00", is rejected; negative values
            // pass this check.
            if (inventoryDocSelect.quantity.toDouble().compareTo(0.0) == 0){
                CommonToast.getInstance(
                    "${I18Utils.getString(this,R.string.module_node_aajm)}$position${I18Utils.getString(this,R.string.module_node_aald)}"
                ).show()
                return
            }

            if (!inventoryDocSelect.taxPrice.isNumber()) {
                CommonToast.getInstance(
                    "${I18Utils.getString(this,R.string.module_node_aalea)}${I18Utils.getString(this,R.string.module_node_aajm)}$position${I18Utils.getString(this,R.string.module_node_aale)}"
                ).show()
                return
            }

            if (!inventoryDocSelect.taxAmount.isNumber()) {
                CommonToast.getInstance(
                    "${I18Utils.getString(this,R.string.module_node_aalea)}${I18Utils.getString(this,R.string.module_node_aajm)}$position${I18Utils.getString(this,R.string.module_node_aalf)}"
                ).show()
                return
            }

            if (!inventoryDocSelect.price.isNumber()) {
                CommonToast.getInstance(
                    "${I18Utils.getString(this,R.string.module_node_aalea)}${I18Utils.getString(this,R.string.module_node_aajm)}$position${I18Utils.getString(this,R.string.module_node_aalg)}"
                ).show()
                return
            }

            if (!inventoryDocSelect.amount.isNumber()) {
                CommonToast.getInstance(
                    "${I18Utils.getString(this,R.string.module_node_aalea)}${I18Utils.getString(this,R.string.module_node_aajm)}$position${I18Utils.getString(this,R.string.module_node_aalh)}"
                ).show()
                return
            }
        }
        action()
    }

    /**
     * Works only on ACTION_DOWN. When isShouldHideInput accepts the tap, returning true consumes
     * it, so that tap never reaches the view under the finger.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 获得当前得到焦点的View，
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideInput(v, ev)) {
                // 点击EditText以外的地方，需要关闭键盘和光标的。
                hideSoftInput(v!!.getWindowToken())
                v.clearFocus()
                return true
            }
        }
        return super.dispatchTouchEvent(ev)
    }

}
