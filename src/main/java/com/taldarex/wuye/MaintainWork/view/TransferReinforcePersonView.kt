/*
 * View callback receiving the TransferReinforcePersonBean list for one rantra record; the list is
 * never null.
 */
package com.taldarex.wuye.MaintainWork.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.MaintainWork.bean.TransferReinforcePersonBean

/**
 *@description 转理强制完成view层
 */
interface TransferReinforcePersonView : BaseView {
    fun personListByRantralId(mData: List<TransferReinforcePersonBean>)
}
