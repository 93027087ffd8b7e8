/*
 * Edits a list of stock materials for a work order and hands the finished list back over EventBus.
 * The starting list comes from the launching intent, has duplicates removed and is merged with
 * values cached in MMKV. Later lists arrive by UpdateMaterialEvent. The user can delete rows or
 * enter a quantity in a dialog, which asks the presenter to price the row; the reply lands in the
 * MoneyCalculateView callback, and the footer totals are recomputed after each change. Submitting
 * checks that every quantity is positive, posts ChooseMaterialEvent and closes; onPause saves the
 * list to MMKV so it can be restored later.
 */
package com.taldarex.wuye.V2.works.work_order.activity.v1

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.reflect.TypeToken
import com.taldarex.base.ktx.addEmptyView
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.works.work_order.activity.MaterialListSelectActivity
import com.taldarex.wuye.V2.works.work_order.activity.v1.adapter.UpdateMaterialAdapter
import com.taldarex.wuye.V2.works.work_order.activity.v1.bean.ChooseMaterialEvent
import com.taldarex.wuye.V2.works.work_order.activity.v1.bean.DeleteItemEvent
import com.taldarex.wuye.V2.works.work_order.activity.v1.bean.UpdateMaterialEvent
import com.taldarex.wuye.V2.works.work_order.bean.InventoryDocBean
import com.taldarex.wuye.V2.works.work_order.bean.InventoryTotalPrice
import com.taldarex.wuye.V2.works.work_order.bean.PricingMannerBean
import com.taldarex.wuye.V2.works.work_order.model.MaterialRequestModel
import com.taldarex.wuye.V2.works.work_order.presenter.MaterialRequestPresenter
import com.taldarex.wuye.V2.works.work_order.view.MoneyCalculateView
import com.taldarex.wuye.widget.CommonToast
import com.taldarex.wuye.widget.InputAlertDialog
import com.tencent.mmkv.MMKV

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Shows and edits the material rows, acting as the view that receives priced results from
 * MaterialRequestPresenter.
 */
class UpdateMaterialActivity : BaseActivity<MaterialRequestPresenter>(), MoneyCalculateView {


    /**
     * Footer row holding the three total TextViews; configTotal looks them up here, so it must run
     * only after initView has inflated this view.
     */
    private lateinit var footView: View
    private lateinit var adapter: UpdateMaterialAdapter
    /**
     * Index of the row whose quantity dialog was opened last; both the dialog result and the later
     * async price callback write to this row.
     */
    private var inputPosition: Int = 0
    /**
     * Decides whether the title-bar right button opens the material picker or just closes the
     * screen.
     */
    private var isUpdateMaterial: Boolean = false

    /**
     * Pricing manner and storehouse id must both be non-empty before a row can be priced or the
     * picker opened.
     */
    private var pricingManner: String = ""
    //库房id
    private var storeHouseId: String = ""
    private var orgId = ""
    /**
     * Backing list for the adapter, also the list that gets cached, restored and submitted.
     */
    private var mDataList: ArrayList<InventoryDocBean> = ArrayList()

    /**
     * Replaces the whole list with the event's list after removing duplicates; a null list empties
     * the screen, and a null event is ignored.
     */
    @Subscribe
    fun onEvent(event: UpdateMaterialEvent?) {
        if (event != null) {
            val list = event.list
            if (list != null) {
                val removeDuplicate = removeDuplicate(list)
                mDataList.clear()
                mDataList.addAll(removeDuplicate)
                adapter.setNewData(mDataList)
            } else {
                mDataList.clear()
                adapter.setNewData(mDataList)
            }
            // Cached values are merged after the list is replaced so that restored quantities and
            // prices win, and only then are totals computed.
            resumeData()
            configTotal()
        }
    }

    /**
     * Any ChooseMaterialEvent, including the one this screen posts in sure, closes the screen.
     */
    @Subscribe
    fun onEvent(event: ChooseMaterialEvent?) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView so the bus drops this instance when the
        // activity is destroyed.
        EventBus.getDefault().unregister(this)
    }


    override fun initView() {
        // Registration happens before the list is loaded, so list updates posted from the picker
        // reach onEvent.
        EventBus.getDefault().register(this)
        val inflater = LayoutInflater.from(this)
        footView = inflater.inflate(R.layout.total_amount_layout, null)
        adapter = UpdateMaterialAdapter(R.layout.item_update_material)
        findViewById<RecyclerView>(R.id.rv).setLayoutManager(LinearLayoutManager(this))
        findViewById<RecyclerView>(R.id.rv).adapter = adapter
        // The empty view is added before the footer, so an empty list still shows the footer
        // totals.
        adapter.addEmptyView(findViewById<RecyclerView>(R.id.rv))
        adapter.addFooterView(footView)

        initListener()
    }

    private val inputAlertDialog by lazy {
        InputAlertDialog(this)
    }

    /**
     * Wires row buttons, the quantity dialog result and the submit button.
     */
    private fun initListener() {
        //删除、选择数量
        adapter.onItemChildClickListener =
            BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->

                when (view.getId()) {

                    R.id.btn_delete -> {
                        //删除
                        val deleteItemEvent = DeleteItemEvent(mDataList.get(position))
                        // The removed bean is posted before the row leaves the adapter, because
                        // afterwards the position no longer refers to it.
                        EventBus.getDefault().post(deleteItemEvent)
                        adapter.remove(position)
                        configTotal()
                    }
                    R.id.quantity_tv -> {
                        //更换材料是只需要填数量
                        inputPosition = position
                        inputAlertDialog.show()
                    }
                }
            }

        // Blank input clears the row's quantity and price totals, zero shows a warning and leaves
        // the row unchanged, and any other number starts a server price request; in all three
        // cases the row is redrawn and totals recomputed.
        inputAlertDialog.setOnClickListener { inputVal ->
            val bean = adapter.data[inputPosition]

            if (inputVal.isBlank()) {
                bean.quantity = ""
                bean.inventoryTotalPrice = InventoryTotalPrice()
            } else {

                if (inputVal.toDouble() == 0.0) {
                    CommonToast.getInstance(I18Utils.getString(this, R.string.app_adxy)).show()
                } else {
                    moneyCalculate(inputVal)
                }
            }
            adapter.notifyItemChanged(inputPosition)
            configTotal()
        }

        //提交
        findViewById<Button>(R.id.btn_click).setOnClickListener {
            sure()
        }

    }

    /**
     * In update mode, sends the picker each current row as "inventoryDocId:price", for example
     * "42:10.5", so it can mark rows already chosen.
     */
    override fun rightOnClick() {
        super.rightOnClick()
        if (isUpdateMaterial) {
            if (storeHouseId.isEmpty() || pricingManner.isEmpty()) {
                CommonToast.getInstance(I18Utils.getString(this, R.string.app_adxz)).show()
                return
            }
            val list: ArrayList<String> = java.util.ArrayList()
            mDataList.forEach {
                list.add("${it.inventoryDocId}:${it.price}")

            }
            val intent = Intent(this, MaterialListSelectActivity::class.java)
            intent.putExtra("storeHouseId", storeHouseId)
            intent.putExtra("orgId", orgId)
            intent.putExtra("inventoryDocIds", list)
            intent.putExtra("pricingManner", pricingManner)
            intent.putExtra("isUpdateMaterial", isUpdateMaterial)
            startActivity(intent)
        } else {
            finish()
        }
    }

    override fun initData() {
        super.initData()
        // Missing extras become empty strings, which later block pricing and the picker.
        pricingManner = intent.getStringExtra("pricingManner") ?: ""
        storeHouseId = intent.getStringExtra("storeHouseId") ?: ""
        orgId = intent.getStringExtra("orgId") ?: ""
        isUpdateMaterial = intent.getBooleanExtra("isUpdateMaterial", false)

        val list =
            intent.getSerializableExtra("checkList") as ArrayList<InventoryDocBean>
        list.forEach {
            val quantity = it.quantity
            if (!quantity.isNullOrEmpty()) {
                it.quantity = "${quantity.toDouble()}"
            }
        }
        val removeDuplicate = removeDuplicate(list)
        mDataList.clear()
        mDataList.addAll(removeDuplicate)
        adapter.setNewData(mDataList)
        resumeData()
        configTotal()
    }

    override fun initPresenter() {
        super.initPresenter()

        // The presenter is given this activity as its view, so price results come back through the
        // moneyCalculate override below.
        mPresenter = MaterialRequestPresenter()
        mPresenter.initPresenter(MaterialRequestModel(), this)
    }

    /**
     * Async reply to the request built in the private moneyCalculate; a null result leaves the row
     * untouched, otherwise the row at the current inputPosition gets the totals and the quantity
     * that was sent.
     */
    override fun moneyCalculate(data: InventoryTotalPrice?, quantity: String) {
        if (data != null) {
            //计算金额成功
            val item = adapter.data.get(inputPosition)
            item.run {
                inventoryTotalPrice = data
                this.quantity = quantity
            }

            adapter.notifyItemChanged(inputPosition)
            configTotal()
        }
    }

    override fun getPricingManner(data: PricingMannerBean?) {

    }

    /**
     * Keeps the first copy of each element in original order by passing the list through a
     * LinkedHashSet; equality comes from the element type's equals.
     */
    private fun <T> removeDuplicates(list: List<T>): ArrayList<T> {
        val dataList: ArrayList<T> = ArrayList()
        return if (list.isEmpty()) {
            dataList
        } else {
            val hashSet: HashSet<T> = LinkedHashSet<T>(list)
            return java.util.ArrayList<T>(hashSet)
        }
    }

    private fun removeDuplicate(data: List<InventoryDocBean>): List<InventoryDocBean> {
        return removeDuplicates(data)
    }

    /**
     * 计算金额
     */
    private fun configTotal() {
        // Builds the footer totals from every row, preferring server-priced totals and falling
        // back to unit price times quantity.
        val tvTotalAmount = footView.findViewById<TextView>(R.id.total_amount_tv)
        val tvTotalTaxAmount = footView.findViewById<TextView>(R.id.total_taxAmount_tv)
        val tvTotalTaxes = footView.findViewById<TextView>(R.id.total_taxes_tv)
        val data = adapter.data
        var totalAmount = 0.00
        var totalTaxAmount = 0.00
        var totalTaxes = 0.00
        for (item in data) {
            val inventoryTotalPrice = item.inventoryTotalPrice
            var amount = inventoryTotalPrice.amount
            var taxAmount = inventoryTotalPrice.taxAmount
            var taxes = inventoryTotalPrice.taxes
            // A row counts as server-priced only when both amount and taxAmount are non-zero.
            if (amount != 0.00 && taxAmount != 0.00) {
                totalAmount += amount
                totalTaxAmount += taxAmount
                totalTaxes += taxes
            } else if (item.quantity.isNotEmpty()) {
                amount = item.quantity.toDouble()
                val price = item.price
                val taxPrice = item.taxPrice
                totalAmount += price.times(amount)
                totalTaxAmount += taxPrice.times(amount)
                // Taxes here are the gap between the running tax-inclusive and tax-exclusive sums,
                // floored at zero.
                totalTaxes = Math.max(0.00, totalTaxAmount - totalAmount)
            }
        }

        // Totals are shown with two decimals, for example 22.6 becomes "22.60".
        val totalAmountStr = String.format("%.2f", totalAmount)
        val totalTaxAmountStr = String.format("%.2f", totalTaxAmount)
        val totalTaxesStr = String.format("%.2f", totalTaxes)

        tvTotalAmount.text = totalAmountStr
        tvTotalTaxAmount.text = totalTaxAmountStr
        tvTotalTaxes.text = totalTaxesStr
    }


    /**
     * Sends the typed quantity with the selected row's id, prices, unit and the screen's pricing
     * manner and storehouse to the presenter; without the pricing manner or storehouse only a
     * warning toast is shown.
     */
    private fun moneyCalculate(quantity: String) {
        if (pricingManner.isNotEmpty() && storeHouseId.isNotEmpty()) {
            resetToFirstLoad()
            val item = adapter.data.get(inputPosition)
            val map = LinkedHashMap<String, String>().also {
                it["quantity"] = quantity
                it["inventoryDocId"] = item.inventoryDocId
                it["price"] = item.price.toString()
                it["taxPrice"] = item.taxPrice.toString()
                it["pricingManner"] = "${pricingManner}"
                it["stockHouseId"] = "${storeHouseId}"
                it["unitPrimaryId"] = item.unitPrimaryId
            }
            mPresenter.moneyCalculate(map, quantity)
        } else {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_adya)).show()
        }
    }

    /**
     * 提交
     */
    private fun sure() {
        // An empty list cannot be submitted.
        if (mDataList.isEmpty()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_aeew)).show()
            return
        }

        var flag = true
        mDataList.forEach {
            val quantity = it.quantity
            // Every row needs a quantity above zero; an empty string or "0" blocks submission.
            if (quantity.isEmpty() || quantity.toDouble() <= 0) {
                flag = false
            }
        }

        if (!flag) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_aeex)).show()
            return
        }

        val chooseMaterialEvent = ChooseMaterialEvent()
        chooseMaterialEvent.run {
            list = mDataList
        }
        // Posting this event also reaches this activity's own ChooseMaterialEvent handler; finish
        // is called here as well.
        EventBus.getDefault().post(chooseMaterialEvent)
        finish()
    }

    companion object {
        const val mmkv_key_material_info = "mmkv_key_material_info"
    }

    /**
     * Separate MMKV store for this screen, holding the list as one JSON string under
     * mmkv_key_material_info.
     */
    private val mmkv: MMKV = MMKV.mmkvWithID("UpdateMaterial")

    /**
     * Stores the list as JSON, or drops the key when the list is empty or serialising fails, so
     * stale data is not restored later.
     */
    private fun saveData() {

        try {
            if (mDataList.isEmpty()) {
                mmkv.remove(mmkv_key_material_info)
                return
            }
            val toJson = GsonUtils.toJson(mDataList)
            mmkv.encode(mmkv_key_material_info, toJson)
        } catch (e: Exception) {
            mmkv.remove(mmkv_key_material_info)
        }
    }

    /**
     * Copies cached fields onto current rows that match on code, tax price and id, so quantities
     * and priced totals survive leaving the screen; an empty current list skips the cache, and any
     * parse error deletes it.
     */
    private fun resumeData() {
        try {
            if (mDataList.isNotEmpty()) {
                val string = mmkv.decodeString(mmkv_key_material_info, null)
                if (!string.isNullOrEmpty()) {
                    val data = GsonUtils.fromJson<ArrayList<InventoryDocBean>>(
                        string,
                        object : TypeToken<ArrayList<InventoryDocBean>>() {}.type
                    )
                    if (!data.isNullOrEmpty()) {
                        mDataList.forEach { dto ->
                            data.forEach {
                                if (dto.inventoryDocCode == it.inventoryDocCode
                                    && dto.taxPrice == it.taxPrice
                                    && dto.inventoryDocId == it.inventoryDocId
                                ) {
                                    dto.memo = it.memo
                                    dto.brand = it.brand
                                    dto.inventoryDocCode = it.inventoryDocCode
                                    dto.inventoryDocId = it.inventoryDocId
                                    dto.inventoryDocName = it.inventoryDocName
                                    dto.inventoryTypeId = it.inventoryTypeId
                                    dto.price = it.price
                                    dto.spec = it.spec
                                    dto.taxPrice = it.taxPrice
                                    dto.unitPrimaryId = it.unitPrimaryId
                                    dto.unitPrimaryName = it.unitPrimaryName
                                    dto.usableQuantity = it.usableQuantity
                                    dto.totalQuantity = it.totalQuantity
                                    dto.quantity = it.quantity
                                    dto.inventoryTotalPrice = it.inventoryTotalPrice

                                }
                            }
                        }
                        // Rows are changed in place, so the whole adapter is refreshed once after
                        // the merge.
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        } catch (e: Exception) {
            mmkv.remove(mmkv_key_material_info)
        }
    }


    override fun onPause() {
        super.onPause()
        // Saving on every pause keeps the cache in step with the last edits before the screen is
        // hidden or destroyed.
        saveData()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_update_material
    }
}
