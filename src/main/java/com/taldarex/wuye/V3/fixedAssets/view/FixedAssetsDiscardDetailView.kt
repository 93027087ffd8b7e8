/*
 * Callback for a screen showing one discard record, which FixedAssetsRecordPresenter calls only
 * when the view implements this interface.
 */
package com.taldarex.wuye.V3.fixedAssets.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsDiscardRecordDetail

interface FixedAssetsDiscardDetailView:BaseView {
    fun requestFixedAssetsDiscardDetail(data: FixedAssetsDiscardRecordDetail)
}
