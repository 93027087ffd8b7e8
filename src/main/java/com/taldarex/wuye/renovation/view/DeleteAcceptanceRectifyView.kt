/*
 * One callback that carries the non-null string result of the deletion.
 */
package com.taldarex.wuye.renovation.view

import com.taldarex.base.base.BaseView

interface DeleteAcceptanceRectifyView : BaseView {
    /*
   * 删除装修整改
   * */
    fun deleteRenovationAcceptanceRectify(data: String)
}
