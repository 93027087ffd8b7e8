/*
 * View on top of BaseView whose only callback, success, carries no data.
 */
package com.taldarex.wuye.sas.quality.view

import com.taldarex.base.base.BaseView

interface SuccessView : BaseView{
    fun success()
}
