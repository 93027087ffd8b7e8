/*
 * Lets the user pick one department from an organization's tree and returns it as the activity
 * result. A TreeDataFragment is placed in the frame layout and asks for data through
 * TreeDataListener. The activity then loads the tree through OrganizationTreePresenter, and the
 * presenter answers through DepartmentListView. The top level of the tree is cached so the root
 * node can show it again. Loading, errors and back navigation are passed on to the fragment.
 */
package com.taldarex.select.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.util.I18Utils
import com.taldarex.select.R
import com.taldarex.select.bean.OrganizationTreeBean
import com.taldarex.select.bean.TreeBean
import com.taldarex.select.bean.TreeType
import com.taldarex.select.databinding.ActivityOrganizationTreeBinding
import com.taldarex.select.fragment.TreeDataFragment
import com.taldarex.select.model.OrganizationTreeModel
import com.taldarex.select.presenter.OrganizationTreePresenter
import com.taldarex.select.view.DepartmentListView

/**
 * 描述：部门
 */
class DepartmentListActivity :
    BaseViewBindActivity<ActivityOrganizationTreeBinding, OrganizationTreePresenter>(),
    TreeDataFragment.TreeDataListener, DepartmentListView {
    /**
     * Set in initView; any use before initView runs throws UninitializedPropertyAccessException.
     */
    private lateinit var treeDataFragment: TreeDataFragment

    /**
     * Top-level nodes from the last tree response, kept so that opening the root node needs no new
     * request.
     */
    private val data: MutableList<OrganizationTreeBean> = mutableListOf()
    private var orgId: String = ""

    override fun getmViewBinding(): ActivityOrganizationTreeBinding {
        return ActivityOrganizationTreeBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        treeDataFragment =
            TreeDataFragment.newInstance(I18Utils.getString(this, R.string.module_select_aaao),TreeType.MultiSingle)
        supportFragmentManager.beginTransaction().replace(R.id.mFrame_layout, treeDataFragment).commit()
        treeDataFragment.setTreeDataListener(this)
    }

    override fun initPresenter() {
        mPresenter = OrganizationTreePresenter()
        mPresenter.initPresenter(OrganizationTreeModel(), this)
    }

    override fun initTreeData() {
        // A missing extra becomes an empty string, which is still sent to the presenter.
        orgId = intent.getStringExtra("orgId") ?: ""
        mPresenter.getOrgDept(orgId)
    }

    override fun requestTreeData(treeBean: TreeBean) {
       // The root is found by its display name, not by type. Any other node shows its children
       // only if it is an OrganizationTreeBean; otherwise nothing changes.
       if (treeBean.treeNodeName == "全部"){
           treeDataFragment.setTreeData(this.data)
        }
        else if (treeBean is OrganizationTreeBean){
            treeDataFragment.setTreeData(treeBean.child)
        }
    }

    override fun itemChecked(treeBean: TreeBean) {
        val intent = Intent()
        // The caller reads it from extra "checkedItem".
        intent.putExtra("checkedItem", treeBean)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun getOrganizationTree(list: List<OrganizationTreeBean>?) {
        // Replaces the cache instead of appending to it, so a null or empty response leaves the
        // root with nothing to show.
        this.data.clear()
        if (!list.isNullOrEmpty()) {
            this.data.addAll(list)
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
