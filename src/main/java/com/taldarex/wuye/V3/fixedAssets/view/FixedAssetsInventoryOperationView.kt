/*
 * Adds delete, submit and inventory-all result callbacks to the inherited local inventory list
 * callback.
 */
package com.taldarex.wuye.V3.fixedAssets.view

interface FixedAssetsInventoryOperationView: FixedAssetsInventoryLocalView{
    fun deleteLocalInventoryData(data: String)
    fun submitInventoryData(data: String?)

    fun fixedAssetsInventoryAll(data: String)
}
