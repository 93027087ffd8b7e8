/*
 * Declares the callbacks for an inspection detail screen: user data, inspection detail and the
 * point list, each nullable, plus a deletion callback that takes no argument.
 */
package com.taldarex.wuye.V2.normalInspection.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.mine.bean.UserDetail
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionDetail
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionPoint

interface NormalInspectionDetailView : BaseView {
    fun getUserDetail(data: UserDetail?)

    fun getInspectionPointList(data: MutableList<NormalInspectionPoint>?)

    fun getNormalInspectionDetail(data: NormalInspectionDetail?)

    fun deleteDetail()
}
