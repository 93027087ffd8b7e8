/*
 * Lets the user pick one ProcessType from a tree and returns it to the caller. The presenter loads
 * the tree once through getProcessTypeTree, and the result comes back into setNewData. Going down
 * a level shows the children already held by the chosen item, so no further request is made. Going
 * back to the root (a null item) resets the view and loads the tree again. Choosing an item ends
 * the activity with RESULT_OK and the item in the "item" extra.
 */
package com.taldarex.node.process.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.node.databinding.ActivityProcessFilterLayoutBinding
import com.taldarex.node.process.bean.ProcessType
import com.taldarex.node.process.model.ProcessManagementModel
import com.taldarex.node.process.presenter.ProcessManagementPresenter
import com.taldarex.node.process.view.SelectProcessView
import com.taldarex.select.custom.CustomSingleSelectListener
import com.taldarex.select.custom.bean.ItemContainer
import com.taldarex.select.custom.singleSelect.CustomSingleSelectView

class ProcessFilterActivity:BaseViewBindActivity<ActivityProcessFilterLayoutBinding,ProcessManagementPresenter>(),SelectProcessView{

    private lateinit var customSelectView: CustomSingleSelectView<ProcessType>

    override fun getmViewBinding(): ActivityProcessFilterLayoutBinding = ActivityProcessFilterLayoutBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        customSelectView = CustomSingleSelectView(this)
        mViewBinding.root.addView(customSelectView.view)
        // The listener has two callbacks: selectItem ends the screen, and requestDataByItem
        // handles moving between levels.
        customSelectView.listener = (object : CustomSingleSelectListener<ProcessType> {
            override fun selectItem(item: ProcessType) {
                val intent = Intent()
                intent.putExtra("item",item)
                setResult(Activity.RESULT_OK,intent)
                finish()
            }

            override fun requestDataByItem(item: ProcessType?) {
                requestProcessType(item)
            }

        })
    }

    /**
     * A null item means the top level, so the whole tree is fetched again with the same arguments
     * as initData. Otherwise the children are shown straight from the item.
     */
    fun requestProcessType(item:ProcessType?){
        if (item == null){
            resetToFirstLoad()
            mPresenter.getProcessTypeTree("", true, "")
        } else {
            // children are already loaded with the tree
            setNewData(item.child)
        }
    }

    override fun initPresenter() {
        mPresenter = ProcessManagementPresenter()
        mPresenter.initPresenter(ProcessManagementModel(),this)
    }

    override fun initData() {
        mPresenter.getProcessTypeTree("",true,"")
    }

    /**
     * This is the presenter's callback for the tree request, and it only forwards the list to
     * setNewData.
     */
    override fun getProcessTypeTree(data: List<ProcessType>?) {
        setNewData(data)
    }

    /**
     * Each item is wrapped in an ItemContainer whose last flag is copied from isLast(). A null
     * list and an empty list are treated the same: both pass null to the view.
     */
    fun setNewData(data:List<ProcessType>?){
        if (data != null && data.isNotEmpty()){
            customSelectView.setNewData(data.map {
                ItemContainer(it).apply {
                    this.last = it.isLast()
                }
            })
        } else {
            customSelectView.setNewData(null)
        }
    }
}
