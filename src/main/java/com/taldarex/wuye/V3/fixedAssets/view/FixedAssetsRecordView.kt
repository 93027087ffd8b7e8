/*
 * List callbacks that FixedAssetsRecordPresenter calls, where use records and discard records each
 * arrive as a PagingBean page. A screen implementing this interface therefore receives both kinds
 * of list.
 */
package com.taldarex.wuye.V3.fixedAssets.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsDiscardRecord
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsUseRecord

interface FixedAssetsRecordView: BaseView {
    fun requestFixedAssetsUseRecord(data: PagingBean<FixedAssetsUseRecord>)
    fun requestFixedAssetsDiscardRecord(data: PagingBean<FixedAssetsDiscardRecord>)
}
