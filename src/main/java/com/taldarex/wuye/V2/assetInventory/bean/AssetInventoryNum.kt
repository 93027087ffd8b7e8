/*
 * Groups five non-nullable Int counts, one per bill or progress state.
 */
package com.taldarex.wuye.V2.assetInventory.bean

data class AssetInventoryNum(
    var billNum: Int,
    var completedNum: Int,
    var noStartNum: Int,
    var startIngNum: Int,
    var untreatedNum: Int
)
