/*
 * Lets the user choose several inventory categories for one company and hands the confirmed choice
 * back to the caller. A TreeDataFragment in MultiMulti mode is created in initView, and the
 * fragment reports back through MultiCheckListener. initTreeData builds a JSON request from the
 * intent's orgId and loads the category tree through OrganizationTreePresenter, which answers
 * through InventoryTypeTreeView. The top level is cached for the root node. Loading, errors and
 * back presses go to the fragment.
 */
package com.taldarex.select.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.IntentDataHelper
import com.taldarex.select.R
import com.taldarex.select.bean.CheckBean
import com.taldarex.select.bean.InventoryType
import com.taldarex.select.bean.TreeBean
import com.taldarex.select.bean.TreeType
import com.taldarex.select.databinding.ActivityOrganizationTreeBinding
import com.taldarex.select.fragment.TreeDataFragment
import com.taldarex.select.model.OrganizationTreeModel
import com.taldarex.select.presenter.OrganizationTreePresenter
import com.taldarex.select.view.InventoryTypeTreeView

/**
 * 描述：存货类别
 */
class InventoryTypeListActivity :
    BaseViewBindActivity<ActivityOrganizationTreeBinding, OrganizationTreePresenter>(),
    TreeDataFragment.MultiCheckListener, InventoryTypeTreeView {
    private lateinit var treeDataFragment: TreeDataFragment
    /**
     * Cached top-level categories from the last response; the root node shows these again without
     * another request.
     */
    private val inventoryTypes = mutableListOf<InventoryType>()
    private var orgId = ""
    override fun getmViewBinding(): ActivityOrganizationTreeBinding {
        return ActivityOrganizationTreeBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        treeDataFragment =
            TreeDataFragment.newInstance(I18Utils.getString(this, R.string.module_select_aaar),TreeType.MultiMulti)
        supportFragmentManager.beginTransaction().replace(R.id.mFrame_layout, treeDataFragment).commit()
        treeDataFragment.setTreeDataListener(this)
    }

    override fun initPresenter() {
        mPresenter = OrganizationTreePresenter()
        mPresenter.initPresenter(OrganizationTreeModel(), this)
    }

    override fun initTreeData() {
        // A missing extra becomes an empty string, and that empty string is still placed in the
        // request.
        orgId = intent.getStringExtra("orgId") ?: ""
        requestData()
    }

    fun requestData() {
        // Builds a body shaped like {"companyIds":[orgId],"withCompanyType":true}; for orgId "A1"
        // the array holds the single element "A1".
        val jsonObject = JsonObject().apply {
            val companyIds = JsonArray()
            companyIds.add(orgId)
            add("companyIds", companyIds)
            addProperty("withCompanyType", true)
        }
        mPresenter.getInventoryTypeTreeForm(jsonObject)
    }

    override fun requestTreeData(treeBean: TreeBean) {
        // The root is matched by its display name. Other nodes show their children only when they
        // are InventoryType; any other type is ignored.
        if (treeBean.treeNodeName == "全部"){
            treeDataFragment.setTreeDataAndStatus(inventoryTypes)
        }
        else if (treeBean is InventoryType){
            treeDataFragment.setTreeDataAndStatus(treeBean.child)
        }
    }

    override fun listChecked(checkBeans: List<CheckBean>) {
        // Only the confirmed selection is returned.
    }

    override fun listCheckedConfirm(checkBeans: List<CheckBean>) {
        // putData takes the selection and a tag and returns a key. Only that key goes into the
        // result intent under "checkDataKey", so the caller needs the key to get the list back.
        val checkKey = IntentDataHelper.putData(checkBeans, "存货类别")
        val intent = Intent()
        intent.putExtra("checkDataKey",checkKey)
        setResult(Activity.RESULT_OK,intent)
        finish()
    }

    override fun getInventoryTypeTree(data: List<InventoryType>?) {
        // The cache is cleared first, so a null or empty response leaves the root empty, not
        // holding stale categories.
        inventoryTypes.clear()
        if (!data.isNullOrEmpty()) {
            inventoryTypes.addAll(data)
        }
        treeDataFragment.setTreeDataAndStatus(data)
    }

    override fun startLoading() {
        treeDataFragment.startLoading()
    }

    override fun stopLoading() {
        treeDataFragment.stopLoading()
    }

    override fun showMessage(msg: String?) {
        treeDataFragment.showErrorMessage(msg)
    }

    override fun onBackPressed() {
        treeDataFragment.onBackPressed()
    }
}
