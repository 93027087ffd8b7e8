/*
 * Callback receiving the asset type tree as a list of FixedAssetsType, which may be null.
 */
package com.taldarex.wuye.V3.fixedAssets.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsType

interface FixedAssetsTypeView: BaseView {
    fun requestFixedAssetsTypeTree(data: List<FixedAssetsType>?)
}
