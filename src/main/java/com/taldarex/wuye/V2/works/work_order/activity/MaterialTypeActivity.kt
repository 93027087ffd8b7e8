/*
 * Lets the user pick one inventory material type from a tree and returns it to the caller.
 * initView puts a TreeDataFragment in the frame and registers this activity as its listener.
 * initTreeData sends the orgId extra to the presenter, and the getInventoryTypeTree callback
 * caches the top-level list and shows it. Opening a node shows that node's children, and checking
 * an item finishes the activity with the bean under the "data" extra.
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
import com.taldarex.wuye.V2.works.work_order.bean.InventoryTypeBean
import com.taldarex.wuye.V2.works.work_order.model.MaterialRequestModel
import com.taldarex.wuye.V2.works.work_order.presenter.MaterialRequestPresenter
import com.taldarex.wuye.V2.works.work_order.view.InventoryTypeTreeView
import java.io.Serializable

class MaterialTypeActivity : BaseActivity<MaterialRequestPresenter>(),
    TreeDataFragment.TreeDataListener,
    InventoryTypeTreeView{
    private lateinit var treeDataFragment: TreeDataFragment
    /**
     * Keeps the top-level types so the root node can be shown again without a new request.
     */
    private val data: MutableList<InventoryTypeBean> = arrayListOf()
    private var orgId = ""

    override fun initView() {
        treeDataFragment = TreeDataFragment.newInstance(I18Utils.getString(this, R.string.app_adyk), TreeType.MultiSingle)
        supportFragmentManager.beginTransaction()
            .replace(R.id.mFrame_layout, treeDataFragment)
            .commit()
        treeDataFragment.setTreeDataListener(this)
    }

    override fun initPresenter() {
        mPresenter=MaterialRequestPresenter()
        mPresenter.initPresenter(MaterialRequestModel(),this)
    }

    override fun initTreeData() {
        // A missing extra becomes an empty string, which is still sent as companyIds.
        this.orgId = intent.getStringExtra("orgId")?:""
        val params= mutableMapOf<String,String>()
        params["companyIds"] = orgId
        params["withCompanyType"] = "true"

        mPresenter.getInventoryTypeTree(params)
    }

    override fun requestTreeData(treeBean: TreeBean) {
        // The root node shows the top-level types again
        val isRoot=treeBean.treeNodeName.equals(I18Utils.getString(this, R.string.module_select_aaap))
        // A node that is neither the root nor an InventoryTypeBean leaves the tree as it is.
        if(isRoot){
            treeDataFragment.setTreeData(data)
        }else if(treeBean is InventoryTypeBean){
            treeDataFragment.setTreeData(treeBean.child)
        }
    }

    override fun itemChecked(treeBean: TreeBean) {
        val intent= Intent()
        // The checked bean must implement Serializable, or this cast throws before any result is
        // set.
        intent.putExtra("data",treeBean as Serializable)
        setResult(Activity.RESULT_OK,intent)
        finish()
    }

    override fun getInventoryTypeTree(list: List<InventoryTypeBean>?) {
        this.data.clear()
        if (!list.isNullOrEmpty()) {
            this.data.addAll(list)
        }
        // The fragment gets the list as given, even null, while data is left empty in that case.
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
        // Back handling goes entirely to the fragment, and the activity's default back behaviour
        // is not called here.
        treeDataFragment.onBackPressed()
    }

    override fun getLayoutId() =R.layout.activity_inventory_type_list

}
