/*
 * Shows the users of one company in a TreeDataFragment set to TreeType.LastSingle and returns the
 * picked entry to the caller. The fragment asks for data through initTreeData. Results come back
 * through receivingMaterialsPerson and are cached in data, so later requestTreeData calls reuse
 * them without a new query. Loading state, error messages and the back key are all forwarded to
 * the fragment.
 */
package com.taldarex.select.activity

import android.content.Intent
import android.os.Bundle
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.util.I18Utils
import com.taldarex.select.R
import com.taldarex.select.bean.ReceivingMaterialsPerson
import com.taldarex.select.bean.TreeBean
import com.taldarex.select.bean.TreeType
import com.taldarex.select.databinding.ActivityOrganizationTreeBinding
import com.taldarex.select.fragment.TreeDataFragment
import com.taldarex.select.model.OrganizationTreeModel
import com.taldarex.select.presenter.OrganizationTreePresenter
import com.taldarex.select.view.ReceivingMaterialsPersonView

class CompanyUsersActivity :
    BaseViewBindActivity<ActivityOrganizationTreeBinding, OrganizationTreePresenter>(),
    TreeDataFragment.TreeDataListener, ReceivingMaterialsPersonView {
    /**
     * Created in initView. Every fragment call below assumes initView has already run.
     */
    private lateinit var treeDataFragment: TreeDataFragment
    /**
     * Holds the last reply, so requestTreeData can hand it back without querying again.
     */
    private var data = mutableListOf<ReceivingMaterialsPerson>()
    private var orgId = ""
    override fun getmViewBinding(): ActivityOrganizationTreeBinding {
        return ActivityOrganizationTreeBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        treeDataFragment =
            TreeDataFragment.newInstance(I18Utils.getString(this, R.string.module_select_aaal), TreeType.LastSingle)
        supportFragmentManager.beginTransaction().replace(R.id.mFrame_layout, treeDataFragment)
            .commit()
        treeDataFragment.setTreeDataListener(this)
    }

    override fun initPresenter() {
        mPresenter = OrganizationTreePresenter()
        mPresenter.initPresenter(OrganizationTreeModel(), this)
    }

    override fun initData() {
        // Becomes empty when the caller passes no orgId. The query is still sent, with an empty id
        // in companyIds.
        orgId = intent.getStringExtra("orgId") ?: ""
    }

    override fun initTreeData() {
        // Builds the request body. For example, orgId "12" gives
        // {"companyIds":["12"],"withSealed":false}.
        mPresenter.queryCompanyUsers(JsonObject().apply {
            val arr = JsonArray()
            arr.add(orgId)
            add("companyIds", arr)
            addProperty("withSealed", false)
        }.toString())
    }

    override fun requestTreeData(treeBean: TreeBean) {
        // Ignores treeBean and re-sends the cached list.
        treeDataFragment.setTreeData(data)
    }

    override fun itemChecked(treeBean: TreeBean) {
        // Returns the picked node under the checkedItem key with RESULT_OK, then closes the
        // screen.
        setResult(RESULT_OK, Intent().apply {
            putExtra("checkedItem", treeBean)
        })
        finish()
    }

    override fun receivingMaterialsPerson(data: MutableList<ReceivingMaterialsPerson>?) {
        // Clears the cache first, so a null or empty reply leaves no stale entries.
        this.data.clear()
        data?.apply {
            if (isNotEmpty()) this@CompanyUsersActivity.data.addAll(data)
        }
        // Passes the reply parameter, which may be null, while the field keeps its own copy.
        treeDataFragment.setTreeData(data)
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
