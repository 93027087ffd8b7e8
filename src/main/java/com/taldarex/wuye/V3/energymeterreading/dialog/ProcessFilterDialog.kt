/*
 * Keeps the chosen process type, location and step in fields and copies each one into its text
 * view whenever the view exists. The host may call the setters before or after the dialog is
 * shown. Before onCreate the binding is null, so only the field is stored, and onCreate copies the
 * three fields into the views at its end. The state grid works on the states list, which click and
 * reset change in place and then refresh.
 */
package com.taldarex.wuye.V3.energymeterreading.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.taldarex.node.R
import com.taldarex.node.databinding.ProcessFilterLayoutBinding
import com.taldarex.node.process.bean.HouseTree
import com.taldarex.node.process.bean.ProcessType
import com.taldarex.node.process.bean.StepBean
import com.taldarex.node.warehouse.dialog.RadioItem
import com.taldarex.node.warehouse.dialog.RadioItemAdapter

/**
 * Filter of the acceptance records: process type, location and step are picked on other screens
 * (the select listener gets "工序", "位置" or "步骤" and the host hands the choice back through the
 * setters), the state ("全部", "合格", "不合格") is chosen here; confirm hands all four to the
 * confirm listener, a filter left unset as null.
 */
class ProcessFilterDialog(context: Context) : Dialog(context, R.style.my_dialog_style) {
    private var selectListener: ((String) -> Unit)? = null
    private var confirmListener: ((ProcessType?, HouseTree?, StepBean?, String?) -> Unit)? = null
    private var processType: ProcessType? = null
    private var houseTree: HouseTree? = null
    private var stepBean: StepBean? = null
    /**
     * Exactly one state is checked at a time, and "全部" comes first because reset checks index 0.
     */
    private val states = mutableListOf<RadioItem<*>>(RadioItem("全部", true), RadioItem("合格"), RadioItem("不合格"))
    private val stateAdapter = RadioItemAdapter(R.layout.item_common_filter_layout)
    /**
     * Null until onCreate; the setters reach it only through safe calls.
     */
    private var viewBinding: ProcessFilterLayoutBinding? = null

    fun setSelectListener(listener: (String) -> Unit) {
        selectListener = listener
    }

    fun setConfirmListener(listener: (ProcessType?, HouseTree?, StepBean?, String?) -> Unit) {
        confirmListener = listener
    }

    fun setProcessType(processType: ProcessType?) {
        this.processType = processType
        // The view shows the bean's toString, or "" once the choice is cleared.
        viewBinding?.processNameTv?.text = processType?.toString() ?: ""
    }

    fun setHouseTree(houseTree: HouseTree?) {
        this.houseTree = houseTree
        viewBinding?.locationTv?.text = houseTree?.toString() ?: ""
    }

    fun setStepBean(stepBean: StepBean?) {
        this.stepBean = stepBean
        viewBinding?.stepTv?.text = stepBean?.toString() ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ProcessFilterLayoutBinding.inflate(LayoutInflater.from(context))
        viewBinding = binding
        setContentView(binding.root)
        binding.stateList.layoutManager = GridLayoutManager(context, 3)
        binding.stateList.adapter = stateAdapter
        stateAdapter.setNewData(states)
        // Checks the tapped state, unchecks the others, then redraws the grid.
        stateAdapter.setOnItemClickListener { _, _, position ->
            states.forEachIndexed { index, item -> item.checked = index == position }
            stateAdapter.notifyDataSetChanged()
        }
        binding.btnProcessLayout.setOnClickListener { selectListener?.invoke("工序") }
        binding.btnLocationLayout.setOnClickListener { selectListener?.invoke("位置") }
        binding.btnStepLayout.setOnClickListener { selectListener?.invoke("步骤") }
        binding.btnClose.setOnClickListener { dismiss() }
        // Reset clears the three choices and checks "全部" again, but leaves the dialog open.
        binding.btnReset.setOnClickListener {
            setProcessType(null)
            setHouseTree(null)
            setStepBean(null)
            states.forEachIndexed { index, item -> item.checked = index == 0 }
            stateAdapter.notifyDataSetChanged()
        }
        binding.btnConfirm.setOnClickListener {
            // The dialog closes before the listener runs. The fields keep their values, so
            // reopening shows the same choices.
            dismiss()
            // The checked item's text, for example "不合格" after the third state is tapped, or null
            // if nothing is checked.
            val state = states.firstOrNull { it.checked }?.data?.toString()
            confirmListener?.invoke(processType, houseTree, stepBean, state)
        }
        // Copies in any choices that were set before the views existed.
        setProcessType(processType)
        setHouseTree(houseTree)
        setStepBean(stepBean)
    }
}
