/*
 * Models a building tree nested through child, where each node has a status that starts at a
 * preset label. assembleHouseStatusData overwrites the status on house nodes, and
 * getHouseDataByBuildingsId looks up a node by buildingsId.
 */
package com.taldarex.wuye.V2.houseInspection.bean

import java.io.Serializable

data class HousePatternTreeBean(
        var buildingsId: String = "",//	建筑id
        var buildingsName: String? = "",//	建筑名称
        var buildingsType: String? = "", //	建筑类型
        var checked: Boolean = false,
        var child: List<HousePatternTreeBean>? = null,
        var houseTypeId: String? = "",//户型id
        var houseTypeName: String? = "",//户型名称
        var id: String = "",//	id
        var parentBuildingsId: String = "",//父项id
        var parentId: String = "",
        var status: String = "未申领"//房屋状态
) : Serializable {

    /**
     * Searches only this node and its direct children, not deeper levels, and returns null when
     * none of them matches.
     */
    fun getHouseDataByBuildingsId(buildingsId: String): HousePatternTreeBean? {
        when {
            this.buildingsId == buildingsId -> {
                return this
            }
            child != null -> {
                child?.forEach {
                    if (it.buildingsId == buildingsId) {
                        return it
                    }
                }
            }
        }
        return null
    }

    /**
     * 将检查状态数据填入房屋节点
     */
    fun assembleHouseStatusData(statusList: List<HouseInspectionStatusBean>) {
        if (buildingsType.equals("house")) {
            // 房屋节点
            statusList.forEach {
                // Only the first status whose houseId equals this node's buildingsId is applied;
                // with no match the status keeps its prior value.
                if (it.houseId == this.buildingsId) {
                    status = it.examinationStatus
                    return
                }
            }
        } else {
            // Non-house nodes recurse into every child, so calling this on the root fills the
            // whole tree.
            this.child?.forEach {
                it.assembleHouseStatusData(statusList)
            }
        }
    }

    override fun toString(): String {
        return buildingsName ?: ""
    }

}
