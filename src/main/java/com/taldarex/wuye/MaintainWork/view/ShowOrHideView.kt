/*
 * View toggling the section chosen by ShowOrHideType according to whether it has data.
 */
package com.taldarex.wuye.MaintainWork.view

import com.taldarex.base.base.IBaseView

/**
 * @Description: 查看是否显示
 */
interface ShowOrHideView : IBaseView {
    fun showOrHide(type: ShowOrHideType, hasData: Boolean)
}
