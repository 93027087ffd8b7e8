/*
 * Callback through which a screen receives the nullable string result of code creation.
 */
package com.taldarex.wuye.V3.fixedAssets.view

import com.taldarex.base.base.BaseView

interface FixedAssetsCodeCreateView: BaseView{
    fun codeCreate(data: String?)
}
