/*
 * Drill-down picker where any row at any level can be chosen: a row's select area marks it and the
 * next button descends into it. The chosen container is kept in selectItem and sent to listener
 * only when confirm is pressed. Moving to another level, by breadcrumb or next button, clears that
 * choice and resets the label, since the old row is no longer listed. Rows arrive from the caller
 * through putData or setNewData after each data request.
 */
package com.taldarex.select.custom.singleSelect

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import com.taldarex.base.util.I18Utils
import com.taldarex.select.R
import com.taldarex.select.custom.CustomSelectView
import com.taldarex.select.custom.CustomSingleSelectListener
import com.taldarex.select.custom.ItemContainerTitleAdapter
import com.taldarex.select.custom.bean.ItemContainer
import com.taldarex.select.custom.bean.TitleContainer
import com.taldarex.select.databinding.CustomSingleSelectLayoutBinding

class CustomSingleSelectView<T>(activity: Activity) : CustomSelectView<T>(activity) {

    private val viewBinding = CustomSingleSelectLayoutBinding.inflate(LayoutInflater.from(activity))
    private val titleAdapter = ItemContainerTitleAdapter<T>(R.layout.item_data_tree_title_layout)
    private val itemAdapter = ItemContainerAdapter<T>(R.layout.item_custom_single_select_layout)

    var listener: CustomSingleSelectListener<T>? = null
    /**
     * Set by a select tap and cleared on any level change; confirm reads it.
     */
    private var selectItem: ItemContainer<T>? = null

    init {
        viewBinding.backBtn.setOnClickListener {
            activity.finish()
        }
        viewBinding.pageTitleTv.text = I18Utils.getString(this, R.string.module_select_aaaz)

        initTitleView(viewBinding.titleList, titleAdapter)
        initItemView(viewBinding.itemList, itemAdapter)

        titleAdapter.setOnItemClickListener { _, _, i ->
            onTitleClick(i, titleAdapter)
            val titleItem = titles[i]
            listener?.requestDataByItem(titleItem.item)
            viewBinding.selectedContentTv.text =
                    I18Utils.getString(this, R.string.module_select_aaae) + ":"
            // The label keeps only its prefix, matching selectItem being null.
            selectItem = null
        }

        // Child clicks come only from the two ids the row adapter registers in convert.
        itemAdapter.setOnItemChildClickListener { _, view, i ->
            val id = view.id
            val containerItem = items[i]
            if (id == R.id.btn_select_layout) {
                // Unchecks every row before checking the tapped one, so at most one row shows as
                // checked.
                itemAdapter.data.onEach {
                    it.checked = false
                }
                containerItem.checked = true
                itemAdapter.notifyDataSetChanged()
                viewBinding.selectedContentTv.text =
                        I18Utils.getString(this, R.string.module_select_aaae) + ":" +
                                containerItem.item.toString()
                selectItem = containerItem
            } else if (id == R.id.btn_next) {
                listener?.requestDataByItem(containerItem.item)
                titles.add(TitleContainer(containerItem.item))
                titleAdapter.notifyDataSetChanged()
                viewBinding.selectedContentTv.text =
                        I18Utils.getString(this, R.string.module_select_aaae) + ":"
                selectItem = null
            }
        }

        viewBinding.btnConfirm.setOnClickListener {
            // With nothing chosen, the tap is ignored.
            selectItem?.let {
                listener?.selectItem(it.item)
            }
        }
    }

    val view: View
        get() = viewBinding.root

    fun putData(data: List<T>?) {
        putData(itemAdapter, data)
    }

    fun setNewData(data: List<ItemContainer<T>>?) {
        setNewData(itemAdapter, data)
    }

}
