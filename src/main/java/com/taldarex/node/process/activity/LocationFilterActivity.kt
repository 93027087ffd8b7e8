/*
 * Lets the user drill down through a house tree one level at a time and returns the chosen node to
 * the caller. The CustomSingleSelectView asks its listener for the children of a tapped item, or
 * for the top level when the item is null. The presenter's answer comes back through getHouseData
 * into setNewData. Picking an item finishes the screen with RESULT_OK and puts the node in the
 * "item" extra.
 */
package com.taldarex.node.process.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.node.databinding.ActivityProcessFilterLayoutBinding
import com.taldarex.node.process.bean.HouseTree
import com.taldarex.node.process.model.ProcessManagementModel
import com.taldarex.node.process.presenter.ProcessManagementPresenter
import com.taldarex.node.process.view.HouseTreeView
import com.taldarex.select.custom.CustomSingleSelectListener
import com.taldarex.select.custom.bean.ItemContainer
import com.taldarex.select.custom.singleSelect.CustomSingleSelectView

class LocationFilterActivity:
    BaseViewBindActivity<ActivityProcessFilterLayoutBinding, ProcessManagementPresenter>(),
    HouseTreeView {
    /**
     * Assigned in initView; any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var customLastSelectView: CustomSingleSelectView<HouseTree>

    override fun getmViewBinding(): ActivityProcessFilterLayoutBinding {
        return ActivityProcessFilterLayoutBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        customLastSelectView = CustomSingleSelectView(this)
        mViewBinding.root.addView(customLastSelectView.view)

        customLastSelectView.listener = (object : CustomSingleSelectListener<HouseTree> {
            override fun requestDataByItem(item: HouseTree?) {
                requestData(item)
            }

            override fun selectItem(item: HouseTree) {
                val intent = Intent().apply {
                    // HouseTree must be Parcelable or Serializable for this putExtra call to
                    // compile, and the caller reads the node back under the same "item" key.
                    putExtra("item", item)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })
    }

    fun requestData(item: HouseTree?) {
        // A null item asks for the top level after resetToFirstLoad; any other item has its
        // children fetched by its id and nodeType.
        if (item == null) {
            resetToFirstLoad()
            mPresenter.getHouseTree()
        } else {
            mPresenter.getHouseTree(item.id, item.nodeType)
        }
    }

    override fun initPresenter() {
        mPresenter = ProcessManagementPresenter()
        mPresenter.initPresenter(ProcessManagementModel(), this)
    }

    override fun initData() {
        // The first load asks for the top level without calling resetToFirstLoad, unlike the null
        // branch of requestData.
        mPresenter.getHouseTree()
    }

    fun setNewData(data: MutableList<HouseTree>?) {
        // A null or empty list is passed to the select view as null, not as an empty list.
        if (data != null && data.isNotEmpty()) {
            val list = data.map {
                val container = ItemContainer(it)
                // Each node is wrapped in a container that carries its isLast flag.
                container.setLast(it.isLast())
                return@map container
            }
            customLastSelectView.setNewData(list)
        } else {
            customLastSelectView.setNewData(null)
        }
    }

    override fun getHouseData(data: MutableList<HouseTree>?) {
        setNewData(data)
    }
}
