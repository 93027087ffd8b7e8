/*
 * Shows the enabled steps in a single-select list and returns the picked step to the caller.
 * initView builds a CustomLastSelectView in code and attaches it to the root layout. initData asks
 * the presenter for enabled steps, and the enableSteps callback wraps them for that view. Choosing
 * an item ends the activity with the step under the key item, while a data request from the view
 * reloads the full list.
 */
package com.taldarex.node.process.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.node.databinding.ActivityProcessFilterLayoutBinding
import com.taldarex.node.process.bean.StepBean
import com.taldarex.node.process.model.ProcessManagementModel
import com.taldarex.node.process.presenter.ProcessManagementPresenter
import com.taldarex.node.process.view.StepListView
import com.taldarex.select.custom.CustomSingleSelectListener
import com.taldarex.select.custom.bean.ItemContainer
import com.taldarex.select.custom.lastSelect.CustomLastSelectView
import java.util.ArrayList

class StepFilterActivity : BaseViewBindActivity<ActivityProcessFilterLayoutBinding, ProcessManagementPresenter>(),
    StepListView {

    override fun getmViewBinding(): ActivityProcessFilterLayoutBinding {
        return ActivityProcessFilterLayoutBinding.inflate(layoutInflater)
    }

    /**
     * Created in initView; setNewData needs it, so step results must not arrive before initView
     * has run.
     */
    private lateinit var customLastSelectView: CustomLastSelectView<StepBean>

    override fun initView(savedInstanceState: Bundle?) {
        customLastSelectView = CustomLastSelectView(this)
        mViewBinding.root.addView(customLastSelectView.view)
        customLastSelectView.listener = object : CustomSingleSelectListener<StepBean> {

            override fun selectItem(item: StepBean) {
                selectItemHandle(item)
            }

            // The passed item is ignored, so every request reloads the same enabled-step list.
            override fun requestDataByItem(item: StepBean?) {
                resetToFirstLoad()
                mPresenter.enableSteps()
            }
        }
    }

    fun selectItemHandle(item: StepBean?) {
        val intent = Intent()
        intent.putExtra("item", item)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun initPresenter() {
        mPresenter = ProcessManagementPresenter()
        mPresenter.initPresenter(ProcessManagementModel(), this)
    }

    override fun initData() {
        mPresenter.enableSteps()
    }

    override fun enableSteps(data: MutableList<StepBean>?) {
        setNewData(data)
    }

    fun setNewData(data: List<StepBean>?) {
        // Null and an empty list both clear the view by passing null.
        if (data.isNullOrEmpty()) {
            customLastSelectView.setNewData(null)
        } else {
            val itemList = ArrayList<ItemContainer<StepBean>>(data.size)
            data.forEach {
                val item = ItemContainer(it)
                // Every step gets the same setLast(true) flag before the list is handed to the
                // view.
                item.setLast(true)
                itemList.add(item)
            }
            customLastSelectView.setNewData(itemList)
        }
    }

}
