/*
 * Callback receiving one page of FixedAssetsLedger entries wrapped in PagingBean, for a paged
 * ledger list.
 */
package com.taldarex.wuye.V3.fixedAssets.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsLedger

interface FixedAssetsLedgerView:BaseView {
    fun requestFixedAssetsLedgerList(data: PagingBean<FixedAssetsLedger>)
}
