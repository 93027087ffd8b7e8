/*
 * Holds the detail of one inspection problem: the problem record, its site photos and its list of
 * HouseExaminationBillReformRetestVOS retest entries, all as val fields.
 */
package com.taldarex.wuye.V2.houseInspection.bean

import com.taldarex.wuye.V2.works.work_order.bean.FileInfoBean

/**
 * Unlike the child bean, degree defaults to 1, and both lists default to new empty ArrayLists
 * rather than null, so callers can iterate them without a null check.
 */
data class HouseInspectionRectifyDetailBean(
        //检查内容名称
        val contentName: String = "",
        //重要程度
        val degree: Int = 1,
        //现场问题图片
        val fileDocs: java.util.ArrayList<FileInfoBean> = java.util.ArrayList(),
        //复检列表
        val houseExaminationBillReformRetestVOS: java.util.ArrayList<HouseExaminationBillReformRetestVOS> = java.util.ArrayList(),
        //房间id
        val houseId: String = "",
        //房间全路径
        val houseName: String = "",
        val id: String = "",
        //问题描述
        val problemDesc: String = "",
        //复检状态
        val reformRetestStatus: String = "",
        //整改状态
        val reformStatus: String = "",
        //整改责任单位
        val responsibilityUnitName: String = "",
        //房间类型
        val roomTypeName: String = ""
)
