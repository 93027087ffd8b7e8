/*
 * Builds the list of inventory rows for an outbound allocation bill, gets each row's amounts
 * calculated by the server, and hands the rows and their totals back to the caller. initData reads
 * the store house id and any rows already chosen from the intent, then requests the store house
 * details and the base settings. Adding, calculating and confirming are blocked until both have
 * arrived. Rows picked in OutOfWarehouseSelectActivity come back through selectDataLauncher, are
 * deduplicated and appended to selectData, which is the list the adapter shows, and the totals
 * footer is recomputed from selectData after each change. confirm checks every row and finishes
 * with RESULT_OK.
 */
package com.taldarex.node.warehouse.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.ktx.addEmptyView
import com.taldarex.base.util.CommonToast
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.IntentDataHelper
import com.taldarex.node.R
import com.taldarex.node.databinding.ActivityAllocationListBinding
import com.taldarex.node.databinding.TotalAmountLayoutBinding
import com.taldarex.node.warehouse.adapter.AllocationListAdapter
import com.taldarex.node.warehouse.bean.AmountCalculateResult
import com.taldarex.node.warehouse.bean.BaseSetBS
import com.taldarex.node.warehouse.bean.InventoryDoc
import com.taldarex.node.warehouse.bean.InventoryDocSelect
import com.taldarex.node.warehouse.bean.StockBillTotal
import com.taldarex.node.warehouse.bean.StoreHouseSetting
import com.taldarex.node.warehouse.model.AllocationModel
import com.taldarex.node.warehouse.model.WareHouseModel
import com.taldarex.node.warehouse.presenter.AllocationPresenter
import com.taldarex.node.warehouse.presenter.WareHousePresenter
import com.taldarex.node.warehouse.util.BaseSetBSHelper
import com.taldarex.node.warehouse.util.calculateTotalAmount
import com.taldarex.node.warehouse.util.doubleToString
import com.taldarex.node.warehouse.util.getDistinctData
import com.taldarex.node.warehouse.util.isNumber
import com.taldarex.node.warehouse.view.AmountCalculateView
import com.taldarex.node.warehouse.view.StoreHouseDetailView
import com.taldarex.wuye.V3.check.util.launchActivityForResultData

class AllocationListActivity : BaseViewBindActivity<ActivityAllocationListBinding, AllocationPresenter>(), AmountCalculateView, StoreHouseDetailView {
    private lateinit var totalAmountLayoutBinding: TotalAmountLayoutBinding
    private val adapter: AllocationListAdapter = AllocationListAdapter(R.layout.item_allocation_list_layout)
    private var storeHouseSetting: StoreHouseSetting? = null
    /**
     * This list is shared with the adapter by setNewData and changed in place, so the insert and
     * position notifications match what the adapter holds.
     */
    private var selectData: MutableList<InventoryDocSelect> = mutableListOf()
    /**
     * Filled from selectData by calculateTotalAmount and returned to the caller as an extra on
     * confirm.
     */
    private val stockBillTotal = StockBillTotal()
    private lateinit var wareHousePresenter: WareHousePresenter
    private var storeHouseId=""
    private var baseSetBS:BaseSetBS?=null
    /**
     * Row index that amountCalculate passes to adapter.notifyPosition.
     */
    private var calculatePosition=0
    private val selectDataLauncher=launchActivityForResultData<String>("dataKey"){
        // A missing result is treated as an empty list, so nothing is inserted and only the footer
        // is refreshed.
        val inventoryDocs=IntentDataHelper.getData(it) as MutableList<InventoryDoc>? ?: mutableListOf()
        // rightOnClick checks that storeHouseSetting is non-null before it launches the picker
        // that leads here.
        val list=getDistinctData(selectData, inventoryDocs, storeOutPricingManner = storeHouseSetting!!.storeOutPricingManner)
        if(list.isNotEmpty()){
            // New rows go at the end, so with 3 existing rows and 2 new ones the adapter is told
            // about 2 rows inserted from index 3.
            val position=selectData.size
            selectData.addAll(list)
            adapter.notifyItemRangeInserted(position, list.size)
        }
        resetConfirmButtonLayout()
    }
    override fun getmViewBinding(): ActivityAllocationListBinding = ActivityAllocationListBinding.inflate(layoutInflater)

    override fun getTitleLayout(): View = mViewBinding.mTitleLayout

    override fun initPresenter() {
        mPresenter = AllocationPresenter()
        mPresenter.initPresenter(AllocationModel(), this)
        wareHousePresenter=WareHousePresenter()
        wareHousePresenter.initPresenter(WareHouseModel(),this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The footer is inflated without a parent and bound once. It must be bound before any call
        // to resetConfirmButtonLayout or calculateTotalAmount.
        val footView=LayoutInflater.from(this).inflate(R.layout.total_amount_layout, null)
        totalAmountLayoutBinding=TotalAmountLayoutBinding.bind(footView)
        mViewBinding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        mViewBinding.mRecyclerView.adapter = adapter
        adapter.addEmptyView(mViewBinding.mRecyclerView)
        adapter.addFooterView(footView)
        // A child click in a row can change the list, so footer visibility and totals are
        // refreshed.
        adapter.addItemChildClick {
            resetConfirmButtonLayout()
        }
        // The adapter reports which row needs its amounts recalculated.
        adapter.calculateListener = {position->
            calculateAmount(position)
        }
        mViewBinding.buttonLayout.btnClick.text= I18Utils.getString(this, R.string.module_node_aaeh)
        mViewBinding.buttonLayout.btnClick.setOnClickListener {
            confirm()
        }
    }

    override fun initData() {
        storeHouseId= intent.getStringExtra("storeHouseId")?:""
        val intentData=IntentDataHelper.getData(intent.getStringExtra("dataKey")) as MutableList<InventoryDocSelect>?
        if(!intentData.isNullOrEmpty()){
            // Reassigned before setNewData, so the adapter receives the same list object that this
            // activity later mutates.
            selectData=intentData
        }
        adapter.setNewData(selectData)
        resetConfirmButtonLayout()
        // This request is asynchronous, and storeHouseSetting stays null until
        // getStoreHouseDetailById delivers it.
        wareHousePresenter.getStoreHouseDetailsById(storeHouseId)
        // The same settings object is given to the adapter for displaying rows.
        baseSetBS=BaseSetBSHelper.requestBaseSetBS()
        adapter.baseSetBS = baseSetBS
    }

    private fun calculateAmount(position: Int){
        if(storeHouseSetting==null){
            CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aakx)).show()
            return
        }
        if(baseSetBS==null){
            CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aaky)).show()
            return
        }
        // Stale positions are ignored, so with 2 rows a request for position 2 returns without a
        // call.
        if(position>=selectData.size){
            return
        }
        // Each stockOutBillCalculate result is written to the row it was requested for, found
        // again when it arrives, so other edits or removals in between do not move it.
        calculatePosition=position
        val item=selectData[position]
        // The quantity must be numeric before it is sent. The toast names the row 1-based, so
        // position 0 is shown as row 1.
        if (!item.quantity.isNumber()) {
            Toast.makeText(this, I18Utils.getString(this, R.string.module_node_aajm) + (position + 1) + I18Utils.getString(this, R.string.module_node_aakz), Toast.LENGTH_SHORT)
                    .show()
            return
        }
        // Missing ids are sent as empty strings and missing prices as 0.0 formatted by
        // doubleToString.
        val param = mutableMapOf<String,String>()
        param["quantity"] = item.quantity
        param["stockHouseId"] = storeHouseId
        param["pricingManner"]= storeHouseSetting!!.storeOutPricingManner
        param["inventoryDocId"] = item.data.inventoryDocId ?: ""
        param["price"] = doubleToString(item.data.price ?: 0.0)
        param["taxPrice"] = doubleToString(item.data.taxPrice ?: 0.0)
        param["unitPrimaryId"] = item.data.unitPrimaryId ?: ""
        resetToFirstLoad()
        wareHousePresenter.stockOutBillCalculate(param) {
            // The lookup compares by identity, so another row with equal values is never matched.
            // If the row was removed, the index is -1 and the result is dropped.
            calculatePosition = selectData.indexOfFirst { row -> row === item }
            if (calculatePosition >= 0) amountCalculate(it)
        }
        // Totals are recomputed at once from the current row values. amountCalculate recomputes
        // them again when the response arrives.
        totalAmountLayoutBinding.calculateTotalAmount(stockBillTotal,selectData)
    }


    private fun resetConfirmButtonLayout(){
        // An empty list hides both the totals footer and the confirm button.
        val visibility=if(selectData.isEmpty()) View.GONE else View.VISIBLE
        totalAmountLayoutBinding.root.visibility=visibility
        mViewBinding.buttonLayout.root.visibility=visibility
        totalAmountLayoutBinding.calculateTotalAmount(stockBillTotal,selectData)
    }

    /**
     * The picker opens only when the store house setting, the base settings and a store house id
     * are all present, and it receives that id.
     */
    override fun rightOnClick() {
        if(storeHouseSetting==null){
            CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aakx)).show()
            return
        }
        if(baseSetBS==null){
            CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aaky)).show()
            return
        }
        if(storeHouseId.isBlank()){
            CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aala)).show()
            return
        }
        val intent=Intent(this,OutOfWarehouseSelectActivity::class.java)
        intent.putExtra("storeHouseId",storeHouseId)
        selectDataLauncher.launch(intent)
    }

    override fun amountCalculate(data: AmountCalculateResult) {
        // Updates the row at calculatePosition with the server result and then refreshes the
        // totals.
        adapter.notifyPosition(calculatePosition,data)
        totalAmountLayoutBinding.calculateTotalAmount(stockBillTotal,selectData)
    }

    override fun getStoreHouseDetailById(data: StoreHouseSetting?) {
        // A null result leaves the guards in calculateAmount, rightOnClick and confirm rejecting
        // the action.
        storeHouseSetting=data
    }

    /**
     * 确认
     */
    private fun confirm(){
        // The checks run in order and only the first failing one shows a toast.
        when{
            storeHouseSetting==null->{
                CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aakx)).show()
            }
            baseSetBS==null->{
                CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aaky)).show()
            }
            selectData.isEmpty() -> {
                CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aalb)).show()
            }
            else -> {
                // Recomputed just before returning so stockBillTotal matches the rows being sent.
                totalAmountLayoutBinding.calculateTotalAmount(stockBillTotal,selectData)
                checkSubmitData(selectData){
                    // The rows travel through IntentDataHelper under a key rather than inside the
                    // Intent, and the caller reads them back with "dataKey".
                    val dataKey=IntentDataHelper.putData(selectData,"inventoryDoc")
                    val intent= Intent()
                    intent.putExtra("dataKey",dataKey)
                    intent.putExtra("stockBillTotal", stockBillTotal)
                    setResult(Activity.RESULT_OK,intent)
                    finish()
                }
            }
        }
    }

    // Validates every row and shows a toast for the first invalid one; runs action only if all rows pass
    private fun checkSubmitData(data: MutableList<InventoryDocSelect>, action: () -> Unit) {
        for ((index,item) in data.withIndex()) {
            when {
                !item.quantity.isNumber() -> {
                    CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aajm) + (index + 1) + I18Utils.getString(this, R.string.module_node_aakz)).show()
                    return
                }
                item.quantity.toDouble()==0.0 -> {
                    CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aajm) + (index + 1) + I18Utils.getString(this, R.string.module_node_aald)).show()
                    return
                }
                !item.taxPrice.isNumber() -> {
                    CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aalea) + I18Utils.getString(this, R.string.module_node_aajm) + (index + 1) + I18Utils.getString(this, R.string.module_node_aale)).show()
                    return
                }
                !item.taxAmount.isNumber() -> {
                    CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aalea) + I18Utils.getString(this, R.string.module_node_aajm) + (index + 1) + I18Utils.getString(this, R.string.module_node_aalf)).show()
                    return
                }
                !item.price.isNumber() -> {
                    CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aalea) + I18Utils.getString(this, R.string.module_node_aajm) + (index + 1) + I18Utils.getString(this, R.string.module_node_aalg)).show()
                    return
                }
                !item.amount.isNumber() -> {
                    CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aalea) + I18Utils.getString(this, R.string.module_node_aajm) + (index + 1) + I18Utils.getString(this, R.string.module_node_aalh)).show()
                    return
                }
            }
        }
        action()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // On a touch down, if isShouldHideInput says the focused view should lose input, the
        // keyboard is hidden, focus is cleared and the event is consumed, so it is not dispatched
        // further.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v: View? = currentFocus
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v!!.windowToken)
                v.clearFocus()
                return true
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onDestroy() {
        super.onDestroy()
        // wareHousePresenter is created in initPresenter alongside mPresenter, so it is released
        // here explicitly.
        wareHousePresenter.onDestroy()
    }
}
