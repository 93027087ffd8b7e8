/*
 * Plain value pair of a status string and an isTask flag.
 */
package com.taldarex.wuye.MaintainWork.bean

data class RefreshData(
    val status: String,
    val isTask: Boolean,
)
