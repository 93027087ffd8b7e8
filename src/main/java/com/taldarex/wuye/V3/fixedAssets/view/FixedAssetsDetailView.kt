/*
 * Receives an asset's detail either as FixedAssetsDetail or as FixedAssetsDetailLocal, and the two
 * same-named overloads are chosen by argument type.
 */
package com.taldarex.wuye.V3.fixedAssets.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsDetail
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsDetailLocal

interface FixedAssetsDetailView: BaseView {
    fun requestFixedAssetsDetail(data: FixedAssetsDetail)
    fun requestFixedAssetsDetail(data: FixedAssetsDetailLocal)
}
