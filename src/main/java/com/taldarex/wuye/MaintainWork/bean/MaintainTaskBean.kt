/*
 * Holds one maintenance task, with its equipment lists, counts and plan dates, persisted through
 * LitePal and passable as Serializable; equality and hashing rest on id alone, so other fields
 * never affect identity.
 */
package com.taldarex.wuye.MaintainWork.bean

import java.io.Serializable
import java.util.Objects

import org.litepal.crud.LitePalSupport

open class MaintainTaskBean(
    var dealType: String = "", //处理方式
    var equiNum: Int? = 0,//设备数量
    var finishNum: Int = 0,//完成
    var waitNum: Int = 0,//待完成
    val equiVOList: MutableList<EquipmentListBean>? = ArrayList(),
    var id: Long = 0L,
        var beanId: String? = "",//和接口的Id对应
    var memo: String = "",//巡检记录备注
        var name: String = "",//巡检单的名字
    var planEndDate: String = "",
    var planStartDate: String = "",
    var projectId: String = "",//项目id
        var principalId: String? = "",//排班组长的id
    var projectName: String = "",//项目名字
    var standardList: MutableList<EquipStandard> = ArrayList(),
    var startDate: String = "",
    var sumEquiNum: Int? = 0,//设备总数量
    var taskId: String = "",
        var scanInspectionPoint: Boolean? = false,
) : LitePalSupport(), Serializable {
    /** The account (open id) the task was downloaded for. */
    var openId: String? = null

    /**
     * Two beans whose ids are both 5 compare equal even when their names or counts differ, and two
     * unsaved beans with the default id 0 are equal too.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        val that = other as MaintainTaskBean
        val finalid = this.id
        val thatid = that.id
        return Objects.equals(finalid, thatid)
    }

    /**
     * Hashes only id, so the hash stays consistent with equals.
     */
    override fun hashCode(): Int {
        return Objects.hash(id)
    }
}
