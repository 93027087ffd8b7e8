/*
 * View that receives the nullable string result of a rectify dispatch, on top of BaseView.
 */
package com.taldarex.wuye.sas.quality.view

import com.taldarex.base.base.BaseView

interface DispatchRectifyView : BaseView {
    fun dispatchRectify(data: String?)

}
