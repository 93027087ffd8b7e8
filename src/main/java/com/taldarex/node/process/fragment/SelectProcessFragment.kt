/*
 * Displays a three-level process-type tree as two single-column lists and a two-column grid, and
 * lets the user pick a leaf type. initData asks the presenter for the tree of the project passed
 * in the arguments, and the getProcessTypeTree callback fills the lists with the first entry of
 * the first two levels preselected. Each click marks one item checked in its level and pushes that
 * item's children to the next level. Choosing an item flagged endLevel wraps it in a
 * ProcessTypeState with a ">"-joined path and hands it to the host activity if that activity
 * implements LastProcessClickView.
 */
package com.taldarex.node.process.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taldarex.base.base.BaseViewBindFragment
import com.taldarex.base.util.CommonToast
import com.taldarex.base.util.I18Utils
import com.taldarex.node.R
import com.taldarex.node.databinding.FragmentSelectProcessLayoutBinding
import com.taldarex.node.process.activity.SearchProcessActivity
import com.taldarex.node.process.adapter.ProcessTypeAdapter
import com.taldarex.node.process.adapter.ProcessTypeLastAdapter
import com.taldarex.node.process.bean.ProcessType
import com.taldarex.node.process.bean.ProcessTypeState
import com.taldarex.node.process.bean.SelectProjectBean
import com.taldarex.node.process.model.ProcessManagementModel
import com.taldarex.node.process.presenter.ProcessManagementPresenter
import com.taldarex.node.process.view.LastProcessClickView
import com.taldarex.node.process.view.SelectProcessView
import com.taldarex.wuye.V3.check.util.launchActivityForResultData

class SelectProcessFragment : BaseViewBindFragment<FragmentSelectProcessLayoutBinding, ProcessManagementPresenter>(),
    SelectProcessView {

    /**
     * initData reads this field, so initView must assign it before initData runs.
     */
    private lateinit var mSelectProjectBean: SelectProjectBean

    companion object{
        fun newInstance(selectProjectBean: SelectProjectBean): Fragment {
            val selectProcessFragment = SelectProcessFragment()
            val bundle = Bundle()
            // The key has to match the one read in initView and the extra sent to
            // SearchProcessActivity.
            bundle.putSerializable("selectProjectBean", selectProjectBean)
            selectProcessFragment.arguments = bundle
            return selectProcessFragment
        }
    }

    override fun initPresenter() {
        mPresenter = ProcessManagementPresenter()
        mPresenter.initPresenter(ProcessManagementModel(), this)
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSelectProcessLayoutBinding {
        return FragmentSelectProcessLayoutBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // If the fragment was created without newInstance, the value is null and this cast to a
        // non-null type throws.
        mSelectProjectBean = arguments?.getSerializable("selectProjectBean") as SelectProjectBean
        mViewBinding.searchLayout.setOnClickListener {
            launcher.launch(Intent(requireContext(), SearchProcessActivity::class.java).apply {
                putExtra("selectProjectBean",mSelectProjectBean)
            })
        }
        initSelectProcessView()
    }

    override fun initData() {
        // The !! throws if the project bean has no id.
        mPresenter.getProcessTypeTree(mSelectProjectBean.id!!,true, "")
    }

    private val primaryListAdapter by lazy { ProcessTypeAdapter(R.layout.item_process_type_layout) }
    private val secondListAdapter by lazy { ProcessTypeAdapter(R.layout.item_process_type_layout) }
    private val threeListAdapter by lazy { ProcessTypeLastAdapter(R.layout.item_process_type_last_layout) }
    /**
     * The handler receives the ProcessType returned under the "processType" key. Unlike list
     * clicks, it takes the full name from typeNameDetail instead of building it from the checked
     * list items.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        launchActivityForResultData<ProcessType>("processType") {
            val lastProcessClickView = requireActivity()
            if (lastProcessClickView is LastProcessClickView) {
                val processTypeState = ProcessTypeState(it)
                processTypeState.typeFullName = it.typeNameDetail
                lastProcessClickView.lastProcessClick(processTypeState)
            }
        }

    private fun initSelectProcessView() {
        mViewBinding.primaryList.adapter = primaryListAdapter
        mViewBinding.primaryList.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.secondList.adapter = secondListAdapter
        mViewBinding.secondList.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.threeList.adapter = threeListAdapter
        // The leaf level is laid out as a two-column grid.
        mViewBinding.threeList.layoutManager = GridLayoutManager(requireContext(), 2)

        // Clicking a primary item replaces the second list with its children and checks the first
        // child, whose children then fill the grid. For example, a primary item with children [A,
        // B] checks A and shows A's children. A primary item with no children clears both lower
        // lists.
        primaryListAdapter.setOnItemClickListener { _, _, position ->
            val secondData = adapterChecked(primaryListAdapter.data, position)
            primaryListAdapter.notifyDataSetChanged()
            secondListAdapter.setNewData(secondData)
            val threeData = adapterChecked(secondData, 0)
            threeListAdapter.setNewData(threeData)
        }

        secondListAdapter.setOnItemClickListener { _, _, position ->
            val checkedItem = adapterCheckedItem(secondListAdapter.data, position)
            secondListAdapter.notifyDataSetChanged()
            // A second-level item can itself be a leaf. In that case the path has only two parts,
            // such as "X>Y", and the grid keeps its current contents.
            if (checkedItem.endLevel) {
                val processTypeState = ProcessTypeState(checkedItem)
                processTypeState.typeFullName = getTypeFullName(null)
                lastProcessClick(processTypeState)
            } else {
                threeListAdapter.setNewData(checkedItem.child ?: mutableListOf())
            }
        }

        threeListAdapter.setOnItemClickListener { _, _, position ->
            val lastProcessType = threeListAdapter.data[position]
            // A grid item that is not a leaf only shows a toast and is not passed on.
            if (lastProcessType.endLevel) {
                val processTypeState = ProcessTypeState(lastProcessType)
                processTypeState.typeFullName = getTypeFullName(lastProcessType)
                lastProcessClick(processTypeState)
            } else {
                CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aakj)).show()
            }
        }
    }

    private fun lastProcessClick(processTypeState: ProcessTypeState) {
        val lastProcessClickView = requireActivity()
        if (lastProcessClickView is LastProcessClickView) {
            lastProcessClickView.lastProcessClick(processTypeState)
        }
    }

    /**
     * Joins the checked primary and second-level names, adding the grid item when one is given.
     * For example, "A", "B" and "C" give "A>B>C", while a null argument gives "A>B". Each [0]
     * throws if no item is checked in that list.
     */
    private fun getTypeFullName(threeType: ProcessType?): String {
        return primaryListAdapter.data.filter { it.checked }[0].typeName
            .plus(">").plus(secondListAdapter.data.filter { it.checked }[0].typeName)
            .plus(if (threeType == null) "" else ">${threeType.typeName}")
    }

    private fun adapterChecked(data: MutableList<ProcessType>?, checkIndex: Int): MutableList<ProcessType> {
        // A null or empty list returns a new empty list and leaves all checked flags alone.
        if (data.isNullOrEmpty()) {
            return mutableListOf()
        } else {
            return adapterCheckedItem(data, checkIndex).child ?: mutableListOf()
        }
    }

    private fun adapterCheckedItem(data: MutableList<ProcessType>, checkIndex: Int): ProcessType {
        // Clearing every flag before setting one keeps at most one checked item per list. An
        // out-of-range checkIndex throws only after the flags are already cleared.
        for (item in data) {
            item.checked = false
        }
        data[checkIndex].checked = true
        return data[checkIndex]
    }

    fun putAdapterData(adapter: BaseQuickAdapter<ProcessType, *>, processType: ProcessType) {
        // A null child list becomes an empty list, so the adapter is cleared instead of receiving
        // null.
        adapter.setNewData(processType.child ?: mutableListOf())
    }

    /**
     * 获取工序类型
     */
    override fun getProcessTypeTree(data: MutableList<ProcessType>?) {
        putData(data)
    }

    /**
     * 放数据
     */
    private fun putData(data: MutableList<ProcessType>?) {
        // A null or empty response leaves all three lists as they were.
        if (data.isNullOrEmpty()) return
        data[0].checked = true
        primaryListAdapter.setNewData(data) //放一级菜单
        // If the first primary item has no children, the second list and the grid keep whatever
        // they showed before.
        data[0].child?.run {
            if (isNotEmpty()) {
                this[0].checked = true
                secondListAdapter.setNewData(this) //放二级菜单
                threeListAdapter.setNewData(this[0].child) //放三级菜单
            }
        }
    }

}
