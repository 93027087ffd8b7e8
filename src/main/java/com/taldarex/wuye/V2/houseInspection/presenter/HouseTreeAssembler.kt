/*
 * Merges inspection status records into a house tree. Each top-level node gets the whole status
 * list through assembleHouseStatusData, and the same list instance is returned, so the change is
 * made in place.
 */
package com.taldarex.wuye.V2.houseInspection.presenter

import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionStatusBean
import com.taldarex.wuye.V2.houseInspection.bean.HousePatternTreeBean

import kotlin.jvm.functions.Function2

internal object HouseTreeAssembler : Function2<List<HousePatternTreeBean>, List<HouseInspectionStatusBean>, List<HousePatternTreeBean>> {
    override fun invoke(houseTree: List<HousePatternTreeBean>, statusList: List<HouseInspectionStatusBean>): List<HousePatternTreeBean> {
        // If either list is empty, the tree comes back untouched.
        if (houseTree.isNotEmpty() && statusList.isNotEmpty()) {
            houseTree.forEach {
                it.assembleHouseStatusData(statusList)
            }
        }
        return houseTree
    }
}
