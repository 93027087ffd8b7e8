/*
 * Declares a single callback that delivers the transfer outcome as a plain string.
 */
package com.taldarex.wuye.V2.normalInspection.view

import com.taldarex.base.base.BaseView

interface TransferInspectionView:BaseView {

    fun transferResult(result:String)
}
