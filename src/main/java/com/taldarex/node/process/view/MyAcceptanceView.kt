package com.taldarex.node.process.view

import com.taldarex.node.process.bean.AcceptanceTime

/**
 * Adds the not-submitted list and the batch submit result to the record list.
 */
interface MyAcceptanceView : AcceptanceRecordView {

    fun getNotSubmittedList(data: MutableList<AcceptanceTime>?)

    fun addTimesBatch(data: String?, submitData: MutableList<AcceptanceTime>?)
}
