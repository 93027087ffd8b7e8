/*
 * Callback that delivers the personnel overview statistics, possibly null, to its screen.
 */
package com.taldarex.wuye.V2.earlywarning.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.earlywarning.bean.PersonStatisticBean

//人员概览
interface PersonStatisticsView:BaseView {
    fun getStatisticPersons(personStatisticBean: PersonStatisticBean?)
}
