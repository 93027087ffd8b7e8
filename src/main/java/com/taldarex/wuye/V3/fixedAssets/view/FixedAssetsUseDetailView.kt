/*
 * Callback for one use-record detail, whose parameter is nullable even though
 * FixedAssetsRecordPresenter passes a non-null bean.
 */
package com.taldarex.wuye.V3.fixedAssets.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsUseRecordDetail

interface FixedAssetsUseDetailView:BaseView {
    fun requestFixedAssetsUseDetail(data: FixedAssetsUseRecordDetail?)
}
