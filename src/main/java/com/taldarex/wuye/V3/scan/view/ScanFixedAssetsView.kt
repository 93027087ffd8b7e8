/*
 * Receives the scanned fixed-asset ledger list, which may be null.
 */
package com.taldarex.wuye.V3.scan.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsLedger

interface ScanFixedAssetsView : BaseView {
    fun fixedAssetVoList(data: List<FixedAssetsLedger>?)
}
