/*
 * Wraps the possibly null InventoryDocBean to be deleted, as a Serializable object.
 */
package com.taldarex.wuye.V2.works.work_order.activity.v1.bean

import com.taldarex.wuye.V2.works.work_order.bean.InventoryDocBean
import java.io.Serializable

class DeleteItemEvent(var item: InventoryDocBean?):Serializable {
}
