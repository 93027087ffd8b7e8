/*
 * A file-private singleton function object that returns a new HouseOwnerModel each time it is
 * invoked.
 */
package com.taldarex.wuye.V2.houseInspection.presenter

import com.taldarex.wuye.V2.works.work_order.model.HouseOwnerModel

private object HouseOwnerModelFactory : () -> HouseOwnerModel {
    override fun invoke(): HouseOwnerModel {
        return HouseOwnerModel()
    }

}
