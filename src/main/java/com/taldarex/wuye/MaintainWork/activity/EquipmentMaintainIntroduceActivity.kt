/*
 * Shows an introduction screen, and when the view is initialized it fills the tv_introduce_hint
 * text view with a localized string looked up through I18Utils.
 */
package com.taldarex.wuye.MaintainWork.activity

import com.taldarex.base.base.BasePresenter
import android.widget.TextView
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R

class EquipmentMaintainIntroduceActivity : BaseActivity<BasePresenter<*, *>>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_introduce
    }

    override fun initView() {
        val title = I18Utils.getString(this, R.string.app_acgz)
        findViewById<TextView>(R.id.tv_introduce_hint).text = title
    }
}
