/*
 * Immutable, serializable record of one bill: its state and type, its from and to sides with ids,
 * names and dates, plan dates, an equipment count and a person list.
 */
package com.taldarex.wuye.MaintainWork.bean

import java.io.Serializable

/**
 * Java serialization of an instance succeeds only if the list and every Person in personList are
 * serializable; otherwise writing it throws NotSerializableException.
 */
data class TransferReinforceBean(
    val billState: String,
    val billType: String,
    val equiNum: Int,
    val fromDate: String,
    val fromId: String,
    val fromName: String,
    val id: String,
    val memo: String,
    val modelId: String,
    val name: String,
    val personList: List<Person>,
    val planEndDate: String,
    val planStartDate: String,
    val projectName: String,
    val toDate: String,
    val toId: String,
    val toName: String,
    val traResonId: String,
    val traResonName: String
) : Serializable
