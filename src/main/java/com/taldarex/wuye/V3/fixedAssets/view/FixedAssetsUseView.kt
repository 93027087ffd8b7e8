/*
 * Callback receiving the nullable string result of a use request.
 */
package com.taldarex.wuye.V3.fixedAssets.view

import com.taldarex.base.base.BaseView

interface FixedAssetsUseView: BaseView{
    fun requestFixedAssetsUse(data: String?)
}
