/*
 * Callback receiving the nullable string result of a discard request.
 */
package com.taldarex.wuye.V3.fixedAssets.view

import com.taldarex.base.base.BaseView

interface FixedAssetsDiscardView: BaseView{
    fun requestFixedAssetsDiscard(data: String?)
}
