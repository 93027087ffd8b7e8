/*
 * Drives a material requisition (stock-out bill) for the work order passed in the intent: it
 * creates a new bill, edits or deletes an existing one, or shows it read-only. initData reads the
 * work-order bean and asks the presenter for any saved material records. getBillMaterialList then
 * calls toggleState, which sets two flags. canUpdate depends on the work-order status.
 * canUpdateInfo holds only when no records are saved and gates changes to the department,
 * warehouse and receiving person. Material choices arrive as ChooseMaterialEvent over EventBus and
 * are kept in inventoryDocList. submit or updateMaterialList serialise that list to JSON, and
 * presenter results return through the view interfaces implemented here.
 */
package com.taldarex.wuye.V2.works.work_order.activity.v1

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View

import androidx.core.app.ActivityCompat

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.taldarex.base.util.I18Utils
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.works.work_order.activity.DepartmentListActivity
import com.taldarex.wuye.V2.works.work_order.activity.MaterialListSelectActivity
import com.taldarex.wuye.V2.works.work_order.activity.ReceivingMaterialsPersonActivity
import com.taldarex.wuye.V2.works.work_order.activity.v1.bean.ChooseMaterialEvent
import com.taldarex.wuye.V2.works.work_order.activity.v1.bean.FindByBillIdBean
import com.taldarex.wuye.V2.works.work_order.bean.InventoryDocBean
import com.taldarex.wuye.V2.works.work_order.bean.InventoryTotalPrice
import com.taldarex.wuye.V2.works.work_order.bean.MaterialDepositoryBean
import com.taldarex.wuye.V2.works.work_order.bean.MaterialRecordBean
import com.taldarex.wuye.V2.works.work_order.bean.OperationTypeBean
import com.taldarex.wuye.V2.works.work_order.bean.OrganizationTreeBean
import com.taldarex.wuye.V2.works.work_order.bean.PricingMannerBean
import com.taldarex.wuye.V2.works.work_order.bean.ReceivingMaterialsPerson
import com.taldarex.wuye.V2.works.work_order.bean.UserOrganizationBean
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderDetailBean
import com.taldarex.wuye.V2.works.work_order.model.MaterialRequestModel
import com.taldarex.wuye.V2.works.work_order.presenter.MaterialRequestPresenter
import com.taldarex.wuye.V2.works.work_order.view.FindBillInfoView
import com.taldarex.wuye.V2.works.work_order.view.MaterialRequisitionView
import com.taldarex.wuye.V2.works.work_order.view.MoneyCalculateView
import com.taldarex.wuye.V2.works.work_order.view.UpdateMaterialListView
import com.taldarex.wuye.config.Constants
import com.taldarex.wuye.widget.CommonToast
import com.taldarex.wuye.widget.WorkOrderOperationDialog
import com.tencent.mmkv.MMKV

import kotlinx.android.synthetic.main.activity_matieral_request.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MaterialRequestActivity : BaseActivity<MaterialRequestPresenter>(), UpdateMaterialListView, MoneyCalculateView, MaterialRequisitionView, FindBillInfoView, View.OnClickListener {

    /**
     * Records already saved for this bill. Null or empty means no requisition exists yet, so the
     * submit button creates a bill instead of updating one.
     */
    private var materialRecordBeanList: List<MaterialRecordBean?>? = null
    /**
     * Set in initData from the "workOrderDetailBean" extra. onClick, toggleState, submit and
     * deleteMaterialList all read it, so they must not run before initData.
     */
    private lateinit var detailBean: WorkOrderDetailBean
    private var pricingMannerBean: PricingMannerBean? = null
    /**
     * Chosen warehouse. It is set from the picker, defaulted to the first loaded depository, or
     * rebuilt from the saved bill in findByBillId.
     */
    private var selectDepository: MaterialDepositoryBean? = null
    /**
     * True only when the work-order status equals one of the two literals checked in toggleState.
     * When false, every click handler except the material row returns at once.
     */
    private var canUpdate = true
    /**
     * True only while no records are saved. It decides whether department, warehouse and receiving
     * person may still be changed.
     */
    private var canUpdateInfo = true
    /**
     * Receiving person and department that submit sends. getUserData fills it, and a department
     * pick overwrites only its orgId and orgName.
     */
    private var userOrganization = UserOrganizationBean()
    /**
     * Cached warehouses. While empty, a tap on the warehouse row fetches them instead of opening
     * the picker.
     */
    private val depositoryList = arrayListOf<MaterialDepositoryBean>()
    /**
     * Current material lines. configMaterialInfo replaces the whole list, and the list is shared
     * with MaterialInfoDialog, goChooseMaterial, goUpdateMaterial, submit and updateMaterialList.
     */
    val inventoryDocList = arrayListOf<InventoryDocBean>()
    /**
     * Taken from the first saved record. It stays empty when there are none and is sent only by
     * updateMaterialList.
     */
    private var stockOutBillId = ""
    /**
     * First element returned by findByBillId. Its audited flag turns the material row into a
     * read-only list.
     */
    private var findByBillIdBean: FindByBillIdBean? = null
    override fun onResume() {
        super.onResume()
        // Clears the whole "UpdateMaterial" MMKV store each time this screen comes back to the
        // foreground.
        MMKV.mmkvWithID("UpdateMaterial").clearAll()
    }
    /**
     * Receives lists picked on other screens. A null event is ignored, while an event carrying a
     * null or empty list clears the current lines.
     */
    @Subscribe
    fun onEvent(event: ChooseMaterialEvent?) {
        event?.let {
            configMaterialInfo(it.list)
        }
    }

    /**
     * Replaces inventoryDocList and rebuilds the summary line. It sums each line's quantity string
     * parsed as a Double and each line's taxAmount. Example: quantities "2" and "1.5" with tax
     * amounts 10.0 and 4.25 give the texts "3.50" and "14.25".
     */
    private fun configMaterialInfo(list: ArrayList<InventoryDocBean>?) {
        if (list.isNullOrEmpty()){
            inventoryDocList.clear()
            tv_wlxx.text = ""
        }else{
            inventoryDocList.clear()
            inventoryDocList.addAll(list)
            var totalQuantity = 0.0
            var taxAmount = 0.0
            inventoryDocList.forEach {
                val quantity = it.quantity
                val lineTaxAmount = it.inventoryTotalPrice.taxAmount
                totalQuantity += (quantity.toDouble())
                taxAmount += lineTaxAmount
            }

            val totalQuantityText: String = String.format("%.2f", totalQuantity)
            val totalTaxAmountText: String = String.format("%.2f", taxAmount)

            // The run receiver is not used. The block only concatenates label:quantity,
            // label:amount and a trailing resource string.
            tv_wlxx.text = String().run {
                I18Utils.getString(this@MaterialRequestActivity, R.string.app_aboj) + ":" + totalQuantityText + "," +
                        I18Utils.getString(this@MaterialRequestActivity, R.string.money) + ":" + totalTaxAmountText +
                        I18Utils.getString(this@MaterialRequestActivity, R.string.app_abpy)
            }
        }
    }

    /**
     * Built on first access. getMaterialDepositoryList loads its items with setPicker, and onClick
     * only shows it once depositoryList is non-empty.
     */
    private val optionsPickerView: OptionsPickerView<MaterialDepositoryBean> by lazy {
        initDepositoryDialog()
    }
    /**
     * Configured once in initListeners with a single operation, and choosing that operation
     * deletes the whole bill.
     */
    private val workOrderOperationDialog: WorkOrderOperationDialog by lazy {
        WorkOrderOperationDialog(this)
    }

    /**
     * Unregisters the subscriber registered in initView. It also removes "mmkv_key_wl" from the
     * store named after MaterialListSelectActivity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        MMKV.mmkvWithID(MaterialListSelectActivity::class.java.simpleName).remove("mmkv_key_wl")
    }

    override fun initView() {
        // Registering here means onEvent can receive picks as soon as the view is built. The
        // matching unregister happens in onDestroy.
        EventBus.getDefault().register(this)
        initListeners()
    }

    private fun initListeners() {
        department_layout.setOnClickListener(this)
        depository_layout.setOnClickListener(this)
        receiving_materials_person_layout.setOnClickListener(this)
        ll_wlxx.setOnClickListener(this)
        btn_menu.setOnClickListener(this)
        submit_btn.setOnClickListener(this)

        workOrderOperationDialog.run {
            putOperationTypeData(
                    arrayListOf(
                            OperationTypeBean(
                                    R.mipmap.close_order_icon,
                                    I18Utils.getString(this@MaterialRequestActivity, R.string.app_adyl)
                            )
                    )
            )
            // Calls the private no-argument deleteMaterialList, not the presenter callback of the
            // same name.
            setOperationListener {
                deleteMaterialList()
            }
        }
    }

    /**
     * Most rows return silently when canUpdate is false. The material row is the exception: it
     * still opens a read-only list of the lines.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.department_layout -> {
                // Header rows need both flags. Once records are saved, canUpdateInfo is false, so
                // a toast explains why the value is locked.
                if (!canUpdate) return
                if (!canUpdateInfo) {
                    CommonToast.getInstance(I18Utils.getString(this, R.string.app_aeep)).show()
                    return
                }
                val intent = Intent(this, DepartmentListActivity::class.java)
                intent.putExtra("orgId", detailBean.orgId)
                startActivityForResult(intent, Constants.REQUEST_DEPARTMENT_LIST)
            }
            R.id.depository_layout -> {
                if (!canUpdate) return
                if (!canUpdateInfo) {
                    CommonToast.getInstance(I18Utils.getString(this, R.string.app_aeeq)).show()
                    return
                }
                // The first tap loads warehouses, and getMaterialDepositoryList then fills the
                // picker. Later taps reuse the cached list.
                if (depositoryList.isEmpty()) {
                    mPresenter.getDepositoryList(detailBean.orgId)
                } else {
                    optionsPickerView.show()
                }
            }
            // This row has three outcomes. In read-only mode it shows the list dialog, or a toast
            // when the list is empty. An audited bill also gets the dialog. Otherwise it opens
            // selection when no lines exist, or editing when lines exist.
            R.id.ll_wlxx -> {
                if (!canUpdate) {
                    if (inventoryDocList.isEmpty()) {
                        CommonToast.getInstance(I18Utils.getString(this, R.string.app_aees)).show()
                        return
                    }
                    val materialInfoDialog = object : MaterialInfoDialog(this) {
                        override fun getDataList(): ArrayList<InventoryDocBean> {
                            return inventoryDocList
                        }
                    }
                    materialInfoDialog.show()
                } else {
                    // findByBillIdBean is set only after findByBillId returns. Until then this
                    // check is false and editing stays possible.
                    if (findByBillIdBean?.audited == true){
                        if (inventoryDocList.isEmpty()) {
                            CommonToast.getInstance("尚未申请物料").show()
                            return
                        }
                        val materialInfoDialog = object : MaterialInfoDialog(this) {
                            override fun getDataList(): ArrayList<InventoryDocBean> {
                                return inventoryDocList
                            }
                        }
                        materialInfoDialog.show()
                        return
                    }
                    if (inventoryDocList.isEmpty()) {
                        goChooseMaterial()
                    } else goUpdateMaterial()

                }
            }
            // toggleState shows this button only when saved records exist, since its one operation
            // deletes them.
            R.id.btn_menu -> {
                if (!canUpdate) return
                workOrderOperationDialog.show()
            }
            R.id.receiving_materials_person_layout -> {
                if (!canUpdate) return
                if (!canUpdateInfo) {
                    CommonToast.getInstance(I18Utils.getString(this, R.string.app_aeer)).show()
                    return
                }
                val intent = Intent(this, ReceivingMaterialsPersonActivity::class.java)
                intent.putExtra("orgId", detailBean.orgId)
                startActivityForResult(intent, Constants.REQUEST_PERSON_LIST)
            }
            // Creates a bill when nothing is saved yet; otherwise it rewrites the clauses of the
            // existing bill.
            R.id.submit_btn -> {
                if (!canUpdate) return
                if (materialRecordBeanList.isNullOrEmpty()) submit()
                else updateMaterialList()
            }
        }
    }

    /**
     * Needs a warehouse and its pricing manner. If the pricing manner is still null, it is
     * requested again and the user must tap once more after it arrives.
     */
    private fun goChooseMaterial() {
        if (selectDepository == null) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_adxz)).show()
            return
        }
        if (pricingMannerBean == null) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_aeet)).show()
            mPresenter.getPricingManner("${selectDepository!!.storeHouseId}")
            return
        }

        // Already chosen lines go to the selection screen as "docId:price" strings. For example,
        // id 17 at price 3.5 becomes "17:3.5".
        val list = inventoryDocList.map {
            "${it.inventoryDocId}:${it.price}"
        } as ArrayList<String>

        val intent = Intent(this, MaterialListSelectActivity::class.java)
        intent.putExtra("storeHouseId", selectDepository!!.storeHouseId)
        intent.putExtra("orgId", detailBean.orgId)
        intent.putExtra("pricingManner", pricingMannerBean!!.storeOutPricingManner)
        intent.putExtra("inventoryDocIds", list)
        // Not started for a result. The picked list comes back as a ChooseMaterialEvent handled by
        // onEvent.
        startActivity(intent)
    }

    /**
     * Has the same warehouse and pricing preconditions as goChooseMaterial. It passes the current
     * lines as "checkList" with isUpdateMaterial set to true, and onActivityResult handles no
     * result from this screen.
     */
    private fun goUpdateMaterial() {

        if (selectDepository == null) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_adxz)).show()
            return
        }
        if (pricingMannerBean == null) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_aeet)).show()
            mPresenter.getPricingManner("${selectDepository!!.storeHouseId}")
            return
        }
        val intent = Intent(this, UpdateMaterialActivity::class.java)
        intent.putExtra("checkList", inventoryDocList)
        intent.putExtra("pricingManner", pricingMannerBean!!.storeOutPricingManner)
        intent.putExtra("storeHouseId", selectDepository!!.storeHouseId)
        intent.putExtra("orgId", detailBean.orgId)
        intent.putExtra("isUpdateMaterial", true)
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with non-null data is handled; cancelled picks change nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                // Department picked
                Constants.REQUEST_DEPARTMENT_LIST -> {
                    // Updates only the receiving department. The receiving person's userId in
                    // userOrganization is kept.
                    val serializableExtra = data.getSerializableExtra("data") as OrganizationTreeBean
                    userOrganization.orgId = serializableExtra.id
                    userOrganization.orgName = serializableExtra.name
                    department_name_tv.text = serializableExtra.name
                }
                // Receiving person picked
                Constants.REQUEST_PERSON_LIST -> {
                    val receivingMaterialsPerson =
                            data.getSerializableExtra("data") as ReceivingMaterialsPerson
                    receiving_materials_person_tv.text = receivingMaterialsPerson.userName
                    resetToFirstLoad()
                    // The person's data overwrites both department fields, so a department picked
                    // earlier is replaced by the person's own organisation.
                    mPresenter.getUserData(receivingMaterialsPerson.userId)
                }
            }
        }
    }

    override fun initPresenter() {
        super.initPresenter()
        // initData calls mPresenter, so the presenter must be created here before initData runs.
        mPresenter = MaterialRequestPresenter()
        mPresenter.initPresenter(MaterialRequestModel(), this)
    }

    override fun initData() {
        super.initData()
        detailBean = intent.getSerializableExtra("workOrderDetailBean") as WorkOrderDetailBean
        companyName_tv.text = detailBean.orgName
        // The same billDetailId and billId pair identifies the bill again in deleteMaterialList.
        val hashMap = linkedMapOf<String, String>("billDetailId" to detailBean.billDetailId, "billId" to detailBean.id)
        mPresenter.getBillMaterialList(hashMap)

    }

    /**
     * The selection callback compares the chosen warehouse with the current one by code,
     * storeHouseId and name. Re-picking the same warehouse changes nothing. A different one clears
     * the pricing manner, requests the new one, and discards the lines picked from the previous
     * warehouse.
     */
    private fun initDepositoryDialog(): OptionsPickerView<MaterialDepositoryBean> {
        val builder = OptionsPickerBuilder(this) { options1: Int, _: Int, _: Int, _: View ->
            val depository = depositoryList[options1]
            val isSame = if (selectDepository != null) {
                selectDepository!!.code == depository.code && selectDepository!!.storeHouseId == depository.storeHouseId && selectDepository!!.name == depository.name
            } else false
            if (!isSame) {
                selectDepository = depositoryList[options1]
                depository_name_tv.text = selectDepository!!.name

                pricingMannerBean = null
                mPresenter.getPricingManner(selectDepository!!.storeHouseId)
                inventoryDocList.clear()
                configMaterialInfo(null)
            }
        }.isCenterLabel(false).setTitleColor(ActivityCompat.getColor(this, R.color.color_ff333333))
                .setDividerColor(ActivityCompat.getColor(this, R.color.color_ff333333))
                .setTextColorCenter(ActivityCompat.getColor(this, R.color.color_ff333333))
                .setDecorView(null)
        return builder.build()

    }

    /**
     * A null result leaves pricingMannerBean unset. goChooseMaterial and goUpdateMaterial then
     * request it again on the next tap.
     */
    override fun getPricingManner(data: PricingMannerBean?) {
        pricingMannerBean = data
    }

    /**
     * materialRecordBeanList must be assigned before toggleState, which reads it. Each record is
     * then copied into an InventoryDocBean with a nested InventoryTotalPrice, so the summary, the
     * dialogs and updateMaterialList handle saved lines the same way as newly picked ones.
     */
    override fun getBillMaterialList(data: List<MaterialRecordBean>?) {
        materialRecordBeanList = data
        toggleState()
        if (!data.isNullOrEmpty()) {
            stockOutBillId = data[0]!!.stockOutBillId
        }
        if (!materialRecordBeanList.isNullOrEmpty()) {
            var list = arrayListOf<InventoryDocBean>()

            // Uses !! on each record, so this conversion requires a list with no null entries.
            materialRecordBeanList!!.forEach {
                var inventory = InventoryDocBean()
                inventory.memo = it!!.memo
                inventory.inventoryDocCode = it.inventoryDocCode
                inventory.inventoryDocId = it.inventoryDocId
                inventory.inventoryDocName = it.inventoryDocName
                inventory.inventoryTypeId = it.invTypeId
                inventory.price = it.price
                inventory.spec = it.spec
                inventory.taxPrice = it.taxPrice
                inventory.unitPrimaryId = it.unitPrimaryId
                inventory.unitPrimaryName = it.unitPrimaryName
                inventory.quantity = it.quantity
                var price = InventoryTotalPrice()

                price.amount = it.amount
                price.price = it.price
                price.taxAmount = it.taxAmount
                price.taxPrice = it.taxPrice
                price.taxRate = it.taxRate
                price.taxes = it.taxes
                inventory.inventoryTotalPrice = price
                list.add(inventory)
            }
            configMaterialInfo(list)
        }
    }

    /**
     * Presenter callback after a successful delete: it shows a toast and closes the screen without
     * setting a result.
     */
    override fun deleteMaterialList(data: String) {
        CommonToast.getInstance(I18Utils.getString(this, R.string.app_adyq)).show()
        finish()
    }

    /**
     * Presenter callback after a successful update: it shows a toast and closes the screen without
     * setting a result.
     */
    override fun updateMaterialList(data: String) {
        CommonToast.getInstance(I18Utils.getString(this, R.string.app_adyr)).show()
        finish()
    }

    /**
     * Required by MoneyCalculateView, and intentionally empty on this screen.
     */
    override fun moneyCalculate(data: InventoryTotalPrice?, quantity: String) {
    }

    /**
     * Example: an in-progress order with no records is editable with unlocked header fields. The
     * menu is hidden, and the logged-in user and the warehouses load as defaults. With records,
     * three arrows hide and the saved bill is fetched. Any other status hides all arrows and the
     * action layout, disables the memo, and fetches the bill.
     */
    private fun toggleState() {
        canUpdate = detailBean.status.equals("待开始") || detailBean.status.equals("进行中")
        canUpdateInfo = materialRecordBeanList.isNullOrEmpty()
        if (canUpdate) {
            mTitle_layout.setContentTitle(I18Utils.getString(this, R.string.app_aavn))
            button_action_layout.visibility = View.VISIBLE
            et_bz.isEnabled = true
            et_bz.hint = I18Utils.getString(this, R.string.app_aaan)
            if (materialRecordBeanList.isNullOrEmpty()) btn_menu.visibility = View.GONE
            else btn_menu.visibility = View.VISIBLE
            iv_1.visibility = View.VISIBLE
            iv_2.visibility = View.VISIBLE
            iv_3.visibility = View.VISIBLE
            iv_4.visibility = View.VISIBLE
            if (!canUpdateInfo) {
                iv_1.visibility = View.GONE
                iv_2.visibility = View.GONE
                iv_3.visibility = View.GONE
                mPresenter.findByBillId(detailBean.id.toLong())
            } else {
                // The logged-in user becomes the default receiving person, and getUserData then
                // fills the department.
                val userName = UserInfoUtil.getInstance().name
                val userId = UserInfoUtil.getInstance().userId
                receiving_materials_person_tv.text = userName
                mPresenter.getUserData(userId)
                mPresenter.getDepositoryList(detailBean.orgId)
            }
        } else {

            mTitle_layout.setContentTitle(I18Utils.getString(this, R.string.app_aeeu))
            button_action_layout.visibility = View.GONE
            et_bz.isEnabled = false
            et_bz.hint = ""
            iv_1.visibility = View.GONE
            iv_2.visibility = View.GONE
            iv_3.visibility = View.GONE
            iv_4.visibility = View.GONE
            mPresenter.findByBillId(detailBean.id.toLong())
        }
    }

    /**
     * Null or empty data shows a toast and keeps any earlier list. Otherwise the list is cached
     * and fed to the picker. While header fields are editable, the first warehouse is
     * auto-selected and its pricing is requested; otherwise the picker opens directly.
     */
    override fun getMaterialDepositoryList(data: List<MaterialDepositoryBean>?) {
        if (data.isNullOrEmpty()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_adyb)).show()
            return
        }
        depositoryList.clear()
        depositoryList.addAll(data)
        optionsPickerView.setPicker(depositoryList)
        if (canUpdateInfo) {
            selectDepository = data[0]
            depository_name_tv.text = data[0].name
            mPresenter.getPricingManner(data[0].storeHouseId)
        } else {
            optionsPickerView.show()
        }
    }

    /**
     * Null data is ignored. Four fields are copied into the existing userOrganization object, so a
     * later department pick edits the same object.
     */
    override fun getUserData(data: UserOrganizationBean?) {
        data?.let {
            userOrganization.also {
                it.orgId = data.orgId
                it.orgName = data.orgName
                it.userId = data.userId
                it.realName = data.realName
            }
            department_name_tv.text = data.orgName
        }

    }

    /**
     * Unlike the update and delete callbacks, creation reports RESULT_OK to the caller before
     * closing.
     */
    override fun addMaterialList(data: String) {
        CommonToast.getInstance(I18Utils.getString(this, R.string.app_adyc)).show()
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Asks the presenter to delete the bill identified by the same key pair that initData used to
     * load it.
     */
    private fun deleteMaterialList() {
        resetToFirstLoad()
        val hashMap = linkedMapOf<String, String>("billDetailId" to detailBean.billDetailId, "billId" to detailBean.id)

        (mPresenter as MaterialRequestPresenter).deleteMaterial(hashMap)
    }

    /**
     * Requires at least one line. A blank quantity on any line aborts the whole request with a
     * toast naming that item. indexNo is the line's position in inventoryDocList. Only the memo,
     * stockOutBillId and the clauses are sent, so header fields are not part of an update.
     */
    private fun updateMaterialList() {
        if (inventoryDocList.isEmpty()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_adym)).show()
            return
        }
        val memo: String = et_bz.text.toString()
        var inventoryArrays = JsonArray()
        for (i in 0 until inventoryDocList.size) {
            val inventory = inventoryDocList[i]
            val totalPrice = inventory.inventoryTotalPrice
            if (inventory.quantity.isBlank()) {
                CommonToast.getInstance(inventory.inventoryDocName + I18Utils.getString(this, R.string.app_adyh)).show()
                return
            }
            var inventoryObj = JsonObject()
            inventoryObj.addProperty("indexNo", i)
            inventoryObj.addProperty("amount", totalPrice.amount)
            inventoryObj.addProperty("memo", inventory.memo)
            // Here price and taxPrice come from the line bean itself, whereas submit reads them
            // from inventoryTotalPrice.
            inventoryObj.addProperty("price", inventory.price)
            inventoryObj.addProperty("quantity", inventory.quantity)
            inventoryObj.addProperty("taxAmount", totalPrice.taxAmount)
            inventoryObj.addProperty("taxPrice", inventory.taxPrice)
            inventoryObj.addProperty("taxRate", totalPrice.taxRate)
            inventoryObj.addProperty("taxes", totalPrice.taxes)
            inventoryObj.addProperty("invTypeId", inventory.inventoryTypeId)
            inventoryObj.addProperty("inventoryDocCode", inventory.inventoryDocCode)
            inventoryObj.addProperty("inventoryDocId", inventory.inventoryDocId)
            inventoryObj.addProperty("inventoryDocName", inventory.inventoryDocName)
            inventoryObj.addProperty("unitPrimaryId", inventory.unitPrimaryId)
            inventoryObj.addProperty("unitPrimaryName", inventory.unitPrimaryName)
            inventoryArrays.add(inventoryObj)
        }

        resetToFirstLoad()
        val params = JsonObject()
        params.addProperty("memo", memo)

        params.addProperty("stockOutBillId", stockOutBillId)
        params.add("stockOutBillClauses", inventoryArrays)

        mPresenter.updateMaterialList(params.toString())
    }


    /**
     * Validates in this order: receiving person text, department text, warehouse text, at least
     * one line, and a non-blank quantity on every line. The first failure shows its toast and
     * returns before anything is sent.
     */
    fun submit() {
        val receivingMaterialsPerson = receiving_materials_person_tv.text.toString()
        val receivingDepartment = department_name_tv.text.toString()
        val receivingWarehouse = depository_name_tv.text.toString()
        val memo: String = et_bz.text.toString()

        if (receivingMaterialsPerson.isBlank()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_adyd)).show()
            return
        }
        if (receivingDepartment.isBlank()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_adye)).show()
            return
        }
        if (receivingWarehouse.isBlank()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_adyf)).show()
            return
        }
        if (inventoryDocList.isEmpty()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_aeev)).show()
            return
        }
        var inventoryArrays = JsonArray()
        for (i in 0 until inventoryDocList.size) {
            val inventory = inventoryDocList[i]
            val totalPrice = inventory.inventoryTotalPrice
            if (inventory.quantity.isBlank()) {
                CommonToast.getInstance(inventory.inventoryDocName + I18Utils.getString(this, R.string.app_adyh)).show()
                return
            }
            var inventoryObj = JsonObject()
            inventoryObj.addProperty("indexNo", i)
            inventoryObj.addProperty("amount", totalPrice.amount)
            inventoryObj.addProperty("price", totalPrice.price)
            inventoryObj.addProperty("taxAmount", totalPrice.taxAmount)
            inventoryObj.addProperty("taxPrice", totalPrice.taxPrice)
            inventoryObj.addProperty("taxRate", totalPrice.taxRate)
            inventoryObj.addProperty("taxes", totalPrice.taxes)


            inventoryObj.addProperty("quantity", inventory.quantity)
            inventoryObj.addProperty("invTypeId", inventory.inventoryTypeId)
            inventoryObj.addProperty("inventoryDocCode", inventory.inventoryDocCode)
            inventoryObj.addProperty("inventoryDocId", inventory.inventoryDocId)
            inventoryObj.addProperty("inventoryDocName", inventory.inventoryDocName)
            inventoryObj.addProperty("unitPrimaryId", inventory.unitPrimaryId)
            inventoryObj.addProperty("unitPrimaryName", inventory.unitPrimaryName)
            inventoryObj.addProperty("memo", inventory.memo)
            inventoryArrays.add(inventoryObj)
        }
        val params = JsonObject()
        params.addProperty("memo", memo)

        // Bill and organisation ids come from the work order, while receiver and receiving
        // department come from userOrganization.
        params.addProperty("billDetailId", detailBean.billDetailId)
        params.addProperty("billId", detailBean.id)
        params.addProperty("orgId", detailBean.orgId)
        params.addProperty("orgName", detailBean.orgName)
        params.addProperty("receiptorId", userOrganization.userId)
        params.addProperty("receiptorName", userOrganization.realName)
        params.addProperty("receiveDeptId", userOrganization.orgId)
        params.addProperty("receiveDeptName", userOrganization.orgName)
        // Fixed literals that tag the source and the stock-out type of the created bill.
        params.addProperty("sourceType", "工单")
        params.addProperty("stockOutType", "维修出库")
        // The check above covers only the warehouse label text, and this line uses !! on
        // selectDepository.
        params.addProperty("storeHouseId", selectDepository!!.storeHouseId)
        params.add("stockOutBillClauses", inventoryArrays)
        // Nested object carrying the bill-code rule literal and the work order's orgId.
        val codeGenerateParams = JsonObject().run {
            addProperty("codeRuleBill", "出库")
            addProperty("orgId", detailBean.orgId)
            this
        }
        params.add("codeGenerateParams", codeGenerateParams)
        resetToFirstLoad()
        mPresenter.addMaterialList(params.toString())
    }

    /**
     * An empty or null result returns silently, and only the first element is used. The warehouse
     * is rebuilt from the bill's fields through string templates, so a null field shows as the
     * text "null". An audited bill greys out and disables the submit button and hides the action
     * layout; otherwise the button is re-enabled with white text.
     */
    override fun findByBillId(list: List<FindByBillIdBean>?) {
        if (list.isNullOrEmpty()) return
        findByBillIdBean = list[0]
        // The list's element type is nullable, so a null first entry is reported with a toast.
        if (findByBillIdBean == null) {
            CommonToast.getInstance("获取数据失败").show()
            return
        }
        selectDepository = MaterialDepositoryBean().also {
            it.name ="${findByBillIdBean!!.storeHouseName}"
            it.code ="${findByBillIdBean!!.code}"
            it.storeHouseId ="${findByBillIdBean!!.storeHouseId}"
        }
        depository_name_tv.text = selectDepository!!.name
        // Fetching the pricing manner here lets goUpdateMaterial pass its checks for a saved bill.
        mPresenter.getPricingManner("${selectDepository!!.storeHouseId}")
        receiving_materials_person_tv.text = findByBillIdBean!!.receiptorName
        department_name_tv.text = findByBillIdBean!!.receiveDeptName
        if (findByBillIdBean!!.audited){
            submit_btn.text = "单据已审核，无法修改"
            submit_btn.isEnabled = false
            submit_btn.setTextColor(Color.parseColor("#aaaaaa"))
            button_action_layout.visibility = View.GONE
        }else{
            submit_btn.text = "保存"
            submit_btn.isEnabled = true
            submit_btn.setTextColor(Color.parseColor("#ffffff"))
            button_action_layout.visibility = View.VISIBLE
        }
    }

    /**
     * Supplies the layout whose views the synthetic imports reference throughout this class.
     */
    override fun getLayoutId() = R.layout.activity_matieral_request
}
