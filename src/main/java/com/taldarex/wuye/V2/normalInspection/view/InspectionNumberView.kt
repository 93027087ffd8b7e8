/*
 * Declares hooks to reset inspection and waiting-list counts and to supply the project id and sort
 * order.
 */
package com.taldarex.wuye.V2.normalInspection.view

interface InspectionNumberView {
    fun resetInspectionNumber(projectId: Int, sum: Int)

    fun resetWaitListNumber()

    fun getProjectId(): String

    fun getSortOrder(): String


}
