/*
 * Shows the material-issue lines recorded against a work order and lets the user edit quantities,
 * add or remove lines, save them, or delete the whole issue. initData reads the work order from
 * the intent and asks the presenter for its lines. getBillMaterialList then fills recordList,
 * decides from the order status whether editing is allowed, and starts the pricing-method lookup
 * that quantity edits depend on. A quantity typed into the dialog goes to the presenter for a
 * money calculation, and the reply overwrites the amounts of the row at inputPosition. Materials
 * picked in MaterialListSelectActivity come back through onActivityResult and are merged without
 * duplicates, and saving posts every row as one JSON body.
 */
package com.taldarex.wuye.V2.works.work_order.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.works.work_order.adapter.UpdateMaterialListAdapter
import com.taldarex.wuye.V2.works.work_order.bean.InventoryDocBean
import com.taldarex.wuye.V2.works.work_order.bean.InventoryTotalPrice
import com.taldarex.wuye.V2.works.work_order.bean.MaterialRecordBean
import com.taldarex.wuye.V2.works.work_order.bean.OperationTypeBean
import com.taldarex.wuye.V2.works.work_order.bean.PricingMannerBean
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderDetailBean
import com.taldarex.wuye.V2.works.work_order.model.MaterialRequestModel
import com.taldarex.wuye.V2.works.work_order.presenter.MaterialRequestPresenter
import com.taldarex.wuye.V2.works.work_order.view.MoneyCalculateView
import com.taldarex.wuye.V2.works.work_order.view.UpdateMaterialListView
import com.taldarex.wuye.config.Constants
import com.taldarex.wuye.widget.CommonToast
import com.taldarex.wuye.widget.InputAlertDialog
import com.taldarex.wuye.widget.WorkOrderOperationDialog
import kotlinx.android.synthetic.main.activity_update_material_list.*

class MaterialUpdateActivity : BaseActivity<MaterialRequestPresenter>(), UpdateMaterialListView,
    MoneyCalculateView {

    override fun getLayoutId(): Int = R.layout.activity_update_material_list

    private val adapter = UpdateMaterialListAdapter()//物料列表适配器
    // Handed to the adapter once in initView and afterwards only cleared or appended to, each time
    // followed by an adapter refresh call.
    private val recordList: MutableList<MaterialRecordBean> = ArrayList()
    private lateinit var detailBean: WorkOrderDetailBean
    private val inputAlertDialog: InputAlertDialog by lazy { InputAlertDialog(this) }//物料数量输入框
    private val workOrderOperationDialog: WorkOrderOperationDialog by lazy { WorkOrderOperationDialog(this) }
    // Stays empty until getBillMaterialList receives at least one line; rightOnClick refuses to
    // open the material picker while it is blank.
    private var storeHouseId: String = ""//仓库id
    private var isUpdate: Boolean = false
    // Row whose quantity dialog was opened last; the dialog callback and the money-calculation
    // reply both read it, which ties a pricing request to the row it updates.
    private var inputPosition: Int = 0
    // Taken from the first loaded line and sent as the bill id when saving.
    private var stockOutBillId: String = ""//领料单id
    // Null until the presenter answers getPricingManner; moneyCalculate refuses to run without it.
    private var pricingMannerBean: PricingMannerBean? = null

    override fun initView() {
        titleLayout.setRightVisible(false)
        mRecyclerView.adapter = adapter
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        // Delete only drops the row locally; nothing reaches the server until Save posts the
        // remaining rows.
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.btn_delete -> {//删除
                    adapter.data.removeAt(position)
                    adapter.notifyItemRemoved(position)
                }
                R.id.quantity_tv -> {
                    inputPosition = position
                    inputAlertDialog.show()
                }
            }
        }
        adapter.setNewData(recordList)
        // Blank input and a value equal to zero are rejected with a toast; anything else is sent
        // for pricing, so typing 2.5 reaches moneyCalculate as the string "2.5".
        inputAlertDialog.setOnClickListener {
            if (it.isBlank()) {
                CommonToast.getInstance(I18Utils.getString(this, R.string.app_aboa)).show()
            } else if (it.toDouble() == 0.0) {
                CommonToast.getInstance(I18Utils.getString(this, R.string.app_adxy)).show()
            } else {
                moneyCalculate(it)
            }
        }
        button_save.setOnClickListener {
            updateMaterialList()
        }
        btn_menu.setOnClickListener {
            workOrderOperationDialog.show()
        }
        // The operation menu holds a single entry, and its listener deletes the whole material
        // issue.
        workOrderOperationDialog.putOperationTypeData(
            mutableListOf(
                OperationTypeBean(
                    R.mipmap.close_order_icon,
                    I18Utils.getString(this, R.string.app_adyl)
                )
            )
        )
        workOrderOperationDialog.setOperationListener {
            //删除领料
            deleteMaterialList()
        }
    }

    /**
     * 修改领料信息
     */
    private fun updateMaterialList() {
        val dataList = adapter.data
        // An empty list cannot be saved; removing everything goes through the operation menu
        // instead.
        if (dataList.isEmpty()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_adym))
                .show()
            return
        }
        val clauses = JsonArray()
        // The whole save stops at the first row with a blank quantity, before any request is made.
        for ((index, value) in dataList.withIndex()) {
            if (value.quantity.isBlank()) {
                CommonToast.getInstance(value.inventoryDocName + I18Utils.getString(this, R.string.app_adyh))
                    .show()
                return
            }
            val clause = JsonObject().apply {
                // indexNo is the row's current position, so rows deleted earlier leave no gaps:
                // three remaining rows get 0, 1 and 2.
                addProperty("indexNo", index)
                addProperty("amount", value.amount)
                addProperty("price", value.price)
                addProperty("quantity", value.quantity)
                addProperty("taxAmount", value.taxAmount)
                addProperty("taxPrice", value.taxPrice)
                addProperty("taxRate", value.taxRate)
                addProperty("taxes", value.taxes)
                addProperty("invTypeId", value.invTypeId)
                addProperty("inventoryDocCode", value.inventoryDocCode)
                addProperty("inventoryDocId", value.inventoryDocId)
                addProperty("inventoryDocName", value.inventoryDocName)
                addProperty("unitPrimaryId", value.unitPrimaryId)
                addProperty("unitPrimaryName", value.unitPrimaryName)
            }
            clauses.add(clause)
        }
        // Called before each user-triggered presenter request in this class.
        resetToFirstLoad()
        val contentObject = JsonObject().apply {
            addProperty("stockOutBillId", stockOutBillId)
            add("stockOutBillClauses", clauses)
        }
        mPresenter.updateMaterialList(contentObject.toString())
    }

    /**
     * 删除领料信息
     */
    private fun deleteMaterialList() {
        resetToFirstLoad()
        val paramsMap = mutableMapOf<String, String>().apply {
            // Uses the same two keys as the initial load, identifying the work order rather than
            // the stock-out bill.
            put("billDetailId", detailBean.billDetailId)
            put("billId", detailBean.id)
        }
        mPresenter.deleteMaterial(paramsMap)
    }

    override fun initPresenter() {
        mPresenter = MaterialRequestPresenter().apply {
            this.initPresenter(MaterialRequestModel(), this@MaterialUpdateActivity)
        }
    }

    override fun rightOnClick() {
        // The right title doubles as a mode switch: getBillMaterialList sets app_aaex when no
        // lines exist, which leads to the full request screen, and app_aamk otherwise, which leads
        // to the picker.
        if (titleLayout.getRightTitle() == I18Utils.getString(this, R.string.app_aaex)) {
            startActivityForResult(Intent(this, MaterialRequestActivity::class.java).apply {
                putExtra("workOrderDetailBean", detailBean)
            }, Constants.REQUEST_MATERIAL_ADD)
        } else {
            if (storeHouseId.isBlank()) {
                CommonToast.getInstance(I18Utils.getString(this, R.string.app_adyo)).show()
                return
            }
            // Each listed material is passed as "id:price", the same pair putInventoryDocData uses
            // to spot duplicates; an inventoryDocId of M7 with price 12.5 becomes "M7:12.5".
            val selIds = ArrayList<String>()
            for (value in recordList) {
                selIds.add("${value.inventoryDocId}:${value.price}")
            }
            startActivityForResult(Intent(this, MaterialListSelectActivity::class.java).apply {
                putExtra("storeHouseId", storeHouseId)
                putExtra("orgId", detailBean.orgId)
                putStringArrayListExtra("inventoryDocIds", selIds)
            }, Constants.REQUEST_MATERIAL_LIST)
        }
    }

    /**
     * 物料金额计算
     */
    private fun moneyCalculate(quantity: String) {
        if (pricingMannerBean == null) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_adya)).show()
            return
        }
        resetToFirstLoad()
        // The row is looked up by the position saved when the dialog was opened.
        val bean = adapter.data[inputPosition]
        val paramsMap = mutableMapOf<String, String>().apply {
            put("inventoryDocId", bean.inventoryDocId)
            put("price", bean.price.toString())
            put("taxPrice", bean.taxPrice.toString())
            // The null check at the top of this method guarantees a value here.
            put("pricingManner", pricingMannerBean!!.storeOutPricingManner)
            put("quantity", quantity)
            put("stockHouseId", storeHouseId)
            put("unitPrimaryId", bean.unitPrimaryId)
        }
        // quantity is passed along so the reply can write back the exact string the user typed.
        mPresenter.moneyCalculate(paramsMap, quantity)
    }

    override fun initData() {
        detailBean = intent.getSerializableExtra("workOrderDetailBean") as WorkOrderDetailBean
        val map = mutableMapOf<String, String>().apply {
            put("billDetailId", detailBean.billDetailId)
            put("billId", detailBean.id)
        }
        mPresenter.getBillMaterialList(map)
    }

    override fun getBillMaterialList(data: List<MaterialRecordBean>?) {
        recordList.clear()
        // Editing is allowed only for two specific status strings; otherwise the right button
        // stays hidden and the adapter gets isUpdate false.
        isUpdate = (("待开始" == detailBean.status) || ("进行中" == detailBean.status))
        adapter.isUpdate = isUpdate
        titleLayout.setRightVisible(isUpdate)
        if (data.isNullOrEmpty()) {
            if (isUpdate)
                titleLayout.setRightTitle(I18Utils.getString(this, R.string.app_aaex))
        } else {
            if (isUpdate) {
                // The save and menu buttons appear only when lines exist and editing is allowed.
                button_action_layout.visibility = View.VISIBLE
                titleLayout.setRightTitle(I18Utils.getString(this, R.string.app_aamk))
            }
            // The first line supplies the warehouse and bill id for the whole list.
            val info = data[0]
            storeHouseId = info.storeHouseId
            stockOutBillId = info.stockOutBillId
            // The pricing method is fetched only when lines exist, so with an empty list
            // moneyCalculate keeps showing its warning.
            mPresenter.getPricingManner(storeHouseId)
            recordList.addAll(data)
        }
        adapter.notifyDataSetChanged()
    }

    override fun deleteMaterialList(data: String) {
        CommonToast.getInstance(I18Utils.getString(this, R.string.app_adyq)).show()
        finish()
    }

    override fun updateMaterialList(data: String) {
        CommonToast.getInstance(I18Utils.getString(this, R.string.app_adyr)).show()
        finish()
    }

    override fun moneyCalculate(data: InventoryTotalPrice?, quantity: String) {
        // A null reply leaves the row unchanged.
        if (data != null) {
            adapter.data[inputPosition].apply {
                this.amount = data.amount
                this.price = data.price
                this.taxAmount = data.taxAmount
                this.taxPrice = data.taxPrice
                this.taxRate = data.taxRate
                this.taxes = data.taxes
                this.quantity = quantity
            }
            adapter.notifyItemChanged(inputPosition)
        }
    }

    override fun getPricingManner(data: PricingMannerBean?) {
        pricingMannerBean = data
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled child screen changes nothing here.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            Constants.REQUEST_MATERIAL_LIST -> {
                if (data != null) {
                    val inventoryDataList =
                        data.getSerializableExtra("checkList") as ArrayList<InventoryDocBean>
                    putInventoryDocData(inventoryDataList)
                }
            }
            Constants.REQUEST_MATERIAL_ADD -> {
                // After a new request has been made on the request screen, this screen closes
                // instead of reloading.
                finish()
            }
        }
    }

    // Converts picked inventory entries into unpriced rows with no quantity; the user must enter a
    // quantity for each before Save accepts the list.
    private fun putInventoryDocData(data: MutableList<InventoryDocBean>) {
        val list = mutableListOf<MaterialRecordBean>()
        for (value in data) {
            list.add(MaterialRecordBean().apply {
                this.inventoryDocCode = value.inventoryDocCode
                this.inventoryDocName = value.inventoryDocName
                this.inventoryDocId = value.inventoryDocId
                this.invTypeId = value.inventoryTypeId
                this.spec = value.spec
                this.price = value.price
                this.unitPrimaryId = value.unitPrimaryId
                this.unitPrimaryName = value.unitPrimaryName
                this.price = value.price
                this.taxPrice = value.taxPrice
            })
        }
        recordList.addAll(list)
        // Removes later rows that match an earlier row on both inventoryDocId and price, so the
        // first occurrence wins, and already loaded rows come before new picks. For [A@5, B@5,
        // A@5], i=0 scans j=2 then j=1 and removes index 2, giving [A@5, B@5].
        for (i in 0 until recordList.size - 1) {
            for (j in (i + 1..recordList.size - 1).reversed()) {//从后往前比较，删除元素时不影响未比较的下标
                if (recordList[j].inventoryDocId == recordList[i].inventoryDocId && recordList[j].price == recordList[i].price) {
                    recordList.removeAt(j)
                }
            }
        }
        // A full refresh is used because the merge may have both added and removed rows.
        adapter.notifyDataSetChanged()
    }
}
