/*
 * Extension properties turn raw state codes on inspection beans into Chinese display labels, and
 * the functions below expose them to Java under fixed JVM names. Bill states are matched against
 * RenovationStatus enum names, and point results are matched against literal codes.
 */
@file:JvmName("RenovationStatusKt")

package com.taldarex.wuye.renovation.bean

val RenovationInspectionBean.status
    get() = when (billState) {
        RenovationStatus.MISS_ORDER.name -> "待接单"
        RenovationStatus.RUNNING.name -> "进行中"
        RenovationStatus.COMPLETED.name -> "已完成"
        RenovationStatus.UN_START.name -> "未开始"
        else -> "待接单"
    }

val RenovationInspectionDetailBean.status
    get() = when (billState) {
        RenovationStatus.MISS_ORDER.name -> "待接单"
        RenovationStatus.RUNNING.name -> "进行中"
        RenovationStatus.COMPLETED.name -> "已完成"
        RenovationStatus.UN_START.name -> "未开始"
        else -> "待接单"
    }

val RenovationInspectionPointBean.pointStatus
    get() = when (inspectionResult) {
        "UN_COMPLETE" -> "未完成"
        "MISS_INSPECTION" -> "漏检"
        "COMPLETE" -> "已完成"
        "ABNORMAL" -> "异常"
        else -> "未完成"
    }

@JvmName("pointStatusOf")
fun getPointStatus(bean: RenovationInspectionPointBean) = bean.pointStatus

@JvmName("pointStatusOfThis")
fun RenovationInspectionPointBean.getPointStatus() = pointStatus

/**
 * Both overloads share the JVM name statusOf, and their parameter types differ, so the JVM
 * signatures stay distinct.
 */
@JvmName("statusOf")
fun getStatus(bean: RenovationInspectionBean) = bean.status

@JvmName("statusOf")
fun getStatus(bean: RenovationInspectionDetailBean) = bean.status

@JvmName("statusOfThis")
fun RenovationInspectionBean.getStatus() = status
