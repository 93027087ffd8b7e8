/*
 * Records whether data of one type was downloaded for a user and project, persisted through
 * LitePal.
 */
package com.taldarex.wuye.V2.works.work_order.bean

import java.io.Serializable

import org.litepal.crud.LitePalSupport

data class SynchronizeDataStatus(
    var userId: String = "",
    var projectId: String = "",
    var type: String = "",
    var downloaded: Boolean = false,
    var id: Long = 1L
) : LitePalSupport(), Serializable
