package com.taldarex.wuye.MaintainWork.bean

import java.io.Serializable

import org.litepal.crud.LitePalSupport

/**
 * 设备台账列表bean类
 */
data class EquipmentListBean(
    //单据ID
    val billId:String,
    //单据状态
    var billState:String,
    var endDate:String?,
    val equiAreapubic:String?,
    //设备编码
    val equiCode:String,
    //设备台账ID
    val equiId:String,
    val extId:String?="",
    //设备安装位置
    val equiLocation:String,
    //巡检点位置
    val locationInfo:String,

    //设备名称
    val equiName:String,
    //巡检员编码
    val executorId:String,
    //巡检员名称
    val executorName:String,
    //条目ID
    var id:Long,
    var beanId: String?,
    //父ID
    var parentId: String?,
    //主键数据ID
    var principalId: String?,
    var latitude:String,
    var lockState:String,
    var longitude:String,
    var planEndDate: String,//计划完成时间
    var memo:String?="",
    var planStartDate:String,//计划开始时间
    val standardId:String,//标准ID
    val standardName:String,//标准名称
    val startDate:String,
    //项目名称
    var projectName:String?,
    //任务标题
    var taskName:String?,

    //是否勾中
    var checked:Boolean?,
    //设备类型ID
    var equiAreapubicId:String?,
    //设备类型名称
    var equiAreapubicName:String?,
    //异常ID
    var abnormalId:String="",
    //异常描述
    var abnormalName:String="",
    //巡检方式
    var inspectionWay:String="",
    //nfc标签
    var nfcCode:String="",
    //是否已生成维修单
    var reportedForRepair:Boolean=false,
    //检查项编号
    var inspectionPointCode:String?="",
    //检查项ID
    var inspectionPointId:String?="",
    //检查项名称
    var inspectionPointName:String?="",


    ):LitePalSupport(),
    Serializable {

    /**
     * LitePal builds rows by reflection and needs a no-argument constructor, so this fills every
     * required parameter by position. All strings start empty, id starts at 0, and checked starts
     * null rather than false. Parameters from abnormalId onward keep their declared defaults.
     * Adding, removing or reordering a required parameter shifts these positional values, so this
     * list must change with it.
     */
    /** Points of one temporary task are finished together. */
    var tempTaskId: String? = null

    constructor() : this(
        "", "", "", "", "", "", "", "", "", "", "", "", 0L, "", "", "", "", "", "", "", "", "", "", "", "", "", "",
        null, "", ""
    )
}
