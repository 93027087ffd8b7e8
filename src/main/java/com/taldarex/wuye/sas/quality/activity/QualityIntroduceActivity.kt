/*
 * Shows a fixed introduction text for the quality module: it loads the activity_introduce layout
 * and fills its hint view with a localized string, with no presenter work.
 */
package com.taldarex.wuye.sas.quality.activity

import android.widget.TextView

import com.taldarex.base.base.BasePresenter
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R

class QualityIntroduceActivity : BaseActivity<BasePresenter<*, *>>() {

  override fun getLayoutId(): Int {
    return R.layout.activity_introduce
  }

  override fun initView() {
    val introduce = I18Utils.getString(this@QualityIntroduceActivity, R.string.app_acrl)
    (findViewById<TextView>(R.id.tv_introduce_hint)).text = introduce
  }
}
