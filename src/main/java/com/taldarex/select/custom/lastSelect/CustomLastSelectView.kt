/*
 * Drill-down picker where only rows flagged isLast can be chosen, and tapping any other row
 * descends into it. The view never loads rows itself: it asks listener for a level's children and
 * waits for the caller to pass them back through putData or setNewData. Tapping a breadcrumb trims
 * the trail to that level and asks for its rows again.
 */
package com.taldarex.select.custom.lastSelect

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
import com.taldarex.select.databinding.CustomLastSelectLayoutBinding

class CustomLastSelectView<T>(activity: Activity) : CustomSelectView<T>(activity) {

    private val viewBinding = CustomLastSelectLayoutBinding.inflate(LayoutInflater.from(activity))
    private val titleAdapter = ItemContainerTitleAdapter<T>(R.layout.item_data_tree_title_layout)
    private val itemAdapter = ItemContainerAdapter<T>(R.layout.item_custom_last_single_layout)

    var listener: CustomSingleSelectListener<T>? = null

    init {
        viewBinding.backBtn.setOnClickListener {
            activity.finish()
        }
        viewBinding.pageTitleTv.text = I18Utils.getString(this, R.string.module_select_aaaz)

        initTitleView(viewBinding.titleList, titleAdapter)
        initItemView(viewBinding.itemList, itemAdapter)

        titleAdapter.setOnItemClickListener { _, _, i ->
            onTitleClick(i, titleAdapter)
            // After trimming, titles[i] is the last level; for the root this passes a null item.
            val titleItem = titles[i]
            listener?.requestDataByItem(titleItem.item)
        }

        // Opening a level here adds a breadcrumb and requests the new level's data.
        itemAdapter.setOnItemClickListener { _, _, i ->
            val containerItem = items[i]
            if(containerItem.isLast) {
                listener?.selectItem(containerItem.item)
            } else {
                // The old rows stay on screen until the caller supplies the new level.
                titles.add(TitleContainer(containerItem.item))
                titleAdapter.notifyDataSetChanged()
                listener?.requestDataByItem(containerItem.item)
            }
        }
    }

    val view: View
        get() = viewBinding.root

    fun putData(data: List<T>?) {
        // Wraps raw values with ItemContainer's one-argument constructor; setNewData instead takes
        // containers the caller built, for example to set isLast.
        putData(itemAdapter, data)
    }

    fun setNewData(data: List<ItemContainer<T>>?) {
        setNewData(itemAdapter, data)
    }

}
