/*
 * Lets the user choose one project related to an organization and returns it as the activity
 * result. A TreeDataFragment in LastSingle mode is created in initView and asks for data through
 * TreeDataListener. initTreeData then asks OrganizationTreePresenter for projects tied to the
 * intent's orgId, filtered by two fixed category strings. The presenter sends results, loading
 * state and errors through OrgProjectByRelationView, and they go straight to the fragment. The
 * chosen node is sent back through itemChecked.
 */
package com.taldarex.select.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.util.I18Utils
import com.taldarex.select.R
import com.taldarex.select.bean.OrgProjectByRelation
import com.taldarex.select.bean.TreeBean
import com.taldarex.select.bean.TreeType
import com.taldarex.select.databinding.ActivityOrganizationTreeBinding
import com.taldarex.select.fragment.TreeDataFragment
import com.taldarex.select.model.OrganizationTreeModel
import com.taldarex.select.presenter.OrganizationTreePresenter
import com.taldarex.select.view.OrgProjectByRelationView

/**
 * 描述：所属项目
 */
class OrgProjectByRelationActivity:BaseViewBindActivity<ActivityOrganizationTreeBinding,OrganizationTreePresenter>(),
    OrgProjectByRelationView,TreeDataFragment.TreeDataListener{
    /**
     * Nullable and dereferenced with !! everywhere, so any call before initView throws
     * NullPointerException.
     */
    private var treeDataFragment: TreeDataFragment? = null
    var orgId = ""

    override fun getmViewBinding(): ActivityOrganizationTreeBinding {
        return ActivityOrganizationTreeBinding.inflate(layoutInflater)

    }

    override fun initView(savedInstanceState: Bundle?) {
        treeDataFragment =
            TreeDataFragment.newInstance(I18Utils.getString(this, R.string.module_select_aaac),TreeType.LastSingle)
        treeDataFragment!!.setTreeDataListener(this)
        supportFragmentManager.beginTransaction().replace(R.id.mFrame_layout, treeDataFragment!!).commit()

    }

    override fun initPresenter() {
        mPresenter = OrganizationTreePresenter()
        mPresenter!!.initPresenter(OrganizationTreeModel(), this)
    }

    override fun initTreeData() {
        // Without an orgId extra no request is sent and the tree stays empty. An extra that holds
        // null becomes "" and is still sent.
        if (intent.hasExtra("orgId")){
            orgId = intent.getStringExtra("orgId")?:""
            mPresenter!!.orgProjectByRelation(arrayOf(orgId),arrayOf("物业","运营"))
        }
    }

    override fun startLoading() {
        treeDataFragment!!.startLoading()
    }

    override fun stopLoading() {
        treeDataFragment!!.stopLoading()
    }

    override fun orgProjectByRelation(data: List<OrgProjectByRelation>?) {
        // No cache is kept; every response replaces what the fragment shows.
        treeDataFragment!!.setTreeData(data)
    }

    override fun showMessage(msg: String) {
        treeDataFragment!!.showErrorMessage(msg)
    }

    override fun requestTreeData(treeBean: TreeBean) {
        // The opened node is not used: the same project list for orgId is requested again, and
        // nothing happens when orgId is blank.
        if (orgId.isNotBlank())
            mPresenter!!.orgProjectByRelation(arrayOf(orgId),arrayOf("物业","运营"))
    }

    override fun onBackPressed() {
        treeDataFragment!!.onBackPressed()
    }

    override fun itemChecked(treeBean: TreeBean) {
        val intent = Intent()
        // The caller reads extra "checkedItem".
        intent.putExtra("checkedItem", treeBean)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

}
