/*
 * Combines the recipient-record and code-creation callbacks with one for the nullable replace
 * result.
 */
package com.taldarex.wuye.V3.fixedAssets.view

interface FixedAssetsReplaceView: FixedAssetsRecipientView,FixedAssetsCodeCreateView{
    fun requestFixedAssetsReplace(data: String?)
}
