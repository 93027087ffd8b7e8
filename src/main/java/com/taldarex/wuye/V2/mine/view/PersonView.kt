/*
 * Contract a screen implements to receive one staff member's details, which may arrive as null.
 */
package com.taldarex.wuye.V2.mine.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.mine.bean.UserDetail

interface PersonView:BaseView{
    fun getStaffDetail(data:UserDetail?)
}
