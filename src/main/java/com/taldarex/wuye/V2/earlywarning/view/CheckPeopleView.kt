/*
 * Callback that hands the personnel list screen a nullable list of people.
 */
package com.taldarex.wuye.V2.earlywarning.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.earlywarning.bean.PersonBean

//查看人员列表
interface CheckPeopleView:BaseView {
    fun getPerson(result: List<PersonBean>?)
}
