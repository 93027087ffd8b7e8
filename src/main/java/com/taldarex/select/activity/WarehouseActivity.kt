/*
 * Lets the user pick one warehouse from an organisation's depository list and returns it to the
 * caller. The tree UI lives in a TreeDataFragment placed in mFrame_layout. The fragment drives the
 * flow through TreeDataListener callbacks, and the presenter answers through DepositoryView, each
 * answer being forwarded back to the fragment. Loading state, data, errors and back presses all go
 * through treeDataFragment, which is created in initView and dereferenced with !! everywhere else.
 */
package com.taldarex.select.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.util.I18Utils
import com.taldarex.select.R
import com.taldarex.select.bean.MaterialDepositoryBean
import com.taldarex.select.bean.TreeBean
import com.taldarex.select.bean.TreeType
import com.taldarex.select.databinding.ActivityOrganizationTreeBinding
import com.taldarex.select.fragment.TreeDataFragment
import com.taldarex.select.model.OrganizationTreeModel
import com.taldarex.select.presenter.OrganizationTreePresenter
import com.taldarex.select.view.DepositoryView

/**
 * @className: WarehouseActivity
 * @description:物质管理列表
 */
class WarehouseActivity: BaseViewBindActivity<ActivityOrganizationTreeBinding,
        OrganizationTreePresenter>() ,DepositoryView, TreeDataFragment.TreeDataListener {

    /**
     * Set once in initView; every later callback assumes it is non-null.
     */
    private var treeDataFragment: TreeDataFragment? = null
    var orgId=""
    override fun getmViewBinding(): ActivityOrganizationTreeBinding {
       return ActivityOrganizationTreeBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        treeDataFragment = TreeDataFragment.newInstance(I18Utils.getString(this, R.string.module_select_aaax),TreeType.LastSingle)
        treeDataFragment!!.setTreeDataListener(this)
        val transaction= supportFragmentManager.beginTransaction()
        transaction.replace(R.id.mFrame_layout,treeDataFragment!!)
        transaction.commit()
    }

    override fun initPresenter() {
        mPresenter= OrganizationTreePresenter()
        mPresenter.initPresenter(OrganizationTreeModel(),this)
    }

    override fun initTreeData() {
        // Without an orgId extra no request is made and orgId stays empty, which also makes
        // requestTreeData do nothing.
        if(intent.hasExtra("orgId")){
            orgId=intent.getStringExtra("orgId")?:""
            mPresenter.getDepositoryList(orgId)
        }
    }

    override fun startLoading() {
        treeDataFragment!!.startLoading()
    }

    override fun stopLoading() {
        treeDataFragment!!.stopLoading()
    }

    override fun getDepositoryList(data: List<MaterialDepositoryBean>) {
        treeDataFragment!!.setTreeData(data)
    }

    override fun showMessage(msg: String) {
        treeDataFragment!!.showErrorMessage(msg)
    }

    override fun requestTreeData(treeBean: TreeBean) {
        // The clicked treeBean is not used: any request for child data reloads the same depository
        // list for orgId.
        if(orgId.isNotBlank()){
            mPresenter.getDepositoryList(orgId)
        }
    }

    override fun onBackPressed() {
        // super is not called, so whether back leaves the screen is decided by the fragment.
        treeDataFragment!!.onBackPressed()
    }

    override fun itemChecked(treeBean: TreeBean) {
        val intent=Intent()
        // Returned under checkedItem with RESULT_OK, the same key the project picker uses.
        intent.putExtra("checkedItem",treeBean)
        setResult(Activity.RESULT_OK,intent)
        finish()
    }
}
