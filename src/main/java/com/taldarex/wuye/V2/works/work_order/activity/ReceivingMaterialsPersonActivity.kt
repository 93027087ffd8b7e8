/*
 * Lets the user pick a material-receiving person from the company users of one organisation, shown
 * in a TreeDataFragment. initData reads orgId from the intent, initTreeData sends a JSON query
 * built from it to MaterialRequestPresenter, and the result comes back through
 * receivingMaterialsPerson, which keeps a copy and shows it. Opening a node just shows the kept
 * list again instead of making a new request. Checking an item returns it under the "data" extra
 * and finishes the activity.
 */
package com.taldarex.wuye.V2.works.work_order.activity

import android.app.Activity
import android.content.Intent

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.taldarex.base.util.I18Utils
import com.taldarex.select.bean.TreeBean
import com.taldarex.select.bean.TreeType
import com.taldarex.select.fragment.TreeDataFragment
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.works.work_order.bean.ReceivingMaterialsPerson
import com.taldarex.wuye.V2.works.work_order.model.MaterialRequestModel
import com.taldarex.wuye.V2.works.work_order.presenter.MaterialRequestPresenter
import com.taldarex.wuye.V2.works.work_order.view.ReceivingMaterialsPersonView

/**
 * @description: 领料人
 */
class ReceivingMaterialsPersonActivity : BaseActivity<MaterialRequestPresenter>(), TreeDataFragment.TreeDataListener,
    ReceivingMaterialsPersonView {

    private lateinit var treeDataFragment: TreeDataFragment
    /**
     * Holds the last query result so that requestTreeData can show it again without asking the
     * server.
     */
    private val data: MutableList<ReceivingMaterialsPerson> = mutableListOf()
    private var orgId = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_receiving_materials_person
    }

    override fun initView() {
        treeDataFragment = TreeDataFragment.newInstance(I18Utils.getString(this, R.string.app_aeay),
            TreeType.LastSingle)
        val beginTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.replace(R.id.mFrame_layout, treeDataFragment)
        beginTransaction.commit()
        treeDataFragment.setTreeDataListener(this)
    }

    override fun initPresenter() {
        mPresenter = MaterialRequestPresenter()
        mPresenter.initPresenter(MaterialRequestModel(), this)
    }

    override fun initData() {
        // A missing extra becomes an empty string, and that empty string is still sent inside
        // companyIds.
        orgId = intent.getStringExtra("orgId") ?: ""
    }

    override fun initTreeData() {
        // Builds a body such as {"companyIds":[orgId],"withSealed":false}.
        val json = JsonObject()
        val companyIds = JsonArray()
        companyIds.add(orgId)
        json.add("companyIds",companyIds)
        json.addProperty("withSealed",false)
        mPresenter.queryCompanyUsers(json.toString())
    }

    override fun requestTreeData(treeBean: TreeBean) {
        // The opened node is ignored, because the user list has only one level.
        treeDataFragment.setTreeData(data)
    }

    override fun itemChecked(treeBean: TreeBean) {
        val intent = Intent()
        intent.putExtra("data", treeBean)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun receivingMaterialsPerson(list: List<ReceivingMaterialsPerson>?) {
        data.clear()
        // A null or empty result leaves data empty, while the fragment still receives the raw
        // list, even when it is null.
        if (list != null && list.isNotEmpty()) {
            data.addAll(list)
        }
        treeDataFragment.setTreeData(list)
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
