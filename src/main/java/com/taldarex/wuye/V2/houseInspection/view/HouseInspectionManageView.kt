/*
 * View contract with two result callbacks, one for receiving a house and one for the inspection
 * receiver details, both possibly null.
 */
package com.taldarex.wuye.V2.houseInspection.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionReceiverBean
import com.taldarex.wuye.V2.houseInspection.bean.HouseReceiveResultBean

interface HouseInspectionManageView : BaseView{

    fun receiveHouseResult(data: HouseReceiveResultBean?)

    fun getHouseInspectionReceiver(data: HouseInspectionReceiverBean?)

}
