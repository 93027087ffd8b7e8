/*
 * Unlike most contracts here, it does not extend BaseView and only receives downloaded acceptance
 * records.
 */
package com.taldarex.wuye.renovation.view

import com.taldarex.wuye.renovation.bean.RenovationAcceptanceBean

interface RenovationAcceptanceListView {
    //下载验收数据
    fun downloadAcceptanceData(list: List<RenovationAcceptanceBean>)
}
