/*
 * Creates a new inventory count bill from a code, an organization, a warehouse and an optional
 * remark. On start it asks WareHousePresenter for the code rule of type 库存盘点 and for a default
 * organization and warehouse, and the answers arrive through queryRuleByType and
 * getDefaultOrgAndStoreHouse. The user can replace the organization or warehouse through routed
 * picker screens whose results return in onActivityResult; picking an organization clears the
 * warehouse, and the warehouse picker needs an organization first. confirm checks the inputs and
 * submits them through InventoryPresenter, and inventoryBillAdd closes the screen after the save.
 */
package com.taldarex.node.warehouse.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.google.gson.JsonObject
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.bean.ICheckedItem
import com.taldarex.base.util.CommonToast
import com.taldarex.base.util.I18Utils
import com.taldarex.node.R
import com.taldarex.node.databinding.ActivityInventoryManagementBinding
import com.taldarex.node.warehouse.bean.CodeRuleByType
import com.taldarex.node.warehouse.model.InventoryModel
import com.taldarex.node.warehouse.model.WareHouseModel
import com.taldarex.node.warehouse.presenter.InventoryPresenter
import com.taldarex.node.warehouse.presenter.WareHousePresenter
import com.taldarex.node.warehouse.util.initCodeViewByRule
import com.taldarex.node.warehouse.util.isNeedEditCode
import com.taldarex.node.warehouse.util.isNotContainCodeRule
import com.taldarex.node.warehouse.view.CodeCreateView
import com.taldarex.node.warehouse.view.CodeRuleByTypeView
import com.taldarex.node.warehouse.view.InventoryBillAddView
import com.taldarex.node.warehouse.view.OrgAndStoreHouseView
import com.therouter.TheRouter

/**
 * 盘点管理
 */
class InventoryManagementActivity : BaseViewBindActivity<ActivityInventoryManagementBinding,InventoryPresenter>(),CodeCreateView,InventoryBillAddView,CodeRuleByTypeView,OrgAndStoreHouseView {
    private var orgItem: ICheckedItem? = null //组织
    private var storeHouseItem: ICheckedItem? = null //仓库
    /**
     * Second presenter for code rules, code creation and default selections, next to mPresenter,
     * which in this class only saves the bill; it is released in onDestroy.
     */
    private lateinit var wareHousePresenter: WareHousePresenter

    override fun getmViewBinding(): ActivityInventoryManagementBinding = ActivityInventoryManagementBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.btnCompanyTv.setOnClickListener {
            // Request code 1000 marks the organization picker's result in onActivityResult.
            TheRouter.build("app/saas/select/organizationTree").navigation(this,1000)
        }
        mViewBinding.btnStorehouseTv.setOnClickListener {
            // The warehouse list is filtered by orgId, so without an organization the picker is
            // not opened and a toast is shown instead.
            if (orgItem == null){
                Toast.makeText(this,I18Utils.getString(this,R.string.module_node_aali),Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            TheRouter.build("app/saas/select/warehouse")
                .withString("orgId",orgItem!!.itemId)
                .navigation(this,1001)
        }

        mViewBinding.buttonLayout.btnClick.text = I18Utils.getString(this,R.string.module_node_aaeh)
        mViewBinding.buttonLayout.btnClick.setOnClickListener {
            confirm()
        }
    }

    override fun initPresenter() {
        mPresenter = InventoryPresenter()
        mPresenter.initPresenter(InventoryModel(),this)
        wareHousePresenter = WareHousePresenter()
        // Both presenters get this activity as their view, which is why it implements the four
        // callback interfaces.
        wareHousePresenter.initPresenter(WareHouseModel(),this)
    }

    override fun getTitleLayout(): View? = mViewBinding.mTitleLayout

    /**
     * The title bar's right action opens the list of existing bills.
     */
    override fun rightOnClick() {
        startActivity(Intent(this,InventoryBillListActivity::class.java))
    }

    override fun initData() {
        //单据编码编码规则 库存盘点
        wareHousePresenter.queryByType("库存盘点")
        wareHousePresenter.getDefaultOrgAndStoreHouse()
    }

    fun createCode(){
        resetToFirstLoad()
        wareHousePresenter.createCode("库存盘点")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled pickers and results without data leave the current selection unchanged.
        if (resultCode != Activity.RESULT_OK) return
        if (data == null) return
        when(requestCode){
            1000-> {
                val item = data.getSerializableExtra("checkedItem") as ICheckedItem
                orgItem = item
                mViewBinding.btnCompanyTv.text = item.itemName
                // A warehouse chosen for the previous organization may not belong to the new one,
                // so it is cleared and must be picked again.
                storeHouseItem = null
                mViewBinding.btnStorehouseTv.text = ""
            }
            1001->{
                val item = data.getSerializableExtra("checkedItem") as ICheckedItem
                storeHouseItem = item
                mViewBinding.btnStorehouseTv.text = item.itemName
            }
        }
    }

    private fun confirm() {
        val code = mViewBinding.codeTv.text.toString()
        val remark = mViewBinding.remarkTv.text.toString()
        // Checks run in the order code rule, editable code, organization, warehouse, and only the
        // first failing one is reported.
        if (mViewBinding.codeTv.isNotContainCodeRule()){
            CommonToast.getInstance(I18Utils.getString(this,R.string.module_node_aall)).show()
            return
        }
        if (mViewBinding.codeTv.isNeedEditCode()){
            CommonToast.getInstance(I18Utils.getString(this,R.string.module_node_aalm)).show()
            return
        }
        if (orgItem == null){
            CommonToast.getInstance(I18Utils.getString(this,R.string.module_node_aacs)).show()
            return
        }
        if (storeHouseItem == null){
            CommonToast.getInstance(I18Utils.getString(this,R.string.module_node_aact)).show()
            return
        }
        val params:JsonObject = JsonObject().apply {
            addProperty("code",code)
            addProperty("orgId",orgItem!!.itemId)
            addProperty("orgName",orgItem!!.itemName)
            addProperty("stockHouseId",storeHouseItem!!.itemId)
            // code, orgId, orgName and stockHouseId are always sent, the warehouse name is not,
            // and remark is added only when it has non-whitespace text.
            if (!remark.isBlank()){
                addProperty("remark",remark)
            }
        }
        resetToFirstLoad()
        mPresenter.inventoryBillAdd(params)
    }

    override fun codeCreate(data: String?) {
        // A null or blank generated code leaves whatever the field already holds.
        if (data!=null && !data.isBlank()){
            mViewBinding.codeTv.setText(data)
        }
    }

    override fun inventoryBillAdd(data: String?) {
        CommonToast.getInstance(I18Utils.getString(this,R.string.module_node_aanc)).show()
        // The returned string is not read; any success callback shows the saved toast and closes
        // the screen.
        finish()
    }

    override fun queryRuleByType(data: CodeRuleByType?) {
        initCodeViewByRule(mViewBinding.codeTv, data)
    }

    override fun getDefaultOrgAndStoreHouse(map: Map<String, ICheckedItem>) {
        // Each default is applied only when its key is present, so a map holding just org sets the
        // organization and leaves the warehouse as it was.
        if (map.containsKey("org")){
            val item = map.getValue("org")
            orgItem = item
            mViewBinding.btnCompanyTv.text = item.itemName
        }
        if (map.containsKey("storeHouse")){
            val item = map.getValue("storeHouse")
            storeHouseItem = item
            mViewBinding.btnStorehouseTv.text = item.itemName
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // wareHousePresenter is created in this class rather than as mPresenter, so it is released
        // here after the base cleanup.
        wareHousePresenter.onDestroy()
    }
}
