/*
 * The callback takes no arguments, so no server result reaches the implementer through it.
 */
package com.taldarex.wuye.renovation.view

import com.taldarex.base.base.BaseView

interface RenovationUploadView : BaseView {
    //巡检数据上传成功后回调
    fun uploadSuccess()
}
