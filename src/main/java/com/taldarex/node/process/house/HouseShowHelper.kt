/*
 * Turns a list of floors into the row, column-title and cell lists of a HouseListAdapter, and
 * remembers the house the user picked. putData rebuilds all three lists and pushes them with
 * setAllData. The constructor hooks the adapter's click listener so that taps update the
 * remembered house.
 */
package com.taldarex.node.process.house

import com.taldarex.node.process.bean.HouseRecord
import com.taldarex.node.process.bean.HouseRecordVO

/**
 * 项目查房展示数据整理类
 */
class HouseShowHelper(private val houseListAdapter: HouseListAdapter) {

    private var _checkedHouse: HouseRecordVO? = null

    val checkedHouse: HouseRecordVO?
        get() {
            // A tap that unchecks a house still stores it, so the checked flag is tested here and
            // null is returned once nothing is checked.
            return if (_checkedHouse != null && _checkedHouse!!.checked) {
                _checkedHouse
            } else {
                null
            }
        }


    private val leftTitles: MutableList<HouseRecord> = mutableListOf()

    private val topTitles: MutableList<String> = mutableListOf<String>()

    private val houseDatas = mutableListOf<MutableList<HouseRecordVO>>()

    init {
        houseListAdapter.onHouseClickListener = object: HouseListAdapter.OnHouseClickListener {
            override fun onHouseClick(floorData: HouseRecord, houseData: HouseRecordVO) {
                _checkedHouse = houseData
            }
        }
    }

    fun putData(showData: List<HouseRecord>?) {
        _checkedHouse = null
        topTitles.clear()
        leftTitles.clear()
        houseDatas.clear()

        if (showData.isNullOrEmpty()) {
            // Null or empty input still pushes the cleared lists, so the panel shows nothing.
            houseListAdapter.setAllData(leftTitles, topTitles, houseDatas)
            return
        }

        //每层最多房间数
        var maxColum = 0

        showData.forEach { item ->
            //楼层数据为空，不添加
            val houseRecordVOList = item.houseRecordVOList ?: return@forEach

            // Houses are copied into a new list, so the padding below does not grow the floor's
            // own houseRecordVOList.
            val houses = mutableListOf<HouseRecordVO>()
            houses.addAll(houseRecordVOList)
            if (houses.isEmpty()) {
                return@forEach
            }

            leftTitles.add(item)
            houseDatas.add(houses)

            if (maxColum < houses.size) {
                maxColum = houses.size
            }
        }

        //置空占位
        houseDatas.forEach { datas ->
            if (datas.size < maxColum) {
                for (i in datas.size until maxColum) {
                    datas.add(HouseRecordVO())
                }
            }
        }


        //行标题
        for (i in 1..maxColum) {
            topTitles.add(i.toString())
        }

        houseListAdapter.setAllData(leftTitles, topTitles, houseDatas)
    }




}
