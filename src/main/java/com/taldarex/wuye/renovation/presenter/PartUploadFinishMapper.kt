/*
 * Flags each point of the first bean as upload-finished, saves it by id, then returns the exact
 * success text that SubmitInspectionDataObserver and SubmitPartDataResultObserver compare against.
 */
package com.taldarex.wuye.renovation.presenter

import com.taldarex.wuye.renovation.bean.RenovationInspectionBean

internal object PartUploadFinishMapper : (List<RenovationInspectionBean>) -> String {
    override fun invoke(it: List<RenovationInspectionBean>): String {
        it.get(0).decorateBillInspectionPoints?.forEach {
            it.uploadFinish = true
            it.update(it.id)
        }
        return "巡检数据上传成功"
    }
}
