/*
 * Base submit callback, which RenovationSubmitRectifyView extends by adding submitRectify.
 */
package com.taldarex.wuye.renovation.view

import com.taldarex.base.base.BaseView

interface RenovationSubmitView : BaseView {
 fun submitResult(result: String?)
}
