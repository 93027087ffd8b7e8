/*
 * Carries one inspection finding for a house, covering room type, checked content, responsible
 * unit, severity and rectification. It can be saved locally through LitePal and passed between
 * screens as Serializable.
 */
package com.taldarex.wuye.V2.houseInspection.bean

import com.taldarex.wuye.V2.works.work_order.bean.FileInfoBean

import java.io.Serializable
import java.util.ArrayList

import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

/**
 * picList is marked as ignored by LitePal, so the pictures are not written to the database with
 * the other fields.
 */
class HouseInspectionSubmitData(
        var id: Long = 1,
        var billId: String = "",//账单Id
        var isRectify: Boolean = false,//是否已整改
        var houseId: String = "",//房屋ID
        var houseName: String = "",//房屋名称
        var roomTypeId: String = "",//房屋类型ID
        var rooTypeName: String = "",//房屋类型名称
        var contentId: String = "",//检查内容ID
        var contentName: String = "",//检查内容名称
        var companyId: String = "",//责任单位
        var company: String = "",//责任单位
        var degree: Int = 1,//严重程度
        var problemDesc: String = "",//问题描述
        var problemResource: String = "",//问题来源
        var reformCount: Int = 0,//整改次数
        var reformDate: String = "",//整改时间
        var reformId: String = "",//责任人
        @Column(ignore = true)
        var picList: ArrayList<FileInfoBean>? = null //图片列表
) : LitePalSupport(), Serializable
