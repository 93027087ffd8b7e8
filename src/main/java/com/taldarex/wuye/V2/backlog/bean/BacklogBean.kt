/*
 * Holds one backlog task record as an immutable value, with audit fields, approval and task
 * identifiers, status and its description, details of who started the task, the source system's
 * name and icon, and PC and H5 page URLs.
 */
package com.taldarex.wuye.V2.backlog.bean

/**
 * Every property is non-null, and only priority and type are Int. As a data class, equality,
 * hashing and copy cover all properties.
 */
data class BacklogBean(
    val createUser: String,
    val createTime: String,
    val updateUser: String,
    val updateTime: String,
    val delFlag: String,
    val id: String,
    val approveId: String,
    val formName: String,
    val userId: String,
    val userName: String,
    val taskId: String,
    val taskName: String,
    val priority: Int,
    val status: String,
    val statusDesc: String,
    val type: Int,
    val type1: String,
    val type2: String,
    val startTime: String,
    val startUserName: String,
    val startDepartment: String,
    val startCompany: String,
    val appCode: String,
    /**
     * 接入系统id
     */
    val clientId: String,
    val pcUrl: String,
    val h5Url: String,
    val taskTime: String,
    val finishTime: String,
    val systemName:String,
    val systemAbbreName:String,
    val systemAppIcon:String,
)
