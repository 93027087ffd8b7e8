/*
 * View on top of BaseView with a no-argument success callback and an error callback that takes a
 * result string.
 */
package com.taldarex.wuye.sas.quality.view

import com.taldarex.base.base.BaseView

interface UploadFileView : BaseView  {
    fun uploadSuccess()
    fun loadError(result: String)
}
