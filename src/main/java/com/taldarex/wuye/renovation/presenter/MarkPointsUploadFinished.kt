/*
 * Flags each inspection point of the list's first bean as upload-finished and saves it with
 * update(id); a null point list does nothing, and an empty list throws at get(0).
 */
package com.taldarex.wuye.renovation.presenter

import com.taldarex.wuye.renovation.bean.RenovationInspectionBean

internal object MarkPointsUploadFinished : (List<RenovationInspectionBean>) -> Unit {
    override fun invoke(list: List<RenovationInspectionBean>) {
        list.get(0).decorateBillInspectionPoints?.forEach {
            it.uploadFinish = true
            it.update(it.id)
        }
    }
}
