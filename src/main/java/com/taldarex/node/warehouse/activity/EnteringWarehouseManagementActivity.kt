/*
 * Drives the screen that builds and submits a stock-in bill. The user picks an organization, a
 * storehouse, a project and then a supplier, a purchasing department, a date, types and a tax
 * rate, and chooses inventory rows on a separate list screen. StockInPresenter (mPresenter)
 * submits the bill. WareHousePresenter loads the code rule, the default organization and
 * storehouse, and new bill codes, and answers through the view callbacks at the end of the class.
 * Picker results come back through onActivityResult by request codes 1000 to 1004, and the
 * inventory rows come back through selectDataLauncher. Changing the organization or storehouse
 * drops rows already chosen, and submitData validates every field before handing a JSON bill to
 * the presenter.
 */
package com.taldarex.node.warehouse.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.app.ActivityCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.bean.ICheckedItem
import com.taldarex.base.util.choiceDate
import com.taldarex.base.util.CommonToast
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.IntentDataHelper
import com.taldarex.node.R
import com.taldarex.node.databinding.ActivityEnteringWarehouseManagementBinding
import com.taldarex.node.warehouse.bean.CodeRuleByType
import com.taldarex.node.warehouse.bean.InventoryDocSelect
import com.taldarex.node.warehouse.bean.StockBillTotal
import com.taldarex.node.warehouse.model.EnteringWarehouseModel
import com.taldarex.node.warehouse.model.WareHouseModel
import com.taldarex.node.warehouse.presenter.StockInPresenter
import com.taldarex.node.warehouse.presenter.WareHousePresenter
import com.taldarex.node.warehouse.util.viewMore
import com.taldarex.node.warehouse.util.getCurrDate
import com.taldarex.node.warehouse.util.initCodeViewByRule
import com.taldarex.node.warehouse.util.isNeedEditCode
import com.taldarex.node.warehouse.util.isNotContainCodeRule
import com.taldarex.node.warehouse.util.isNumber
import com.taldarex.node.warehouse.util.showInventoryDocInfo
import com.taldarex.node.warehouse.view.CodeCreateView
import com.taldarex.node.warehouse.view.CodeRuleByTypeView
import com.taldarex.node.warehouse.view.EnteringWarehouseView
import com.taldarex.node.warehouse.view.OrgAndStoreHouseView
import com.taldarex.wuye.V3.check.util.launchActivityForResultData
import com.therouter.TheRouter
import kotlin.text.isBlank
import kotlin.text.trim

/**
 * 入库管理
 */
class EnteringWarehouseManagementActivity: BaseViewBindActivity<ActivityEnteringWarehouseManagementBinding, StockInPresenter>(),
    EnteringWarehouseView, CodeCreateView, CodeRuleByTypeView, OrgAndStoreHouseView {

    /**
     * Project picked under request 1002; it is used only to filter the supplier list opened under
     * 1003 and is not put into the submitted bill.
     */
    private var supplierProjectItem: ICheckedItem? = null
    /**
     * Supplier picked under 1003; it is optional and is sent as supplierId and supplierName only
     * when set.
     */
    private var supplierItem: ICheckedItem? = null
    /**
     * Purchasing department picked under 1004; it is reset when the organization changes because
     * the department list is fetched by orgId.
     */
    private var orgDeptItem: ICheckedItem? = null

    /**
     * Second presenter next to mPresenter; it handles the code rule, code creation and the default
     * organization and storehouse, and is released in onDestroy.
     */
    private lateinit var wareHousePresenter: WareHousePresenter

    /**
     * While null, the storehouse, project, inventory and department pickers show a toast instead
     * of opening.
     */
    private var orgItem: ICheckedItem? = null
    private var storeHouseItem: ICheckedItem? = null

    /**
     * Rows returned by the inventory list screen; null means nothing is chosen yet, and submitData
     * refuses a null or empty list.
     */
    private var inventoryDocSelects: List<InventoryDocSelect>? = null
    /**
     * Totals returned together with the rows; submitData reads them with !! only after the row
     * list has passed its non-empty check, and that list is only filled in the same callback that
     * sets this.
     */
    private var stockBillTotal: StockBillTotal? = null

    /**
     * Option labels are resolved lazily on first use; index 0 of this list is the default type set
     * in initData.
     */
    val enteringWarehouseTypes by lazy { mutableListOf(
        I18Utils.getString(this, R.string.module_node_aamj),
        I18Utils.getString(this, R.string.module_node_aamk),
        I18Utils.getString(this, R.string.module_node_aaml),
    ) }
    val invoiceTypes by lazy { mutableListOf(
        I18Utils.getString(this, R.string.module_node_aamm),
        I18Utils.getString(this, R.string.module_node_aamn),
    ) }
    val procurementTypes by lazy { mutableListOf(
        I18Utils.getString(this, R.string.module_node_aamo),
    ) }
    /**
     * Each picker is built once on first show; the selected index is turned back into a label in
     * the button text, and submitData later reads that text as the value.
     */
    private val enteringWarehouseTypeDialog: OptionsPickerView<String> by lazy {
        initTypeDialog {
            mViewBinding.btnEnteringWarehouseTypeTv.text = enteringWarehouseTypes[it]
        }.apply { setPicker(enteringWarehouseTypes) }
    }
    private val invoiceTypeDialog: OptionsPickerView<String> by lazy {
        initTypeDialog {
            mViewBinding.btnInvoiceTypeTv.text = invoiceTypes[it]
        }.apply { setPicker(invoiceTypes) }
    }
    private val procurementTypeDialog: OptionsPickerView<String> by lazy {
        initTypeDialog {
            mViewBinding.btnProcurementTypeTv.text = procurementTypes[it]
        }.apply { setPicker(procurementTypes) }
    }

    override fun getmViewBinding() = ActivityEnteringWarehouseManagementBinding.inflate(layoutInflater)

    override fun getTitleLayout() = mViewBinding.mTitleLayout

    /**
     * Both presenters take this activity as their view, so initData can call wareHousePresenter
     * only after this has run.
     */
    override fun initPresenter() {
        mPresenter = StockInPresenter()
        mPresenter.initPresenter(EnteringWarehouseModel(), this)
        wareHousePresenter = WareHousePresenter()
        wareHousePresenter.initPresenter(WareHouseModel(), this)
    }


    /**
     * The result carries a key for IntentDataHelper instead of the row list itself, plus the
     * serializable totals; a missing list becomes an empty list, which submitData still rejects,
     * and the button then shows total quantity and tax-inclusive amount.
     */
    private val selectDataLauncher = launchActivityForResultData { data ->
        val dataKey = data.getStringExtra("dataKey")
        stockBillTotal = data.getSerializableExtra("stockBillTotal") as StockBillTotal
        val list = IntentDataHelper.getData(dataKey) as List<InventoryDocSelect>?
        inventoryDocSelects = list ?: mutableListOf()
        mViewBinding.btnInventorySelect.showInventoryDocInfo(stockBillTotal!!.totalQuantity, stockBillTotal!!.totalTaxAmount)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Request codes 1000 to 1004 used by these pickers match the branches in onActivityResult.
        mViewBinding.btnOrgTv.setOnClickListener {
            TheRouter.build("app/saas/select/organizationTree").navigation(this, 1000)
        }
        // Storehouses are listed per organization, so an organization must be chosen first.
        mViewBinding.btnStorehouseTv.setOnClickListener {
            if (orgItem == null) {
                Toast.makeText(this, I18Utils.getString(this, R.string.module_node_aali), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            TheRouter.build("app/saas/select/warehouse").withString("orgId", orgItem!!.itemId)
                .navigation(this, 1001)
        }
        //项目
        mViewBinding.btnSupplierTv.setOnClickListener {
            // The supplier button starts with the project picker (1002); the supplier list is
            // opened from onActivityResult once a project comes back.
            if (orgItem == null) {
                Toast.makeText(this, I18Utils.getString(this, R.string.module_node_aali), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            TheRouter.build("app/saas/select/orgProjectByRelation").withString("orgId", orgItem!!.itemId)
                .navigation(this, 1002)
        }

        mViewBinding.btnEnteringWarehouseDateTv.setOnClickListener {
            choiceDate(this) { date ->
                mViewBinding.btnEnteringWarehouseDateTv.text = date
            }
        }
        mViewBinding.btnEnteringWarehouseTypeTv.setOnClickListener {
            enteringWarehouseTypeDialog.show()
        }
        mViewBinding.btnInventorySelect.setOnClickListener {
            if (orgItem == null) {
                Toast.makeText(this, I18Utils.getString(this, R.string.module_node_aali), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (storeHouseItem == null) {
                Toast.makeText(this, I18Utils.getString(this, R.string.module_node_aamp), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The list screen gets a rate in every case: blank becomes "0.0", "13" passes as "13",
            // and text that fails isNumber stops here with a toast.
            val rate = mViewBinding.taxRateTv.text.toString().trim()
            val taxRate = if (rate.isBlank()) {
                "0.0"
            } else {
                if (!rate.isNumber()) {
                    Toast.makeText(this, I18Utils.getString(this, R.string.module_node_aamq), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                rate
            }

            val intent = Intent(this, EnteringWarehouseListActivity::class.java)
            intent.putExtra("orgId", orgItem!!.itemId)
            intent.putExtra("storeHouseId", storeHouseItem!!.itemId)
            intent.putExtra("taxRate", taxRate)

            // On relaunch, the previous selection is handed over through a new IntentDataHelper
            // key; on first launch no key is sent.
            if (inventoryDocSelects != null) {
                intent.putExtra("dataKey", IntentDataHelper.putData(inventoryDocSelects!!, "inventoryDoc"))
            }
            selectDataLauncher.launch(intent)
        }
        mViewBinding.btnInvoiceTypeTv.setOnClickListener {
            invoiceTypeDialog.show()
        }
        mViewBinding.btnProcurementTypeTv.setOnClickListener {
            procurementTypeDialog.show()
        }
        mViewBinding.btnOrgDeptTv.setOnClickListener {
            if (orgItem == null) {
                Toast.makeText(this, I18Utils.getString(this, R.string.module_node_aali), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            TheRouter.build("app/saas/select/departmentList").withString("orgId", orgItem!!.itemId)
                .navigation(this, 1004)
        }
        //查看更多
        mViewBinding.btnViewMore.viewMore(mViewBinding.viewMoreLayout)

        // The bottom button gets a label and submits the form.
        mViewBinding.buttonLayout.btnClick.text = I18Utils.getString(this, R.string.module_node_aaeh)
        mViewBinding.buttonLayout.btnClick.setOnClickListener {
            submitData()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or empty result leaves all selections as they were.
        if (resultCode != RESULT_OK) return
        if (data == null) return
        when (requestCode) {
            // 组织
            1000 -> {
                // A new organization invalidates the storehouse and department chosen under the
                // old one, and clearData drops rows picked for the old storehouse.
                orgItem = data.getSerializableExtra("checkedItem") as ICheckedItem
                mViewBinding.btnOrgTv.text = orgItem!!.itemName
                storeHouseItem = null
                mViewBinding.btnStorehouseTv.text = ""
                orgDeptItem = null
                mViewBinding.btnOrgDeptTv.text = ""
                clearData()
            }
            // 仓库
            1001 -> {
                // A new storehouse drops previously chosen rows but keeps the department.
                storeHouseItem = data.getSerializableExtra("checkedItem") as ICheckedItem
                mViewBinding.btnStorehouseTv.text = storeHouseItem!!.itemName
                clearData()
            }
            // 项目
            1002 -> {
                // Picking a project immediately chains to the customer list filtered by that
                // project; the old supplier is cleared first, so cancelling the second step leaves
                // the supplier empty rather than stale.
                supplierProjectItem = data.getSerializableExtra("checkedItem") as ICheckedItem
                TheRouter.build("app/saas/select/customerList").withString("projectId", supplierProjectItem!!.itemId)
                    .navigation(this, 1003)
                supplierItem = null
                mViewBinding.btnSupplierTv.text = ""
            }
            // 供应商
            1003 -> {
                // The supplier button shows the supplier name, not the project name.
                supplierItem = data.getSerializableExtra("checkedItem") as ICheckedItem
                mViewBinding.btnSupplierTv.text = supplierItem!!.itemName
            }
            // 采购部门
            1004 -> {
                orgDeptItem = data.getSerializableExtra("checkedItem") as ICheckedItem
                mViewBinding.btnOrgDeptTv.text = orgDeptItem!!.itemName
            }
        }
    }

    /**
     * Only a non-empty list is cleared; an empty list stays as it is, and stockBillTotal is kept
     * since submitData never reads it without rows.
     */
    private fun clearData() {
        if (inventoryDocSelects?.isNotEmpty() == true) {
            inventoryDocSelects = null
            mViewBinding.btnInventorySelect.text = ""
        }
    }

    /**
     * Only the first wheel index is passed to the callback; the second and third wheels and the
     * view argument are ignored.
     */
    private fun initTypeDialog(callBack: (Int) -> Unit): OptionsPickerView<String> {
        return OptionsPickerBuilder(this@EnteringWarehouseManagementActivity
        ) { options1, _, _, _ ->
            callBack(options1)
        }.isCenterLabel(false)
            .setTitleColor(ActivityCompat.getColor(this, R.color.color_ff333333))//标题文字颜色
            .setDividerColor(ActivityCompat.getColor(this, R.color.color_ff333333))//分割线颜色
            .setTextColorCenter(ActivityCompat.getColor(this, R.color.color_ff333333))//文字颜色
            .setDecorView(null)
            .build()
    }

    /**
     * Sets today's date and the first stock-in type as defaults, then asks for the code rule and
     * default organization and storehouse, whose answers arrive in queryRuleByType and
     * getDefaultOrgAndStoreHouse.
     */
    override fun initData() {
        mViewBinding.btnEnteringWarehouseDateTv.text = getCurrDate()
        mViewBinding.btnEnteringWarehouseTypeTv.text = enteringWarehouseTypes[0]
        //查询入库单类型
        wareHousePresenter.queryByType("入库")
        //获取默认的组织和仓库信息
        wareHousePresenter.getDefaultOrgAndStoreHouse()
    }

    /**
     * 创建编码
     */
    fun createCode(){
        // The new code arrives through codeCreate for bill type 入库.
        resetToFirstLoad()
        wareHousePresenter.createCode("入库")
    }

    /**
     * The title bar's right action opens the list of existing stock-in bills.
     */
    override fun rightOnClick() {
        startActivity(Intent(this, EnteringWarehouseBillListActivity::class.java))
    }

    /**
     * 提交数据
     */
    private fun submitData() {
        // All field values are read up front; validation below stops at the first failing check,
        // in this order: code rule, code edit, organization, storehouse, date, type, tax rate,
        // rows.
        val code = mViewBinding.codeTv.text.toString().trim()
        val inDate = mViewBinding.btnEnteringWarehouseDateTv.text.toString()
        val enteringWarehouseType = mViewBinding.btnEnteringWarehouseTypeTv.text.toString()
        val remark = mViewBinding.remarkTv.text.toString().trim()
        val taxRate = mViewBinding.taxRateTv.text.toString().trim()
        var procurementCode = mViewBinding.procurementCodeTv.text.toString().trim()
        var procurementType = mViewBinding.btnProcurementTypeTv.text.toString()
        val invoiceCode = mViewBinding.invoiceCodeTv.text.toString().trim()
        val invoiceType = mViewBinding.btnInvoiceTypeTv.text.toString()


        if (mViewBinding.codeTv.isNotContainCodeRule()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aall)).show()
            return
        }
        if (mViewBinding.codeTv.isNeedEditCode()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aalm)).show()
            return
        }
        if (orgItem == null) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aacs)).show()
            return
        }
        if (storeHouseItem == null) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aact)).show()
            return
        }
        if (inDate.isBlank()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aamr)).show()
            return
        }
        if (enteringWarehouseType.isBlank()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aams)).show()
            return
        }
        if (taxRate.isNotBlank() && !taxRate.isNumber()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aamq)).show()
            return
        }
        if (inventoryDocSelects == null || inventoryDocSelects!!.isEmpty()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aalq)).show()
            return
        }

        // Optional fields are added only when non-blank or non-null, so they are absent from the
        // JSON rather than sent as empty strings.
        val mainModel = JsonObject().apply {
            addProperty("code", code)
            addProperty("orgId", orgItem!!.itemId)
            addProperty("orgName", orgItem!!.itemName)

            addProperty("storeHouseId", storeHouseItem!!.itemId)
            addProperty("stockInDate", inDate)
            addProperty("stockInType", enteringWarehouseType)
            if (taxRate.isNotBlank()) {
                addProperty("taxRate", taxRate.toDouble())
            }

            if (supplierItem != null) {
                addProperty("supplierId", supplierItem!!.itemId)
                addProperty("supplierName", supplierItem!!.itemName)
            }
            if (remark.isNotBlank()) {
                addProperty("remark", remark)
            }
            if (procurementCode.isNotBlank()) {
                addProperty("sourceBillCode", procurementCode)
            }
            if (procurementType.isNotBlank()) {
                addProperty("stockInSource", procurementType)
            }
            if (invoiceType.isNotBlank()) {
                addProperty("invoiceType", invoiceType)
            }
            if (invoiceCode.isNotBlank()) {
                addProperty("invoiceCode", invoiceCode)
            }
            if (orgDeptItem != null) {
                addProperty("purchaseDeptId", orgDeptItem!!.itemId)
                addProperty("purchaseDeptName", orgDeptItem!!.itemName)
            }
            // Totals come from the list screen as returned and are not recomputed from the rows
            // here.
            add("stockBillTotal", JsonObject().apply {
                addProperty("totalQuantity", stockBillTotal!!.totalQuantity)
                addProperty("totalAmount", stockBillTotal!!.totalAmount)
                addProperty("totalTaxAmount", stockBillTotal!!.totalTaxAmount)
                addProperty("totalTaxes", stockBillTotal!!.totalTaxes)
            })
            add("stockInBillDetails", JsonArray().apply {
                // indexNo is the zero-based position in selection order; three rows get 0, 1 and
                // 2.
                inventoryDocSelects!!.forEachIndexed { index, it ->
                    add(JsonObject().apply {
                        addProperty("indexNo", index)
                        addProperty("price", it.price.toDouble())
                        addProperty("amount", it.amount.toDouble())
                        addProperty("taxPrice", it.taxPrice.toDouble())
                        addProperty("taxAmount", it.taxAmount.toDouble())

                        addProperty("inventoryDocId", it.data.inventoryDocId)
                        addProperty("quantity", it.quantity)
                        addProperty("taxRate", it.taxRate.toDouble())
                        addProperty("taxes", it.taxes.toDouble())
                        addProperty("unitPrimaryId", it.data.unitPrimaryId)
                        addProperty("unitPrimaryName", it.data.unitPrimaryName)

                        if (it.memo.isNotBlank()) {
                            addProperty("memo", it.memo)
                        }
                        if (it.createDate.isNotBlank()) {
                            // The row's createDate is sent under the name producedDt.
                            addProperty("producedDt", it.createDate)
                        }
                    })
                }
            })
            // Gives the bill type 入库 and the orgId as parameters for code generation.
            add("codeGenerateParams", JsonObject().apply {
                addProperty("codeRuleBill", "入库")
                addProperty("orgId", orgItem!!.itemId)
            })

        }
        resetToFirstLoad()
        // Success is reported through stockInBill.
        mPresenter.checkAmountAndSubmit(mainModel)
    }

    /**
     * The response text is ignored; the screen shows a success toast and closes.
     */
    override fun stockInBill(data: String?) {
        CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aamt)).show()
        finish()
    }

    /**
     * A null or blank code leaves whatever is already in the code field.
     */
    override fun codeCreate(data: String?) {
        if (!data.isNullOrBlank()) {
            mViewBinding.codeTv.setText(data)
        }
    }

    /**
     * The rule may be null and is passed on unchanged to set up the code field.
     */
    override fun queryRuleByType(data: CodeRuleByType?) {
        initCodeViewByRule(mViewBinding.codeTv, data)
    }

    /**
     * Only keys present in the map are applied; dependent fields and chosen rows are not reset
     * here.
     */
    override fun getDefaultOrgAndStoreHouse(map: Map<String, ICheckedItem>) {
        if (map.containsKey("org")){
            orgItem = map["org"]
            mViewBinding.btnOrgTv.text = orgItem!!.itemName
        }
        if (map.containsKey("storeHouse")){
            storeHouseItem = map["storeHouse"]
            mViewBinding.btnStorehouseTv.text = storeHouseItem!!.itemName
        }
    }


    /**
     * The second presenter is released here after the base class teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        wareHousePresenter.onDestroy()
    }

}
