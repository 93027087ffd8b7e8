/*
 * Lets the user drill through a tree of houses and areas and pick one node. The tree is shown by a
 * TreeDataFragment, and the data comes from HouseTreePresenter, always filtered by resourceType.
 * When the user opens a node, the fragment calls requestTreeData, which asks the presenter for
 * that node's children. The presenter's answer arrives in houseTree and is pushed back into the
 * fragment. Each opened or chosen node is cached per nodeType, and itemChecked returns the chosen
 * node together with that per-level cache as the activity result.
 */
package com.taldarex.wuye.V2.works.work_order.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils

import com.taldarex.base.util.I18Utils
import com.taldarex.select.bean.TreeBean
import com.taldarex.select.bean.TreeType
import com.taldarex.select.fragment.TreeDataFragment
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean
import com.taldarex.wuye.V2.works.work_order.model.HouseTreeModel
import com.taldarex.wuye.V2.works.work_order.presenter.HouseTreePresenter
import com.taldarex.wuye.V2.works.work_order.view.BaseHouseTreeView

/**
 * 公共区域的树结构
 */
class MultipleHouseTreeActivity : BaseActivity<HouseTreePresenter>(), BaseHouseTreeView, TreeDataFragment.TreeDataListener {
    /**
     * resourceType is passed as the third argument of every multipleHouseTree request made here.
     */
    companion object {
        //公共区域
        const val resourceType = "公共区域"
    }

    /**
     * Assigned in initView; every presenter callback below forwards to it, so those callbacks need
     * initView to have run first.
     */
    private lateinit var treeDataFragment: TreeDataFragment

    /**
     * Stays empty when no project bean was passed, and requestTreeData then reloads from the root
     * for the "全部" node.
     */
    private var projectId = ""
    private var projectBean: HouseTreeBean? = null
    /**
     * Holds one bean per tree level, keyed by nodeType, and is returned under the "cacheData"
     * extra.
     */
    private val cacheData = HashMap<String, HouseTreeBean>()
    /**
     * Node types in cacheData, from the shallowest level drilled through to the deepest.
     */
    private val cacheOrder = ArrayList<String>()

    /**
     * Caches a node for its type and drops any levels that were cached at or below that type.
     */
    private fun cacheNode(nodeType: String, bean: HouseTreeBean) {
        val index = cacheOrder.indexOf(nodeType)
        if (index >= 0) {
            // Example: with the order [project, building, unit], caching "building" finds index 1,
            // so building and unit are removed from the map, leaving [project] before building is
            // appended again.
            val dropped = cacheOrder.subList(index, cacheOrder.size)
            dropped.forEach { cacheData.remove(it) }
            // Clearing the subList view also removes those entries from cacheOrder itself.
            dropped.clear()
        }
        cacheOrder.add(nodeType)
        cacheData[nodeType] = bean
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_multiple_house_tree
    }

    override fun initView() {
       treeDataFragment = TreeDataFragment.newInstance(I18Utils.getString(this, R.string.app_adyt),
                TreeType.LastSingleArrow)
        val beginTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.replace(R.id.multiple_house_tree_layout, treeDataFragment)
        beginTransaction.commit()
        treeDataFragment.setTreeDataListener(this)
    }

    override fun initPresenter() {
        mPresenter = HouseTreePresenter()
        mPresenter.initPresenter(HouseTreeModel(), this)
    }

    override fun initTreeData() {
        // The safe cast turns a missing or wrongly typed extra into null, and the tree then loads
        // from the root.
        projectBean = intent.getSerializableExtra("projectBean") as? HouseTreeBean
        resetToFirstLoad(false)
        if (projectBean == null) {
            mPresenter.multipleHouseTree("", "", resourceType)
        } else {
            // projectBean is non-null here because of the check above.
            projectId = projectBean!!.id
            mPresenter.multipleHouseTree(projectId, "project", resourceType)
            // The project is cached first, so it becomes the shallowest level in cacheOrder.
            cacheNode("project", projectBean!!)
        }
    }

    override fun requestTreeData(treeBean: TreeBean) {
        // The "全部" node reloads the top level: the root when there is no project, otherwise the
        // project's children.
        if (treeBean.treeNodeName.equals("全部")) {
            if (projectId.isBlank()) {
                mPresenter.multipleHouseTree("", "", resourceType)
            } else {
                mPresenter.multipleHouseTree(projectId, "project", resourceType)
            }
        } else {
            mPresenter.multipleHouseTree(treeBean.treeNodeId, treeBean.nodeType, resourceType)
        }
        val nodeType = treeBean.nodeType
        // Only HouseTreeBean nodes with a non-empty nodeType are cached; other nodes are requested
        // but not remembered.
        if (!TextUtils.isEmpty(nodeType) && treeBean is HouseTreeBean) {
            cacheNode(nodeType, treeBean)
        }
    }

    override fun itemChecked(treeBean: TreeBean) {
        val nodeType = treeBean.nodeType
        // The chosen node is cached as well, so the returned map ends at its level and drops any
        // deeper levels opened earlier.
        if (!TextUtils.isEmpty(nodeType) && treeBean is HouseTreeBean) {
            cacheNode(nodeType, treeBean)
        }
        val intent = Intent()
        intent.putExtra("data", treeBean)
        intent.putExtra("cacheData", cacheData)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun houseTree(houseTreeBeans: List<HouseTreeBean>?) {
        treeDataFragment.setTreeData(houseTreeBeans)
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

    /**
     * Back is handed to the fragment instead of super, so the activity is not finished from here.
     */
    override fun onBackPressed() {
        treeDataFragment.onBackPressed()
    }
}
