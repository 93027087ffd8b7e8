/*
 * Builds a stock transfer document from an outgoing organization and warehouse, a transfer date,
 * an incoming organization and warehouse, and a set of selected inventory lines, then submits them
 * as one JSON object. Organization and warehouse pickers are opened through TheRouter with request
 * codes 1001 to 1004, and their results arrive in onActivityResult. Inventory lines come back from
 * AllocationListActivity through selectDataLauncher, with the list passed by key through
 * IntentDataHelper. initData asks wareHousePresenter for the numbering rule, which returns in
 * queryRuleByType, and submitData validates every field in a fixed order before handing the JSON
 * to mPresenter.transfer, whose success callback allocation closes the screen.
 */
package com.taldarex.node.warehouse.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.bean.ICheckedItem
import com.taldarex.base.util.ChoiceTimeUtil
import com.taldarex.base.util.CommonToast
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.IntentDataHelper
import com.taldarex.node.R
import com.taldarex.node.databinding.ActivityAllocationManagementBinding
import com.taldarex.node.warehouse.bean.CodeRuleByType
import com.taldarex.node.warehouse.bean.InventoryDocSelect
import com.taldarex.node.warehouse.bean.StockBillTotal
import com.taldarex.node.warehouse.model.AllocationModel
import com.taldarex.node.warehouse.model.WareHouseModel
import com.taldarex.node.warehouse.presenter.AllocationPresenter
import com.taldarex.node.warehouse.presenter.WareHousePresenter
import com.taldarex.node.warehouse.util.getCurrDate
import com.taldarex.node.warehouse.util.initCodeViewByRule
import com.taldarex.node.warehouse.util.isNeedEditCode
import com.taldarex.node.warehouse.util.isNotContainCodeRule
import com.taldarex.node.warehouse.util.showInventoryDocInfo
import com.taldarex.node.warehouse.view.AllocationView
import com.taldarex.node.warehouse.view.CodeRuleByTypeView
import com.taldarex.wuye.V3.check.util.launchActivityForResultData
import com.therouter.TheRouter

/**
 * 调拨
 */
class AllocationManagementActivity : BaseViewBindActivity<ActivityAllocationManagementBinding, AllocationPresenter>(),CodeRuleByTypeView,
    AllocationView {

    /**
     * Second presenter, used here only for the numbering rule; it is created in initPresenter
     * before initData calls queryByType and is released separately in onDestroy.
     */
    private lateinit var  wareHousePresenter: WareHousePresenter
    /**
     * Totals that come back with the last inventory selection; null until the list screen first
     * returns a result, and read with !! in submitData only after inventoryDocSelects has been
     * checked as non-empty.
     */
    private var stockBillTotal: StockBillTotal? = null

    /**
     * The totals arrive directly as a Serializable extra, while the selected lines are fetched
     * from IntentDataHelper by the returned key; if that lookup gives null, an empty list is
     * stored, which submitData later rejects.
     */
    private val selectDataLauncher: ActivityResultLauncher<Intent> = launchActivityForResultData { recipientData: Intent ->
        val key = recipientData.getStringExtra("dataKey")
        stockBillTotal = recipientData.getSerializableExtra("stockBillTotal") as StockBillTotal
        inventoryDocSelects = IntentDataHelper.getData(key) as List<InventoryDocSelect>? ?: arrayListOf()

        //显示
        mViewBinding.btnInventorySelect.showInventoryDocInfo(stockBillTotal!!.totalQuantity,stockBillTotal!!.totalTaxAmount)
    }

    /**
     * Chosen picker items; each warehouse can only be picked after its organization, and a new
     * organization choice clears the warehouse picked under it.
     */
    private var outOrgItem: ICheckedItem? = null
    private var outStoreHouseItem: ICheckedItem? = null
    private var inOrgItem: ICheckedItem? = null
    private var inStoreHouseItem: ICheckedItem? = null

    /**
     * Null or empty means no inventory lines chosen; clearData resets it to null, and a non-null
     * list is sent back to the list screen on the next launch.
     */
    private var inventoryDocSelects: List<InventoryDocSelect>? = null

    override fun getmViewBinding(): ActivityAllocationManagementBinding {
        return ActivityAllocationManagementBinding.inflate(layoutInflater)
    }

    override fun getTitleLayout(): View {
        return mViewBinding.mTitleLayout
    }

    override fun initPresenter() {
        mPresenter = AllocationPresenter().apply {
            initPresenter(AllocationModel(), this@AllocationManagementActivity)
        }
        wareHousePresenter = WareHousePresenter().apply {
            initPresenter(WareHouseModel(), this@AllocationManagementActivity)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        //调出组织
        mViewBinding.btnOutOrgTv.setOnClickListener {
            //跳转到选择部门
            TheRouter.build("app/saas/select/organizationTree")
                .navigation(this,1001)
        }
        //调出仓库
        mViewBinding.btnOutStoreHouseTv.setOnClickListener {
            // The warehouse picker is scoped by the organization id, so without an organization it
            // shows a message and does not navigate.
            if (outOrgItem == null) {
                Toast.makeText(this, I18Utils.getString(this, R.string.module_node_aali), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            TheRouter.build("app/saas/select/warehouse")
                .withString("orgId",outOrgItem!!.itemId)
                .navigation(this,1002)
        }

        //调拨日期
        mViewBinding.btnAllocationDateTv.setOnClickListener {
            // The picked date is stored only as the view's text, which submitData reads back as
            // bringDate.
            ChoiceTimeUtil.choiceDate(this){date ->
                mViewBinding.btnAllocationDateTv.text = date
            }
        }

        //调入组织
        mViewBinding.btnInOrgTv.setOnClickListener {
            //跳转到选择部门
            TheRouter.build("app/saas/select/organizationTree")
                .navigation(this,1003)
        }
        //调入仓库
        mViewBinding.btnInStoreHouseTv.setOnClickListener {
            if (inOrgItem == null) {
                Toast.makeText(this, I18Utils.getString(this, R.string.module_node_aali), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            TheRouter.build("app/saas/select/warehouse")
                .withString("orgId",inOrgItem!!.itemId)
                .navigation(this,1004)
        }

        // Opens the line picker for the outgoing side; the organization and warehouse ids are
        // passed so lines can be chosen for that pair.
        mViewBinding.btnInventorySelect.setOnClickListener {
            if (outOrgItem == null) {
                Toast.makeText(this, I18Utils.getString(this, R.string.module_node_aalj), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (outStoreHouseItem == null) {
                Toast.makeText(this, I18Utils.getString(this, R.string.module_node_aalk), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val intent = Intent(this, AllocationListActivity::class.java).apply {
                putExtra("orgId",outOrgItem!!.itemId)
                putExtra("storeHouseId",outStoreHouseItem!!.itemId)
                // Earlier selections are stored under the "inventoryDoc" name and only the
                // returned key travels in the Intent.
                inventoryDocSelects?.let{
                    putExtra("dataKey",IntentDataHelper.putData(it, "inventoryDoc"))
                }
            }
            selectDataLauncher.launch(intent)
        }

        mViewBinding.buttonLayout.btnClick.text = I18Utils.getString(this,R.string.module_node_aaeh)
        mViewBinding.buttonLayout.btnClick.setOnClickListener {
            submitData()
        }
    }

    /**
     * Requests the numbering rule for the same type string that submitData later sends as
     * codeRuleBill; the date defaults to the value from getCurrDate.
     */
    override fun initData() {
        //获取单据编号
        wareHousePresenter.queryByType("调拨")
        //获取调拨日期
        mViewBinding.btnAllocationDateTv.text = getCurrDate()
    }

    /**
     * The title bar's right action opens the list of transfer bills.
     */
    override fun rightOnClick() {
        //跳转到调拨单列表
        startActivity(Intent(this,AllocationBillListActivity::class.java))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or empty results return early, so the current choices stay as they are.
        if (resultCode!= Activity.RESULT_OK)
            return
        if (data == null)
            return
        when(requestCode){
            // A new outgoing organization clears the outgoing warehouse and the selected lines,
            // because both were chosen under the old organization.
            1001 -> {
                outOrgItem = data.getSerializableExtra("checkedItem") as ICheckedItem
                mViewBinding.btnOutOrgTv.text = outOrgItem!!.itemName
                //只要这里变了，就需要将调拨出仓库信息置空
                outStoreHouseItem = null
                mViewBinding.btnOutStoreHouseTv.text = ""
                clearData()
            }
            1002 -> {
                outStoreHouseItem = data.getSerializableExtra("checkedItem") as ICheckedItem
                mViewBinding.btnOutStoreHouseTv.text = outStoreHouseItem!!.itemName
                //只要这里变了，就需要将调拨出物料信息置空
                clearData()
            }
            // A new incoming organization clears only the incoming warehouse; inventory lines stay
            // because they were picked with the outgoing ids.
            1003 -> {
                inOrgItem = data.getSerializableExtra("checkedItem") as ICheckedItem
                mViewBinding.btnInOrgTv.text = inOrgItem!!.itemName
                //只要这里变了，就需要将调拨入仓库信息置空
                inStoreHouseItem = null
                mViewBinding.btnInStoreHouseTv.text = ""
            }
            1004 -> {
                inStoreHouseItem = data.getSerializableExtra("checkedItem") as ICheckedItem
                mViewBinding.btnInStoreHouseTv.text = inStoreHouseItem!!.itemName
            }
        }
    }

    /**
     * 清空下面的数据
     */
    private fun clearData(){
        // Acts only on a non-empty list: the list becomes null and the summary text on the
        // selection button is cleared, while an already empty list is left as it is.
        inventoryDocSelects?.let{
            if (it.isNotEmpty()){
                inventoryDocSelects = null
                mViewBinding.btnInventorySelect.text = ""
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        wareHousePresenter.onDestroy()
    }

    /**
     * Callback for wareHousePresenter.queryByType; the rule decides how codeTv is set up.
     */
    override fun queryRuleByType(data: CodeRuleByType) {
        initCodeViewByRule(mViewBinding.codeTv, data)
    }

    /**
     * 提交
     */
    private fun submitData() {
        // Code, memo and date are read before validation, so the values checked are the ones sent.
        val code = mViewBinding.codeTv.text.toString().trim()
        val memo = mViewBinding.memoTv.text.toString().trim()
        val allocationDate = mViewBinding.btnAllocationDateTv.text.toString()

        //编码是否为空
        if (mViewBinding.codeTv.isNotContainCodeRule()) {
            CommonToast.getInstance(I18Utils.getString(this,R.string.module_node_aall)).show()
            return
        }
        //手写业务，需要填写编号
        if (mViewBinding.codeTv.isNeedEditCode()) {
            CommonToast.getInstance(I18Utils.getString(this,R.string.module_node_aalm)).show()
            return
        }

        if (outOrgItem == null){
            CommonToast.getInstance(I18Utils.getString(this,R.string.module_node_aalj)).show()
            return
        }
        if (outStoreHouseItem == null){
            CommonToast.getInstance(I18Utils.getString(this,R.string.module_node_aalk)).show()
            return
        }

        if (allocationDate.isBlank()){
            CommonToast.getInstance(I18Utils.getString(this,R.string.module_node_aaln)).show()
            return
        }

        if (inOrgItem == null){
            CommonToast.getInstance(I18Utils.getString(this,R.string.module_node_aalo)).show()
            return
        }
        if (inStoreHouseItem == null){
            CommonToast.getInstance(I18Utils.getString(this,R.string.module_node_aalp)).show()
            return
        }

        // A null list and an empty list both count as no lines chosen.
        if (inventoryDocSelects == null || inventoryDocSelects!!.isEmpty()){
            CommonToast.getInstance(I18Utils.getString(this,R.string.module_node_aalq)).show()
            return
        }

        //提交数据
        val data = JsonObject().apply {
            addProperty("code",code)
            addProperty("bringDate",allocationDate)
            addProperty("orgInId",inOrgItem!!.itemId)
            addProperty("orgInName",inOrgItem!!.itemName)
            addProperty("orgOutId",outOrgItem!!.itemId)
            addProperty("orgOutName",outOrgItem!!.itemName)
            addProperty("storeHouseInId",inStoreHouseItem!!.itemId)
            addProperty("storeHouseOutId",outStoreHouseItem!!.itemId)
            // A blank memo is left out of the JSON rather than sent as an empty string.
            if (!memo.isBlank())
                addProperty("memo",memo)
            // Totals come from the list screen's result as they were returned, not added up from
            // the lines.
            add("stockBillTotal",JsonObject().apply {
                addProperty("totalQuantity",stockBillTotal!!.totalQuantity)
                addProperty("totalAmount",stockBillTotal!!.totalAmount)
                addProperty("totalTaxAmount",stockBillTotal!!.totalTaxAmount)
                addProperty("totalTaxes",stockBillTotal!!.totalTaxes)
            })
            add("clauses", JsonArray().apply {
                inventoryDocSelects!!.forEachIndexed { index, inventoryDocSelect ->
                    add(JsonObject().apply {
                        // indexNo is the zero-based position in the selection, so three lines get
                        // 0, 1 and 2.
                        addProperty("indexNo",index)
                        addProperty("price",inventoryDocSelect.price.toDouble())
                        addProperty("amount",inventoryDocSelect.amount.toDouble())
                        addProperty("taxPrice",inventoryDocSelect.taxPrice.toDouble())
                        addProperty("amountTax",inventoryDocSelect.taxAmount.toDouble())
                        addProperty("invTypeId",inventoryDocSelect.data.inventoryTypeId)
                        addProperty("inventoryDocId",inventoryDocSelect.data.inventoryDocId)
                        addProperty("quantity",inventoryDocSelect.quantity)
                        addProperty("taxRate",inventoryDocSelect.taxRate.toDouble())
                        addProperty("taxes",inventoryDocSelect.taxes.toDouble())
                        addProperty("unitPrimaryId",inventoryDocSelect.data.unitPrimaryId)
                        addProperty("unitPrimaryName",inventoryDocSelect.data.unitPrimaryName)
                        // As at the top level, a line memo is sent only when it is not blank.
                        if (!inventoryDocSelect.memo.isBlank())
                            addProperty("memo",inventoryDocSelect.memo)
                    })
                }
            })

            // Document number generation uses the transfer type and the outgoing organization's
            // id.
            add("codeGenerateParams", JsonObject().apply {
                addProperty("codeRuleBill", "调拨")
                addProperty("orgId", outOrgItem!!.itemId)
            })
        }
        resetToFirstLoad()
        mPresenter.transfer(data)

    }

    /**
     * Success callback from the transfer request; the returned string is not used, a message is
     * shown and the screen closes.
     */
    override fun allocation(data: String) {
        CommonToast.getInstance(I18Utils.getString(this,R.string.module_node_aalr)).show()
        finish()
    }

}
