/*
 * Builds the building filter bar: a one-tab indicator titled with the chosen building, a
 * horizontal list of buildings, and a button that opens or closes a grid popup of the same list.
 * Taps in either list go through change. It moves the checked flag to the tapped item, renames the
 * tab, refreshes the strip and reports the project and building ids to houseFilterView. Data
 * arrives through putBuildData. The popup is given buildList itself, so a position in either list
 * points to the same HouseTree.
 */
package com.taldarex.node.process.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldarex.base.util.TabPagerUtil
import com.taldarex.node.R
import com.taldarex.node.databinding.HouseFilterLayoutBinding
import com.taldarex.node.process.bean.HouseTree
import com.taldarex.node.process.bean.SelectProjectBean
import com.taldarex.node.process.view.HouseFilterView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class HouseFilterHelper(val context: Context, val selectProjectBean: SelectProjectBean) {

    private val viewBinding = HouseFilterLayoutBinding.inflate(LayoutInflater.from(context))

    private val buildAdapter: HouseFilterAdapter = HouseFilterAdapter(R.layout.item_house_filter_layout)

    private var buildList: MutableList<HouseTree> = arrayListOf()

    /**
     * Index 0 is overwritten in place with a building name, and the navigator must be notified
     * afterwards to redraw it.
     */
    private var titles = kotlin.collections.mutableListOf("楼栋")


    private val popupWindow: HouseFilterPopupWindow by lazy { HouseFilterPopupWindow(context) }

    var commonNavigator: CommonNavigator? = null

    init {
        viewBinding.buildRecyclerView.adapter = buildAdapter
        viewBinding.buildRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        commonNavigator = TabPagerUtil.initTabView(context, titles, viewBinding.magicIndicator, true, true) {
        }
        buildAdapter.setOnItemClickListener { _, _, position ->
            change(position)
        }
        popupWindow.listener = { change(it) }

        viewBinding.btnPopupFilter.setOnClickListener {
            showPopupWindow()
        }
    }

    /**
     * The position indexes buildList, which both adapters display, so the strip and the popup map
     * to the same item.
     */
    private fun change(position: Int) {
        if (buildList.isEmpty()) {
            return
        }
        val house = buildList[position]
        titles[0] = house.name
        commonNavigator?.notifyDataSetChanged()
        adapterChecked(buildList, position)
        buildAdapter.notifyDataSetChanged()
        // The project id is turned into a string. Nothing is reported while houseFilterView is
        // null.
        houseFilterView?.changeBuild("${selectProjectBean.id}", house.id)
    }

    /**
     * Only one item is checked after change runs. After putBuildData the flags are whatever the
     * data carried, so this may return null.
     */
    fun getBuildChecked(): HouseTree? {
        val trees = buildList.filter { it.checked }
        return if (trees.isNullOrEmpty()) {
            null
        } else {
            trees[0]
        }
    }


    var houseFilterView: HouseFilterView? = null

    /**
     * The button toggles the popup. The data is pushed again on each opening so the popup shows
     * the current list.
     */
    private fun showPopupWindow() {
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        } else {
            popupWindow.putData(buildList)
            popupWindow.showAsDropDown(viewBinding.btnPopupFilter)
        }
    }

    fun getView(): View {
        return viewBinding.root
    }

    /**
     * The list is refilled in place, so adapters that hold this list see the new items. Null or
     * empty data empties the strip but leaves the old tab title.
     */
    fun putBuildData(data: MutableList<HouseTree>?) {
        buildList.clear()
        if (!data.isNullOrEmpty()) {
            buildList.addAll(data)
            titles[0] = data[0].name
            commonNavigator?.notifyDataSetChanged()
        }
        buildAdapter.setNewData(buildList)
    }

    /**
     * checkIndex must be a valid index into data, otherwise the assignment throws.
     */
    private fun adapterChecked(data: MutableList<HouseTree>, checkIndex: Int) {
        data.forEach {
            it.checked = false
        }
        data[checkIndex].checked = true
    }
}
