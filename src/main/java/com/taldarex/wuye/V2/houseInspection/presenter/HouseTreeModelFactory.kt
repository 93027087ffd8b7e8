/*
 * A file-private singleton function object that returns a new HouseTreeModel each time it is
 * invoked.
 */
package com.taldarex.wuye.V2.houseInspection.presenter

import com.taldarex.wuye.V2.works.work_order.model.HouseTreeModel

private object HouseTreeModelFactory : () -> HouseTreeModel {
    override fun invoke(): HouseTreeModel {
        return HouseTreeModel()
    }

}
