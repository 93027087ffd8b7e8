/*
 * Shows a static introduction screen for inspection orders, putting a localized string resource
 * into the hint text view, with no dedicated presenter.
 */
package com.taldarex.wuye.renovation.activity

import android.widget.TextView
import com.taldarex.base.base.BasePresenter
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R

/**
 * Description:巡检单简介
 */
class RenovationInspectionIntroduceActivity : BaseActivity<BasePresenter<*, *>>() {

    override fun initView() {
        // 修改 显示文本
        val text = I18Utils.getString(this, R.string.app_adnd)
        findViewById<TextView>(R.id.tv_introduce_hint).text = text
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_renovation_inspection_introduce
    }
}
