/*
 * Provides a bottom-anchored dialog fragment skeleton for filter screens. onCreateView inflates a
 * shared frame, passes its item container to the subclass's initView, and wires the close, reset
 * and confirm buttons to dismiss and the abstract reset and confirm. Subclasses build rows with
 * the inflate helpers, which attach each row to the given container. They build single-choice
 * grids with initRecyclerView. The checked flag on each RadioItem is the shared state that
 * getRadioItem and getRadioIndex read back. The window is then styled to full width at the bottom
 * of the screen.
 */
package com.taldarex.node.warehouse.dialog

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taldarex.base.util.ChoiceTimeUtil
import com.taldarex.node.R
import com.taldarex.node.databinding.BillFilterDialogLayoutBinding
import com.taldarex.node.databinding.FilterSelectLayoutBinding
import com.taldarex.node.databinding.FilterStatusLayoutBinding
import com.taldarex.node.databinding.FilterTimeLayoutBinding

abstract class BaseFilterDialog: DialogFragment() {

    private lateinit var viewBinding: BillFilterDialogLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removes the title bar; 0 keeps the default theme.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = BillFilterDialogLayoutBinding.inflate(inflater, container, false)
        // The subclass only receives the item container, because the binding itself is private.
        initView(viewBinding.filterItemLayout)
        viewBinding.btnClose.setOnClickListener {
            dismiss()
        }
        viewBinding.btnReset.setOnClickListener {
            reset()
        }
        viewBinding.btnConfirm.setOnClickListener {
            confirm()
        }
        // initWindow returns early when the fragment has no dialog.
        initWindow(dialog)
        return viewBinding.root
    }

    protected fun getFilterTimeViewBinding(viewGroup: ViewGroup): FilterTimeLayoutBinding {
        // Passing true attaches the row to viewGroup right away. Each date field opens a picker
        // that writes the chosen text straight into that field.
        val filterTimeViewBinding  = FilterTimeLayoutBinding.inflate(requireActivity().layoutInflater, viewGroup, true)
        filterTimeViewBinding.startDateTv.setOnClickListener {
            choiceDate(filterTimeViewBinding.startDateTv)
        }
        filterTimeViewBinding.endDateTv.setOnClickListener {
            choiceDate(filterTimeViewBinding.endDateTv)
        }
        return filterTimeViewBinding
    }

    private fun choiceDate(dateTv: TextView) {
        ChoiceTimeUtil.choiceDate(requireContext(), true) {
            dateTv.text = it
        }
    }

    protected fun getFilterSelectViewBinding(viewGroup: ViewGroup): FilterSelectLayoutBinding {
        return FilterSelectLayoutBinding.inflate(requireActivity().layoutInflater, viewGroup, true)
    }

    protected fun getFilterStatusViewBinding(viewGroup: ViewGroup): FilterStatusLayoutBinding {
        return FilterStatusLayoutBinding.inflate(requireActivity().layoutInflater, viewGroup, true)
    }

    abstract fun initView(viewGroup: ViewGroup)

    fun initRecyclerView(
        recyclerView: RecyclerView,
        adapter : RadioItemAdapter,
        data: List<RadioItem<*>>
    ) {
        // Options are laid out three per row.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)
        recyclerView.adapter = adapter
        adapter.setNewData(data)
        // Clicks go through selectItem, which gives single selection.
        adapter.setOnItemClickListener { baseQuickAdapter, _, position ->
            selectItem(baseQuickAdapter, position)
        }
    }

    /**
     * Every item is cast to RadioItem, so the adapter must hold only RadioItems. For example,
     * clicking position 2 of 4 leaves only item 2 checked, then redraws the whole list.
     */
    fun selectItem(selectAdapter: BaseQuickAdapter<*, *>, position: Int) {
        for((index, item) in selectAdapter.data.withIndex()) {
            (item as RadioItem<*>).checked = position == index
        }
        selectAdapter.notifyDataSetChanged()
    }

    /**
     * Returns the data of the first checked item, or null when nothing is checked.
     */
    fun <T> getRadioItem(data: List<RadioItem<T>>): T? {
        return data.filter {
            it.checked
        }.map {
            it.data
        }.firstOrNull()
    }

    // Falls back to the first item when nothing is checked
    fun <T> getRadioIndex(data: List<RadioItem<T>>): Int {
        // An index of -1 becomes 0, so "nothing checked" and "first item checked" give the same
        // result.
        val index = data.indexOfFirst {
            it.checked
        }
        return if (index < 0) 0 else index
    }

    abstract fun reset()

    abstract fun confirm()

    private fun initWindow(dialog: Dialog?) {
        dialog ?: return
        // Assumes an attached dialog always has a window.
        val window = dialog.window!!
        window.setBackgroundDrawableResource(R.drawable.dialog_bg_white_radius_4)
        window.decorView.setPadding(0, 0, 0, 0)

        val metrics = DisplayMetrics()
        window.windowManager.defaultDisplay.getMetrics(metrics)

        val lp = window.attributes
        // Reassigning attributes below applies the bottom gravity, match-parent width and
        // wrap-content height.
        lp.gravity = Gravity.BOTTOM
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = lp
    }
}
