/*
 * Adds a callback for the nullable return result to the inherited recipient-record callback.
 */
package com.taldarex.wuye.V3.fixedAssets.view

interface FixedAssetsReturnView: FixedAssetsRecipientView {
    fun requestFixedAssetsReturn(data: String?)
}
