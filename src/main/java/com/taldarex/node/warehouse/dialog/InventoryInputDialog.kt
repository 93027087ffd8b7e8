package com.taldarex.node.warehouse.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.base.util.ArithUtils
import com.taldarex.base.util.I18Utils
import com.taldarex.node.R
import com.taldarex.node.databinding.InventoryInputDialogLayoutBinding
import com.taldarex.node.warehouse.bean.InventoryBillDetailItem
import com.taldarex.node.warehouse.util.doubleFormat
import com.taldarex.node.warehouse.util.isNumber

/**
 * 盘点数量录入: a number pad for the counted quantity of one detail row; confirm writes the
 * quantity and its gap to the book quantity into the row and reports the row position.
 */
class InventoryInputDialog : DialogFragment() {
    private var item: InventoryBillDetailItem? = null
    private var position = -1
    private var confirmListener: ((Int) -> Unit)? = null
    private var input = ""
    private lateinit var viewBinding: InventoryInputDialogLayoutBinding
    private val keys = listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", ".", "0", "←")

    fun setItem(item: InventoryBillDetailItem) {
        this.item = item
    }

    fun setPosition(position: Int) {
        this.position = position
    }

    fun setInventoryConfirmListener(listener: (Int) -> Unit) {
        confirmListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = InventoryInputDialogLayoutBinding.inflate(inflater, container, false)
        val current = item
        viewBinding.nameTv.text = current?.inventoryName ?: ""
        viewBinding.codeTv.text = current?.inventoryCode ?: ""
        viewBinding.quantityTv.text = current?.accountQuantity.doubleFormat()
        input = current?.realityQuantity?.doubleFormat() ?: ""
        showInput()
        val keyAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_keyboard_layout, keys) {
            override fun convert(helper: BaseViewHolder, key: String) {
                helper.setText(R.id.text, key)
            }
        }
        keyAdapter.setOnItemClickListener { _, _, i -> press(keys[i]) }
        viewBinding.mRecyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        viewBinding.mRecyclerView.adapter = keyAdapter
        viewBinding.btnCancel.setOnClickListener { dismiss() }
        viewBinding.btnConfirm.setOnClickListener { confirm() }
        return viewBinding.root
    }

    private fun press(key: String) {
        input = when {
            key == "←" -> input.dropLast(1)
            key == "." && (input.isEmpty() || input.contains(".")) -> input
            else -> input + key
        }
        showInput()
    }

    private fun showInput() {
        viewBinding.inputTv.text = input
        val current = item
        viewBinding.resultTv.text = if (current != null && input.isNumber()) {
            val gap = ArithUtils.sub(input.toDouble(), current.accountQuantity)
            I18Utils.getString(this, when {
                gap == 0.0 -> R.string.module_node_aagx
                gap > 0 -> R.string.module_node_aann
                else -> R.string.module_node_aano
            })
        } else ""
    }

    private fun confirm() {
        val current = item ?: return
        // Nothing is written until the input is a number.
        if (!input.isNumber()) return
        current.realityQuantity = input.toDouble()
        current.gapQuantity = ArithUtils.sub(input.toDouble(), current.accountQuantity)
        confirmListener?.invoke(position)
        dismiss()
    }
}
