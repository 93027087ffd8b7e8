/*
 * A single callback that receives the non-null string result of the add.
 */
package com.taldarex.wuye.renovation.view

import com.taldarex.base.base.BaseView

interface AddCheckSituationView : BaseView {
    /*
    * 新增抽查情况
    * */
    fun addCheckSituation(data: String)
}
