/*
 * Callback delivering a list of FixedAssetsDetailLocal items to an inventory screen, and
 * FixedAssetsInventoryOperationView extends it.
 */
package com.taldarex.wuye.V3.fixedAssets.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsDetailLocal

interface FixedAssetsInventoryLocalView:BaseView{
    fun requestFixedAssetsInventoryLocal(data: List<FixedAssetsDetailLocal>)
}
