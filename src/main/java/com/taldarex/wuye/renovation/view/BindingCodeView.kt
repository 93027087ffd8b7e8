/*
 * Receives scan points as a mutable ArrayList of RenovationInspectionBean.
 */
package com.taldarex.wuye.renovation.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.renovation.bean.RenovationInspectionBean
import java.util.ArrayList

interface BindingCodeView : BaseView {
    /*
    * 获取扫码点
    * */
    fun getScanPoints(datas: ArrayList<RenovationInspectionBean>)
}
