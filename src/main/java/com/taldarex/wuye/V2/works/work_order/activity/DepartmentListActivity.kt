/*
 * Lets the user pick one department from an organization tree and returns it to the caller. A
 * TreeDataFragment draws the tree and calls back through TreeDataListener. initTreeData sends
 * orgId to OrganizationTreePresenter, and the answer arrives in getOrganizationTree, which keeps
 * it as the top level. Opening a node shows its child list, and checking a node finishes with that
 * node under "data". Loading, error messages and Back are all passed on to the fragment.
 */
package com.taldarex.wuye.V2.works.work_order.activity

import android.app.Activity
import android.content.Intent
import com.taldarex.base.util.I18Utils
import com.taldarex.select.bean.TreeBean
import com.taldarex.select.bean.TreeType
import com.taldarex.select.fragment.TreeDataFragment
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.works.work_order.bean.OrganizationTreeBean
import com.taldarex.wuye.V2.works.work_order.model.OrganizationTreeModel
import com.taldarex.wuye.V2.works.work_order.presenter.OrganizationTreePresenter
import com.taldarex.wuye.V2.works.work_order.view.DepartmentListView

/**
 * @Description 部门选择页面
 */
class DepartmentListActivity : BaseActivity<OrganizationTreePresenter>(), TreeDataFragment.TreeDataListener, DepartmentListView {

    /**
     * Assigned in initView; the loading, message and Back callbacks all use it, so they rely on
     * initView having run first.
     */
    private lateinit var treeDataFragment: TreeDataFragment
    /**
     * Holds the top level of the tree, which is shown again when the node named "全部" is requested.
     */
    private val data = mutableListOf<OrganizationTreeBean>()
    private var orgId = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_department_list
    }

    override fun initView() {
        treeDataFragment = TreeDataFragment.newInstance(I18Utils.getString(this, R.string.app_adwz), TreeType.MultiSingle)
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.mFrame_layout, treeDataFragment)
                .commit()
        treeDataFragment.setTreeDataListener(this)
    }

    override fun initPresenter() {
        mPresenter = OrganizationTreePresenter()
        mPresenter.initPresenter(OrganizationTreeModel(), this)
    }

    override fun initTreeData() {
        // A missing extra becomes an empty string, so the presenter never receives null.
        orgId = intent.getStringExtra("orgId")?:""
        mPresenter.getOrgDept(orgId)
    }

    override fun requestTreeData(treeBean: TreeBean) {
        if (treeBean.treeNodeName.equals("全部")) {
            treeDataFragment.setTreeData(data)
        } else if (treeBean is OrganizationTreeBean) {
            // Only OrganizationTreeBean nodes can be opened; any other node type leaves the tree
            // unchanged.
            treeDataFragment.setTreeData(treeBean.child)
        }
    }

    override fun itemChecked(treeBean: TreeBean) {
        // A node at any level ends the screen with RESULT_OK.
        val intent = Intent()
        intent.putExtra("data", treeBean)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun getOrganizationTree(data: List<OrganizationTreeBean>?) {
        // Cleared first so a second load replaces the cache instead of appending; a null or empty
        // result leaves the cache empty.
        this.data.clear()
        data?.let {
            if (it.isNotEmpty()) {
                this.data.addAll(it)
            }
        }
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
