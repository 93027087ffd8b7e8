/*
 * A dialog with two single-choice grids, three columns each, that start with their first option
 * checked. Tapping an item checks it and unchecks every other item in the same grid. Reset refills
 * both grids with their defaults. Confirm passes the checked text of each grid to the listener
 * given to setListener and then closes the dialog. If no listener was set, confirm only closes the
 * dialog.
 */
package com.taldarex.wuye.V3.check.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.taldarex.wuye.R
import com.taldarex.wuye.databinding.OrgCustomerFilterLayoutBinding
import com.taldarex.wuye.sas.quality.dialog.RadioItem
import com.taldarex.wuye.sas.quality.dialog.RadioItemAdapter

/**
 * 客户筛选:客户类型(公司/个人)与往来类型(供应商/客户),确认后回传
 */
class OrgCustomerFilterDialog(context: Context) : Dialog(context) {

    /**
     * The binding is inflated when the dialog is constructed, so its views exist before onCreate
     * runs.
     */
    private val binding = OrgCustomerFilterLayoutBinding.inflate(layoutInflater)
    private val customerTypeAdapter = RadioItemAdapter(R.layout.item_common_filter_layout)
    private val typeAdapter = RadioItemAdapter(R.layout.item_common_filter_layout)
    private var listener: ((customerType: String, type: String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.stateList.adapter = customerTypeAdapter
        binding.stateList.layoutManager = GridLayoutManager(context, 3)
        binding.typeList.adapter = typeAdapter
        binding.typeList.layoutManager = GridLayoutManager(context, 3)
        // Each click handler captures its own adapter, so a tap changes the checks in that grid
        // only.
        for (adapter in listOf(customerTypeAdapter, typeAdapter)) {
            adapter.setOnItemClickListener { _, _, position ->
                adapter.data.forEachIndexed { index, item -> item.checked = index == position }
                adapter.notifyDataSetChanged()
            }
        }
        // reset also does the first fill, which is why each grid opens with "公司" or "供应商" checked.
        reset()
        binding.btnClose.setOnClickListener { dismiss() }
        binding.btnReset.setOnClickListener { reset() }
        binding.btnConfirm.setOnClickListener {
            listener?.invoke(checked(customerTypeAdapter), checked(typeAdapter))
            dismiss()
        }
    }

    fun setListener(listener: (customerType: String, type: String) -> Unit) {
        this.listener = listener
    }

    private fun reset() {
        customerTypeAdapter.setNewData(mutableListOf<RadioItem<*>>(RadioItem("公司", true), RadioItem("个人")))
        typeAdapter.setNewData(mutableListOf<RadioItem<*>>(RadioItem("供应商", true), RadioItem("客户")))
    }

    /**
     * Reset and the click handler each leave exactly one item checked, so after reset this returns
     * "公司" for the first grid.
     */
    private fun checked(adapter: RadioItemAdapter): String =
        adapter.data.first { it.checked }.data.toString()
}
