/*
 * Maps a finished-data upload response to a fixed success string, after deleting the
 * already-uploaded records from the local database.
 */
package com.taldarex.wuye.sas.quality.presenter

import com.taldarex.base.base.HttpResult
import com.taldarex.wuye.sas.quality.util.QualityDbHelper

internal object DeleteFinishDataMapper : (HttpResult<String>) -> String {
    override fun invoke(httpResult: HttpResult<String>): String {
        //清除已上传完成的数据
        QualityDbHelper.getInstance().deleteUploadFinishData()
        return "成功"
    }
}
