package com.taldarex.wuye.V2.normalInspection.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.common.adapter.CommonFilterListAdapter
import com.taldarex.wuye.V2.common.bean.CheckType
import com.taldarex.wuye.databinding.PointFilterLayoutBinding

/**
 * Point filter: a name and one coordinate state; confirm hands both to listener.
 */
open class PointFilterDialog(context: Context) : Dialog(context, R.style.my_dialog_style) {

    var listener: ((name: String, state: String) -> Unit)? = null

    protected open val states = listOf("全部", "有坐标", "无坐标")

    private lateinit var binding: PointFilterLayoutBinding
    private val stateAdapter = CommonFilterListAdapter(R.layout.item_common_filter_layout)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PointFilterLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        binding.typeList.layoutManager = GridLayoutManager(context, 3)
        binding.typeList.adapter = stateAdapter
        stateAdapter.setNewData(states.mapIndexed { i, s -> CheckType(s, i == 0) })
        stateAdapter.setOnItemClickListener { adapter, _, position -> selectItem(adapter, position) }
        binding.btnClose.setOnClickListener { dismiss() }
        binding.btnReset.setOnClickListener {
            binding.searchTv.setText("")
            selectItem(stateAdapter, 0)
        }
        binding.btnConfirm.setOnClickListener {
            dismiss()
            val state = stateAdapter.data.first { it.checked }.typeName
            listener?.invoke(binding.searchTv.text.toString().trim(), state)
        }
    }

    private fun selectItem(adapter: BaseQuickAdapter<*, *>, position: Int) {
        adapter.data.forEachIndexed { index, item -> (item as CheckType).checked = index == position }
        adapter.notifyDataSetChanged()
    }
}
