/*
 * Function object that builds a new WorkOrderOperationModel on every call, for use as a model
 * supplier.
 */
package com.taldarex.wuye.V2.houseInspection.presenter

import com.taldarex.wuye.V2.works.work_order.model.WorkOrderOperationModel

object HouseInspectionPresenterWorkOrderModel : () -> WorkOrderOperationModel {
    override fun invoke(): WorkOrderOperationModel {
        return WorkOrderOperationModel()
    }
}
