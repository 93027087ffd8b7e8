/*
 * Lets the user pick one ResourceTree node inside the project named by the "projectId" extra. Each
 * level is requested from the presenter, and the result comes back through getResourceData into
 * setNewData. initData asks for the root, passing the project id as both the project and the node
 * id with type "project". Going down a level asks for the children of the chosen item by its
 * projectId, id and nodeType. A null item resets the view and loads the root again. Choosing an
 * item ends the activity with RESULT_OK and the item in the "item" extra.
 */
package com.taldarex.node.process.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.node.databinding.ActivityProcessFilterLayoutBinding
import com.taldarex.node.process.bean.ResourceTree
import com.taldarex.node.process.model.ProcessManagementModel
import com.taldarex.node.process.presenter.ProcessManagementPresenter
import com.taldarex.node.process.view.ResourceTreeView
import com.taldarex.select.custom.CustomSingleSelectListener
import com.taldarex.select.custom.bean.ItemContainer
import com.taldarex.select.custom.singleSelect.CustomSingleSelectView

class ResourceTreeFilterActivity:BaseViewBindActivity<ActivityProcessFilterLayoutBinding,ProcessManagementPresenter>(),ResourceTreeView {

    private lateinit var customLastSelectView: CustomSingleSelectView<ResourceTree>

    /**
     * initData reads this field. It must be set in initView first, or the lateinit access throws.
     */
    private lateinit var projectId: String

    override fun getmViewBinding(): ActivityProcessFilterLayoutBinding = ActivityProcessFilterLayoutBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        // If the extra is missing, the id becomes an empty string, which is then used for the root
        // request.
        projectId = intent.getStringExtra("projectId") ?: ""
        customLastSelectView = CustomSingleSelectView<ResourceTree>(this)
        mViewBinding.root.addView(customLastSelectView.view)
        customLastSelectView.listener = (object : CustomSingleSelectListener<ResourceTree> {
            override fun selectItem(item: ResourceTree) {
                val intent = Intent()
                intent.putExtra("item",item)
                setResult(Activity.RESULT_OK,intent)
                finish()
            }

            override fun requestDataByItem(item: ResourceTree?) {
                requestData(item)
            }

        })
    }

    /**
     * The null case reuses initData, so a reset and the first load send the same root request.
     */
    fun requestData(item:ResourceTree?){
        if (item == null){
            this@ResourceTreeFilterActivity.resetToFirstLoad()
            initData()
        } else {
            mPresenter.getResourceTree(item.projectId, item.id, item.nodeType)
        }

    }

    override fun initPresenter() {
        mPresenter =  ProcessManagementPresenter()
        mPresenter.initPresenter(ProcessManagementModel(), this)
    }

    override fun initData() {
        // the project itself is the root node of the resource tree
        mPresenter.getResourceTree(projectId,projectId,"project")
    }

    /**
     * A null list and an empty list both send null to the view. Otherwise each node's isLast() is
     * copied into its container's last flag.
     */
    fun setNewData(data:List<ResourceTree>?){
        if (data != null && data.isNotEmpty()){
            customLastSelectView.setNewData(data.map {
                ItemContainer(it).apply {
                    this.last = it.isLast()
                }
            })
        } else {
            customLastSelectView.setNewData(null)
        }
    }

    override fun getResourceData(data: List<ResourceTree>?) {
        setNewData(data)
    }
}
