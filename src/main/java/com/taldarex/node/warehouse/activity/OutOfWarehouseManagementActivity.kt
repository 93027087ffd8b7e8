/*
 * Collects the header fields and item lines of a stock-out bill and submits them as one JSON
 * object. Two presenters serve the form. StockOutPresenter sends the bill. WareHousePresenter
 * fetches the code rule and the default org and warehouse, and its callbacks fill the form. Org,
 * warehouse, handler and department come from routed picker screens whose results arrive in
 * onActivityResult under request codes 1000 to 1003, while item lines come back through
 * selectDataLauncher. An org must be chosen before the other pickers open, and changing the org or
 * warehouse drops the chosen item lines.
 */
package com.taldarex.node.warehouse.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.bean.ICheckedItem
import com.taldarex.base.util.ChoiceTimeUtil
import com.taldarex.base.util.CommonToast
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.IntentDataHelper
import com.taldarex.node.R
import com.taldarex.node.databinding.ActivityOutOfWarehouseManagementBinding
import com.taldarex.node.warehouse.bean.CodeRuleByType
import com.taldarex.node.warehouse.bean.InventoryDocSelect
import com.taldarex.node.warehouse.bean.StockBillTotal
import com.taldarex.node.warehouse.model.OutOfWarehouseModel
import com.taldarex.node.warehouse.model.WareHouseModel
import com.taldarex.node.warehouse.presenter.StockOutPresenter
import com.taldarex.node.warehouse.presenter.WareHousePresenter
import com.taldarex.node.warehouse.util.getCurrDate
import com.taldarex.node.warehouse.util.initCodeViewByRule
import com.taldarex.node.warehouse.util.isNeedEditCode
import com.taldarex.node.warehouse.util.isNotContainCodeRule
import com.taldarex.node.warehouse.util.showInventoryDocInfo
import com.taldarex.node.warehouse.view.CodeCreateView
import com.taldarex.node.warehouse.view.CodeRuleByTypeView
import com.taldarex.node.warehouse.view.OrgAndStoreHouseView
import com.taldarex.node.warehouse.view.OutOfWarehouseView
import com.taldarex.wuye.V3.check.util.launchActivityForResultData
import com.therouter.TheRouter

/**
 * Implements several view interfaces so that both presenters can call back into this one screen.
 */
class OutOfWarehouseManagementActivity :
    BaseViewBindActivity<ActivityOutOfWarehouseManagementBinding, StockOutPresenter>(),
    OutOfWarehouseView, CodeRuleByTypeView, CodeCreateView, OrgAndStoreHouseView {

    // 所属机构、出库仓库、经办人、领用部门的 ICheckedItem
    private var orgItem: ICheckedItem? = null
    /**
     * Reset to null whenever a new org is picked. It must be set before the item picker opens and
     * before submitData passes.
     */
    private var storeHouseItem: ICheckedItem? = null
    /**
     * Optional for submission; when null, its two receiptor keys are left out of the payload.
     */
    private var personItem: ICheckedItem? = null
    private var departmentItem: ICheckedItem? = null

    // 出库明细 的数据
    private var stockBillTotal: StockBillTotal? = null
    /**
     * Null means no lines are chosen yet. It is set from the item picker result, reset to null by
     * clearData, and submitData rejects it when null or empty.
     */
    private var inventoryDocSelects: MutableList<InventoryDocSelect>? = null

    // 选择 出库明细 返回后的结果集
    private val selectDataLauncher = launchActivityForResultData { data ->
        val dataKey = data.getStringExtra("dataKey")
        // Only the totals travel as a Serializable extra. The line list is fetched from
        // IntentDataHelper using the key the result carries.
        stockBillTotal = data.getSerializableExtra("stockBillTotal") as StockBillTotal
        // A missing entry becomes an empty list, which submitData still rejects.
        inventoryDocSelects =
            (IntentDataHelper.getData(dataKey) as MutableList<InventoryDocSelect>?)
                ?: ArrayList<InventoryDocSelect>()

        // The button summary shows only the total quantity and total tax amount of the returned
        // selection.
        mViewBinding.btnInventorySelect.showInventoryDocInfo(
            stockBillTotal!!.totalQuantity,
            stockBillTotal!!.totalTaxAmount
        )
    }

    // 出库 类型
    private val outOfWarehouseTypes: MutableList<String> by lazy { ArrayList<String>().apply {
        // The list holds a single entry, so index 0 in initData and any picker choice both resolve
        // to it.
        add(I18Utils.getString(this@OutOfWarehouseManagementActivity, R.string.module_node_aang))
    } }

    // 选择 出库 类型 的 dialog
    private val outOfWarehouseTypeDialog: OptionsPickerView<String> by lazy {
        // Lazy, so the picker is built on the first tap; its callback maps the chosen index back
        // into outOfWarehouseTypes.
        this.initTypeDialog().apply {
            setPicker(outOfWarehouseTypes)
        }
    }

    // 仓库相关请求
    private lateinit var wareHousePresenter: WareHousePresenter

    override fun getTitleLayout(): View =
        mViewBinding.mTitleLayout

    override fun getmViewBinding(): ActivityOutOfWarehouseManagementBinding {
        return ActivityOutOfWarehouseManagementBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 所属机构
        mViewBinding.btnOrgTv.setOnClickListener {
            // Request code 1000 routes the picked org to the matching branch of onActivityResult.
            TheRouter
                .build("app/saas/select/organizationTree")
                .navigation(this@OutOfWarehouseManagementActivity, 1000)
        }
        // 出库仓库
        mViewBinding.btnStorehouseTv.setOnClickListener {
            // The warehouse, handler and department pickers all receive orgId, so each one refuses
            // to open until an org is chosen.
            if (orgItem == null) {
                Toast.makeText(
                    this@OutOfWarehouseManagementActivity,
                    I18Utils.getString(this, R.string.module_node_aali),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // Request code 1001 ties the picked warehouse to its result branch.
                TheRouter
                    .build("app/saas/select/warehouse")
                    .withString("orgId", orgItem!!.itemId)
                    .navigation(this@OutOfWarehouseManagementActivity, 1001)
            }
        }
        // 经办人
        mViewBinding.btnPersonTv.setOnClickListener {
            if (orgItem == null) {
                Toast.makeText(
                    this@OutOfWarehouseManagementActivity,
                    I18Utils.getString(this, R.string.module_node_aali),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // Request code 1002 marks the handler result.
                TheRouter
                    .build("app/saas/select/companyUsers")
                    .withString("orgId", orgItem!!.itemId)
                    .navigation(this@OutOfWarehouseManagementActivity, 1002)
            }
        }
        // 领用部门
        mViewBinding.btnDepartmentTv.setOnClickListener {
            if (orgItem == null) {
                Toast.makeText(
                    this@OutOfWarehouseManagementActivity,
                    I18Utils.getString(this, R.string.module_node_aali),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // Request code 1003 marks the department result.
                TheRouter
                    .build("app/saas/select/departmentList")
                    .withString("orgId", orgItem!!.itemId)
                    .navigation(this@OutOfWarehouseManagementActivity, 1003)
            }
        }
        // 出库日期
        mViewBinding.btnOutOfWarehouseDateTv.setOnClickListener {
            // The chosen date text is written into the field that submitData later reads and
            // checks for blank.
            ChoiceTimeUtil.choiceDate(this@OutOfWarehouseManagementActivity) {
                mViewBinding.btnOutOfWarehouseDateTv.text = it
            }
        }
        //出库类型
        mViewBinding.btnOutOfWarehouseTypeTv.setOnClickListener {
            outOfWarehouseTypeDialog.show()
        }
        // 出库明细
        mViewBinding.btnInventorySelect.setOnClickListener {
            // Checks org first and then warehouse. Each failure shows its own message and stops
            // before the list screen is launched.
            if (orgItem == null) {
                Toast.makeText(
                    this@OutOfWarehouseManagementActivity,
                    I18Utils.getString(this, R.string.module_node_aali),
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            if (storeHouseItem == null) {
                Toast.makeText(
                    this@OutOfWarehouseManagementActivity,
                    I18Utils.getString(this, R.string.module_node_aamp),
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }

            Intent(
                this@OutOfWarehouseManagementActivity,
                OutOfWarehouseListActivity::class.java
            ).apply {
                // The list screen receives both ids as plain string extras.
                putExtra("orgId", orgItem!!.itemId)
                putExtra("storeHouseId", storeHouseItem!!.itemId)
                // Lines chosen earlier are passed on under a key from IntentDataHelper; on the
                // first pick no dataKey extra is sent.
                inventoryDocSelects?.let {
                    putExtra("dataKey", IntentDataHelper.putData(it, "inventoryDoc"))
                }
                // Called inside apply, so this is the Intent being built.
                selectDataLauncher.launch(this)
            }
        }

        mViewBinding.buttonLayout.btnClick.text =
            I18Utils.getString(this, R.string.module_node_aaeh)
        mViewBinding.buttonLayout.btnClick.setOnClickListener {
            submitData()
        }
    }

    override fun initPresenter() {
        // Both presenters get this activity as their view and answer through the override
        // callbacks further down.
        mPresenter = StockOutPresenter()
        mPresenter.initPresenter(OutOfWarehouseModel(), this)

        wareHousePresenter = WareHousePresenter()
        wareHousePresenter.initPresenter(WareHouseModel(), this)
    }

    override fun initData() {
        // Prefills today's date and the single type, so the blank checks in submitData pass
        // without user input.
        mViewBinding.btnOutOfWarehouseDateTv.text = getCurrDate()
        mViewBinding.btnOutOfWarehouseTypeTv.text = outOfWarehouseTypes[0]

        // 根据类型查询出库单据编号规则
        wareHousePresenter.queryByType("出库")
        // 获取默认的机构和仓库信息
        wareHousePresenter.getDefaultOrgAndStoreHouse()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or a result without data leaves all current selections untouched.
        if (resultCode != Activity.RESULT_OK) return
        if (data == null) return

        when (requestCode) {
            1000 -> {
                // Every picker returns an ICheckedItem under the checkedItem extra.
                orgItem = data.getSerializableExtra("checkedItem") as ICheckedItem
                mViewBinding.btnOrgTv.text = orgItem!!.itemName
                // 切换机构，清空出库仓库信息
                storeHouseItem = null
                mViewBinding.btnStorehouseTv.text = ""
                personItem = null
                mViewBinding.btnPersonTv.text = ""
                departmentItem = null
                mViewBinding.btnDepartmentTv.text = ""
                // 清空出库明细
                clearData()
            }

            1001 -> {
                // A new warehouse invalidates the chosen lines through clearData, but handler and
                // department are kept.
                storeHouseItem = data.getSerializableExtra("checkedItem") as ICheckedItem
                mViewBinding.btnStorehouseTv.text = storeHouseItem!!.itemName
                // 清空出库明细
                clearData()
            }

            1002 -> {
                // Handler and department affect no other field, so nothing else is reset here.
                personItem = data.getSerializableExtra("checkedItem") as ICheckedItem
                mViewBinding.btnPersonTv.text = personItem!!.itemName
            }

            1003 -> {
                departmentItem = data.getSerializableExtra("checkedItem") as ICheckedItem
                mViewBinding.btnDepartmentTv.text = departmentItem!!.itemName
            }
        }
    }

    private fun clearData() {
        // Clears only a non-empty list, leaving an empty one as it is. stockBillTotal is left
        // unchanged; the next picker result replaces it together with the list.
        if (inventoryDocSelects != null && inventoryDocSelects!!.isNotEmpty()) {
            inventoryDocSelects = null
            mViewBinding.btnInventorySelect.text = ""
        }
    }

    /**
     * The title bar's right action opens OutOfWarehouseBillListActivity.
     */
    override fun rightOnClick() {
        startActivity(
            Intent(
                this@OutOfWarehouseManagementActivity,
                OutOfWarehouseBillListActivity::class.java
            )
        )
    }

    private fun submitData() {
        // Read before validation, because the code checks below run first.
        val code = mViewBinding.codeTv.text.toString().trim()
        // 所属机构、出库仓库 已经选择不为空，经办人、领用部门 可以为空
        val outOfWarehouseDate = mViewBinding.btnOutOfWarehouseDateTv.text.toString()
        val outOfWarehouseType = mViewBinding.btnOutOfWarehouseTypeTv.text.toString()
        val memo = mViewBinding.memoTv.text.toString().trim()

        // Checks run in a fixed order: the code view's rule, the code edit state, org, warehouse,
        // date, type and lines. The first failure shows its message and returns, so only one
        // message appears at a time.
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
        if (outOfWarehouseDate.isBlank()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aanh)).show()
            return
        }
        if (outOfWarehouseType.isBlank()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aani)).show()
            return
        }
        // Covers both the null left by clearData and an empty list returned by the picker.
        if (inventoryDocSelects.isNullOrEmpty()) {
            CommonToast
                .getInstance(I18Utils.getString(this, R.string.module_node_aalq))
                .show()
            return
        }

        // 组装数据
        val params = JsonObject().apply {
            addProperty("code", code)
            // The org is sent with both id and name, while the warehouse is sent by id only.
            addProperty("orgId", orgItem!!.itemId)
            addProperty("orgName", orgItem!!.itemName)
            addProperty("storeHouseId", storeHouseItem!!.itemId)
            addProperty("stockOutDate", outOfWarehouseDate)
            addProperty("stockOutType", outOfWarehouseType)
            // Runs only when a handler is chosen, so both receiptor keys are either present
            // together or both absent.
            personItem?.apply {
                addProperty("receiptorId", personItem!!.itemId)
                addProperty("receiptorName", personItem!!.itemName)
            }
            // Department keys follow the same rule: both are added, or neither.
            departmentItem?.apply {
                addProperty("receiveDeptId", departmentItem!!.itemId)
                addProperty("receiveDeptName", departmentItem!!.itemName)
            }
            // A blank memo is left out rather than sent as empty text.
            if (!memo.isBlank()) {
                addProperty("memo", memo)
            }

            // 合计
            add(
                "stockBillTotal",
                stockBillTotal!!.run {
                    // Copies all four totals from the picker result, including totalAmount and
                    // totalTaxes, which the button does not show.
                    JsonObject().apply {
                        addProperty("totalQuantity", totalQuantity)
                        addProperty("totalAmount", totalAmount)
                        addProperty("totalTaxAmount", totalTaxAmount)
                        addProperty("totalTaxes", totalTaxes)
                    }
                }
            )

            // 明细
            add(
                "stockOutBillClauses",
                inventoryDocSelects!!.mapIndexed { index, inventoryDocSelect ->
                    JsonObject().apply {
                        // indexNo is the zero-based position in the list, so lines [A, B] get 0
                        // and 1.
                        addProperty("indexNo", index)
                        addProperty("price", inventoryDocSelect.price.toDouble())
                        addProperty("amount", inventoryDocSelect.amount.toDouble())
                        addProperty("taxPrice", inventoryDocSelect.taxPrice.toDouble())
                        addProperty("taxAmount", inventoryDocSelect.taxAmount.toDouble())
                        // The inventory id, type id and unit fields come from the nested data
                        // object of each selection.
                        addProperty("inventoryDocId", inventoryDocSelect.data.inventoryDocId)
                        addProperty("quantity", inventoryDocSelect.quantity)
                        addProperty("taxRate", inventoryDocSelect.taxRate.toDouble())
                        addProperty("taxes", inventoryDocSelect.taxes.toDouble())
                        addProperty("invTypeId", inventoryDocSelect.data.inventoryTypeId)
                        addProperty("unitPrimaryId", inventoryDocSelect.data.unitPrimaryId)
                        addProperty("unitPrimaryName", inventoryDocSelect.data.unitPrimaryName)
                        // A per-line memo is added only when it is not blank, the same rule as the
                        // bill memo.
                        if (!inventoryDocSelect.memo.isBlank()) {
                            addProperty("memo", inventoryDocSelect.memo)
                        }
                    }
                }
                    .fold<JsonObject, JsonArray>(JsonArray()) { acc: JsonArray, obj: JsonObject ->
                        acc.add(obj)
                        // The fold copies each mapped object into one JsonArray, because the
                        // JsonObject add call needs a JsonElement rather than a Kotlin list.
                        acc
                    }
            )

            // 编号生成参数：单据类型和机构 ID
            add(
                "codeGenerateParams", JsonObject().apply {
                    // Carries the same bill-type string that initData passes to queryByType,
                    // together with the chosen org id.
                    addProperty("codeRuleBill", "出库")
                    addProperty("orgId", orgItem!!.itemId)
                })
        }

        resetToFirstLoad()
        // The server reply arrives in the stockOutBill override below.
        mPresenter.stockOutBill(params)
    }

    /**
     * The selection callback uses options1 as an index into outOfWarehouseTypes and writes that
     * text into the type field.
     */
    private fun initTypeDialog(): OptionsPickerView<String> =
        OptionsPickerBuilder(this) { options1, _, _, _ ->
            mViewBinding.btnOutOfWarehouseTypeTv.text = outOfWarehouseTypes[options1]
        }
            .setTitleColor(
                ActivityCompat.getColor(
                    this,
                    R.color.color_ff333333
                )
            )
            .setDividerColor(
                ActivityCompat.getColor(
                    this,
                    R.color.color_ff333333
                )
            )
            .setTextColorCenter(
                ActivityCompat.getColor(
                    this,
                    R.color.color_ff333333
                )
            )
            .isCenterLabel(false)
            .setDecorView(null)
            .build()

    /**
     * 根据编号规则设置布局及状态
     */
    override fun queryRuleByType(data: CodeRuleByType) {
        // Configures codeTv from the rule; isNotContainCodeRule and isNeedEditCode in submitData
        // later read the state of that same view.
        initCodeViewByRule(mViewBinding.codeTv, data)
    }

    /**
     * 设置 code
     */
    override fun codeCreate(data: String?) {
        // A null or blank code is ignored, so any text already in the field stays.
        if (!data.isNullOrBlank()) mViewBinding.codeTv.setText(data)
    }

    /**
     * 出库成功后关闭
     */
    override fun stockOutBill(data: String?) {
        // Any reply reaching this callback shows the success message and closes the screen; data
        // is not read.
        CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aanj)).show()
        finish()
    }

    /**
     * 设置出库机构和仓库为默认值
     */
    override fun getDefaultOrgAndStoreHouse(map: Map<String, ICheckedItem>) {
        // Each key is optional, and a missing key keeps the current selection. Unlike a manual
        // pick, this does not clear the item lines.
        if (map.containsKey("org")) {
            orgItem = map["org"]
            mViewBinding.btnOrgTv.text = orgItem!!.itemName
        }
        if (map.containsKey("storeHouse")) {
            storeHouseItem = map["storeHouse"]
            mViewBinding.btnStorehouseTv.text = storeHouseItem!!.itemName
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // wareHousePresenter is a second presenter outside mPresenter, so it is released here
        // explicitly.
        wareHousePresenter.onDestroy()
    }
}
