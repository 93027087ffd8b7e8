/*
 * Receives the nullable string result of a transfer request.
 */
package com.taldarex.wuye.renovation.view

import com.taldarex.base.base.BaseView

interface RenovationTransferView : BaseView {
    fun transferResult(result: String?)
}
