/*
 * View callback receiving TransferReinforceInfoBean records looked up by model id.
 */
package com.taldarex.wuye.MaintainWork.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.MaintainWork.bean.TransferReinforceInfoBean

interface TransferReinforceInfoView : BaseView {
    fun listByModelId(mData: List<TransferReinforceInfoBean>)
}
