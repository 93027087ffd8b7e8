/*
 * Builds a stock-out request for the work order passed in the intent. The user picks a receiving
 * department, a receiving person and a depository, adds materials from a selection screen, enters
 * a quantity for each row and submits. The activity calls the presenter, which answers through the
 * view callbacks further down. inventoryDocList is the list the adapter shows, and inputPosition
 * ties the quantity dialog and the later pricing reply to one row. A depository and its pricing
 * manner must be loaded before materials can be added or priced, and changing the depository
 * throws away every row already added.
 */
package com.taldarex.wuye.V2.works.work_order.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.taldarex.base.util.I18Utils
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.works.work_order.adapter.MaterialRequisitionAdapter
import com.taldarex.wuye.V2.works.work_order.bean.InventoryDocBean
import com.taldarex.wuye.V2.works.work_order.bean.InventoryTotalPrice
import com.taldarex.wuye.V2.works.work_order.bean.MaterialDepositoryBean
import com.taldarex.wuye.V2.works.work_order.bean.OrganizationTreeBean
import com.taldarex.wuye.V2.works.work_order.bean.PricingMannerBean
import com.taldarex.wuye.V2.works.work_order.bean.ReceivingMaterialsPerson
import com.taldarex.wuye.V2.works.work_order.bean.UserOrganizationBean
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderDetailBean
import com.taldarex.wuye.V2.works.work_order.model.MaterialRequestModel
import com.taldarex.wuye.V2.works.work_order.presenter.MaterialRequestPresenter
import com.taldarex.wuye.V2.works.work_order.view.MaterialRequisitionView
import com.taldarex.wuye.V2.works.work_order.view.MoneyCalculateView
import com.taldarex.wuye.config.Constants
import com.taldarex.wuye.widget.CommonToast
import com.taldarex.wuye.widget.InputAlertDialog
import kotlinx.android.synthetic.main.activity_material_request.*

class MaterialRequestActivity : BaseActivity<MaterialRequestPresenter>(), View.OnClickListener,
    MaterialRequisitionView, MoneyCalculateView {
    // Filled only by getMaterialDepositoryList; the picker's selected index options1 is looked up
    // in this list, so the two must stay in the same order.
    private val depositoryList = mutableListOf<MaterialDepositoryBean>()
    private val inventoryDocList = mutableListOf<InventoryDocBean>()
    private var materialAdapter = MaterialRequisitionAdapter()
    // Set to the first depository when the list arrives, and replaced by the picker. rightOnClick
    // requires it, and moneyCalculate and submit dereference it with !!.
    private var selectDepository: MaterialDepositoryBean? = null
    private lateinit var detailBean: WorkOrderDetailBean//工单详情
    // getUserData fills all four fields. A department result replaces only orgId and orgName. In
    // submit these fields become the receiptor and the receiving department.
    private var userOrganization = UserOrganizationBean()//经办人信息
    // Stays null until getPricingManner replies, and is reset to null on each depository change.
    // While it is null, entering a quantity only shows a toast.
    private var pricingMannerBean: PricingMannerBean? = null//计价方式

    override fun getLayoutId(): Int {
        return R.layout.activity_material_request
    }

    override fun initView() {
        // The cast fails if the extra is missing or of another type; initData and submit read
        // detailBean later.
        detailBean = this.intent.getSerializableExtra("workOrderDetailBean") as WorkOrderDetailBean
        companyName_tv.text = detailBean.orgName

        department_layout.setOnClickListener(this)
        depository_layout.setOnClickListener(this)
        receiving_materials_person_layout.setOnClickListener(this)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = materialAdapter
        // The adapter is handed inventoryDocList itself, so the code below changes the list
        // directly and then calls notify on the adapter.
        materialAdapter.setNewData(inventoryDocList)
        materialAdapter.onItemChildClickListener =
            BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.btn_delete -> {
                        inventoryDocList.removeAt(position)
                        materialAdapter.notifyItemRemoved(position)
                    }
                    // The chosen row is remembered here because the dialog callback and the
                    // asynchronous pricing reply both look it up by inputPosition.
                    R.id.quantity_tv -> {
                        inputPosition = position
                        inputAlertDialog.show()
                    }
                }
            }

        inputAlertDialog.setOnClickListener { content ->
            val data = materialAdapter.data[inputPosition]
            // A blank entry clears the quantity and zeroes the amount, so submit will reject that
            // row. An entry of zero only shows a toast and leaves the row as it was. Any other
            // value starts a pricing request, and the quantity is stored only when the reply
            // arrives.
            if (content.isBlank()) {
                data.quantity = content
                data.inventoryTotalPrice.amount = 0.0
            } else {
                if (content.toDouble() == 0.0) {
                    CommonToast.getInstance(I18Utils.getString(this, R.string.app_adxy)).show()
                } else {
                    moneyCalculate(content)
                }
            }
            // This redraws the row at once; a non-blank quantity appears only after the
            // moneyCalculate callback redraws it again.
            materialAdapter.notifyItemChanged(inputPosition)
        }

        submit_btn.setOnClickListener {
            submit()
        }
    }

    override fun initPresenter() {
        mPresenter = MaterialRequestPresenter()
        mPresenter.initPresenter(MaterialRequestModel(), this)
    }

    // The logged-in user is the default receiving person. getUserData fills that user's
    // department, and the depository list is requested for the work order's org.
    override fun initData() {
        val userName = UserInfoUtil.getInstance().name
        val userId = UserInfoUtil.getInstance().userId
        receiving_materials_person_tv.text = userName
        mPresenter.getUserData(userId)
        mPresenter.getDepositoryList(detailBean.orgId)
    }

    // Material selection is refused until a depository is chosen. The rows already listed are sent
    // as "inventoryDocId:price" strings, and the picked items come back under
    // REQUEST_MATERIAL_LIST.
    override fun rightOnClick() {
        if (selectDepository == null) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_adxz)).show()
            return
        }
        val list = ArrayList<String>()
        inventoryDocList.forEach { item ->
            list.add(item.inventoryDocId + ":" + item.price)
        }
        val intent = Intent(this, MaterialListSelectActivity::class.java)
        intent.putExtra("storeHouseId", selectDepository!!.storeHouseId)
        intent.putExtra("orgId", detailBean.orgId)
        intent.putExtra("pricingManner", pricingMannerBean?.storeOutPricingManner)
        intent.putExtra("inventoryDocIds", list)
        startActivityForResult(intent, Constants.REQUEST_MATERIAL_LIST)
    }

    private var inputPosition = 0
    // Created on first use; the listener set in initView always works on the row at inputPosition.
    private val inputAlertDialog by lazy {
        InputAlertDialog(this)
    }

    //计价
    private fun moneyCalculate(quantity: String) {
        // A pricing request needs the depository's pricing manner, which arrives asynchronously
        // after a depository is selected.
        if (pricingMannerBean == null) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_adya)).show()
        } else {
            resetToFirstLoad()
            val data = materialAdapter.data[inputPosition]
            // The request carries the row's ids and prices plus the manner and depository.
            // quantity is also passed separately so the reply can write it back to the row.
            val map = LinkedHashMap<String, String>()
            map["quantity"] = quantity
            map["inventoryDocId"] = data.inventoryDocId
            map["price"] = data.price.toString()
            map["taxPrice"] = data.taxPrice.toString()
            map["pricingManner"] = pricingMannerBean!!.storeOutPricingManner

            map["stockHouseId"] = selectDepository!!.storeHouseId//仓库ID
            map["unitPrimaryId"] = data.unitPrimaryId//主计量ID
            mPresenter.moneyCalculate(map, quantity)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.department_layout -> {
                val intent = Intent(this, DepartmentListActivity::class.java)
                intent.putExtra("orgId", detailBean.orgId)
                startActivityForResult(intent, Constants.REQUEST_DEPARTMENT_LIST)
            }
            R.id.depository_layout -> {
                // The picker only opens once the depository list has at least one entry.
                if (depositoryList.isEmpty()) {
                    CommonToast.getInstance(I18Utils.getString(this, R.string.app_adyb)).show()
                    return
                }
                optionsPickerView.show()
            }
            R.id.receiving_materials_person_layout -> {
                val intent = Intent(this, ReceivingMaterialsPersonActivity::class.java)
                intent.putExtra("orgId", detailBean.orgId)
                startActivityForResult(intent, Constants.REQUEST_PERSON_LIST)
            }
        }
    }

    // Built lazily; the first access is either getMaterialDepositoryList calling setPicker or a
    // click on the depository row.
    private val optionsPickerView by lazy { initDepositoryDialog() }

    private fun initDepositoryDialog(): OptionsPickerView<MaterialDepositoryBean> {
        return OptionsPickerBuilder(
            this
        ) { options1, _, _, _ ->
            selectDepository = depositoryList[options1]
            depository_name_tv.text = selectDepository!!.name
            pricingMannerBean = null
            mPresenter.getPricingManner(selectDepository!!.storeHouseId)
            inventoryDocList.clear()
            materialAdapter.notifyDataSetChanged()
        }.isCenterLabel(false)
            .setTitleColor(ActivityCompat.getColor(this, R.color.color_ff333333))
            .setDividerColor(ActivityCompat.getColor(this, R.color.color_ff333333))
            .setTextColorCenter(ActivityCompat.getColor(this, R.color.color_ff333333)).setDecorView(null).build()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored.
        if (resultCode == Activity.RESULT_OK) {
            data ?: return
            when (requestCode) {
                Constants.REQUEST_DEPARTMENT_LIST -> {
                    val bean = data.getSerializableExtra("data") as OrganizationTreeBean
                    // Only the department changes; the receiving person's userId and realName stay
                    // as they were.
                    userOrganization.orgId = bean.id
                    userOrganization.orgName = bean.name
                    department_name_tv.text = bean.name
                }
                Constants.REQUEST_PERSON_LIST -> {
                    val person = data.getSerializableExtra("data") as ReceivingMaterialsPerson
                    receiving_materials_person_tv.text = person.userName
                    // Fetching the new person's data makes getUserData overwrite the department
                    // with that person's own org.
                    resetToFirstLoad()
                    mPresenter.getUserData(person.userId)
                }
                Constants.REQUEST_MATERIAL_LIST -> {
                    val list = data.getSerializableExtra("checkList") as ArrayList<InventoryDocBean>
                    putInventoryDocData(list)
                }
            }
        }
    }

    // Adds the picked items, then removes any later row whose inventoryDocId and price both match
    // an earlier row. The earlier row is kept, along with any quantity already entered on it.
    // Example: existing [A/10] plus picked [A/10, B/5, A/12] gives [A/10, A/10, B/5, A/12], then
    // [A/10, B/5, A/12]. The same id with a different price stays as its own row.
    private fun putInventoryDocData(data: List<InventoryDocBean>) {
        //去重
        inventoryDocList.addAll(data)
        for (i in 0..(inventoryDocList.size - 2)) {
            // Walking j downward means removeAt(j) never shifts an index that is still to be
            // checked.
            for (j in (inventoryDocList.size - 1) downTo (i + 1)) {
                val laterBean = inventoryDocList[j]
                val earlierBean = inventoryDocList[i]
                if (laterBean.inventoryDocId == earlierBean.inventoryDocId) {
                    if (laterBean.price == earlierBean.price) {
                        inventoryDocList.removeAt(j)
                    }
                }
            }
        }
        materialAdapter.notifyDataSetChanged()
    }

    // The first depository is selected automatically and its pricing manner is requested. The
    // picker is refreshed even when the list is empty, which clears it. Rows already added are
    // kept here.
    override fun getMaterialDepositoryList(data: List<MaterialDepositoryBean>?) {
        depositoryList.clear()
        if (!data.isNullOrEmpty()) {
            depositoryList.addAll(data)
            selectDepository = depositoryList[0]
            depository_name_tv.text = selectDepository!!.name
            mPresenter.getPricingManner(selectDepository!!.storeHouseId)
        }
        optionsPickerView.setPicker(depositoryList)
    }

    // A null reply leaves the previous person and department in place.
    override fun getUserData(data: UserOrganizationBean?) {
        if (data != null) {
            userOrganization.orgId = data.orgId
            userOrganization.orgName = data.orgName
            userOrganization.userId = data.userId
            userOrganization.realName = data.realName
            department_name_tv.text = data.orgName
        }
    }

    // The reply is written to whichever row inputPosition points to now. A null reply leaves the
    // row's quantity and price unchanged.
    override fun moneyCalculate(data: InventoryTotalPrice?, quantity: String) {
        if (data != null) {
            val bean = materialAdapter.data[inputPosition]
            bean.inventoryTotalPrice = data
            bean.quantity = quantity
            materialAdapter.notifyItemChanged(inputPosition)
        }
    }

    override fun getPricingManner(data: PricingMannerBean?) {
        pricingMannerBean = data
    }

    // On success the activity shows a toast, reports RESULT_OK to its caller and closes.
    override fun addMaterialList(data: String) {
        CommonToast.getInstance(I18Utils.getString(this, R.string.app_adyc)).show()
        setResult(Activity.RESULT_OK)
        finish()
    }

    // The checks run in order: person, department and depository labels must not be blank, and the
    // list must not be empty. The first failure shows its toast and stops.
    fun submit() {
        val receivingName = receiving_materials_person_tv.text.toString()
        val departmentName = department_name_tv.text.toString()
        val depositoryName = depository_name_tv.text.toString()

        if (receivingName.isBlank()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_adyd)).show()
            return
        }

        if (departmentName.isBlank()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_adye)).show()
            return
        }

        if (depositoryName.isBlank()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_adyf)).show()
            return
        }

        if (inventoryDocList.size == 0) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_adyg)).show()
            return
        }
        val array = JsonArray()
        // forEachIndexed is inline, so the return below exits submit itself. One row with a blank
        // quantity stops the whole submission and names that item in the toast.
        inventoryDocList.forEachIndexed { index, inventoryDocBean ->
            val inventoryTotalPrice = inventoryDocBean.inventoryTotalPrice
            if (inventoryDocBean.quantity.isBlank()) {
                CommonToast.getInstance(inventoryDocBean.inventoryDocName + I18Utils.getString(this, R.string.app_adyh)).show()
                return
            }
            val jsonObject = JsonObject().apply {
                // indexNo is the row's position in the list, starting at 0.
                addProperty("indexNo", index)
                addProperty("amount", inventoryTotalPrice.amount)
                addProperty("price", inventoryTotalPrice.price)
                addProperty("taxAmount", inventoryTotalPrice.taxAmount)
                addProperty("taxPrice", inventoryTotalPrice.taxPrice)
                addProperty("taxRate", inventoryTotalPrice.taxRate)
                addProperty("taxes", inventoryTotalPrice.taxes)
                addProperty("quantity", inventoryDocBean.quantity)
                addProperty("invTypeId", inventoryDocBean.inventoryTypeId)
                addProperty("inventoryDocCode", inventoryDocBean.inventoryDocCode)
                addProperty("inventoryDocId", inventoryDocBean.inventoryDocId)
                addProperty("inventoryDocName", inventoryDocBean.inventoryDocName)
                addProperty("unitPrimaryId", inventoryDocBean.unitPrimaryId)
                addProperty("unitPrimaryName", inventoryDocBean.unitPrimaryName)
            }
            array.add(jsonObject)
        }

        val jsonStr = JsonObject().apply {
            addProperty("billDetailId", detailBean.billDetailId)
            addProperty("billId", detailBean.id)
            addProperty("orgId", detailBean.orgId)
            addProperty("orgName", detailBean.orgName)

            // The receiptor and receiving department come from userOrganization, not from the text
            // shown in the labels.
            addProperty("receiptorId", userOrganization.userId)
            addProperty("receiptorName", userOrganization.realName)
            addProperty("receiveDeptId", userOrganization.orgId)
            addProperty("receiveDeptName", userOrganization.orgName)

            // The source type, stock-out type and code rule are fixed literals sent with every
            // request.
            addProperty("sourceType", "工单")
            addProperty("stockOutType", "维修出库")
            addProperty("storeHouseId", selectDepository!!.storeHouseId)
            add("stockOutBillClauses", array)
            add("codeGenerateParams", JsonObject().apply {
                addProperty("codeRuleBill", "出库")
                addProperty("orgId", detailBean.orgId)
            })
        }
        resetToFirstLoad()
        // The presenter answers through addMaterialList.
        mPresenter.addMaterialList(jsonStr.toString())
    }
}
