package com.taldarex.wuye.V2.houseInspection.presenter

import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionStatusBean
import com.taldarex.wuye.V2.houseInspection.bean.HousePatternTreeBean

import kotlin.jvm.functions.Function2

internal object HouseTreeAssembler : Function2<List<HousePatternTreeBean>, List<HouseInspectionStatusBean>, List<HousePatternTreeBean>> {
    override fun invoke(t1: List<HousePatternTreeBean>, t2: List<HouseInspectionStatusBean>): List<HousePatternTreeBean> {
        // Status is merged only when both lists are non-empty; otherwise the tree comes back
        // unchanged. The input list itself is mutated and returned, not copied.
        if (t1.isNotEmpty() && t2.isNotEmpty()) {
            t1.forEach {
                it.assembleHouseStatusData(t2)
            }
        }
        return t1
    }
}
