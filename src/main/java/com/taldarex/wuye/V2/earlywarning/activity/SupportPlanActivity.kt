/*
 * Shows the full text of the bundled asset support_plan.txt. initData opens the asset, reads it
 * into one string with the platform default charset through InputStreamReader, and puts it in the
 * content view; initView and onCreate add nothing beyond the base class.
 */
package com.taldarex.wuye.V2.earlywarning.activity

import android.os.Bundle

import com.taldarex.base.base.BaseModel
import com.taldarex.base.base.BasePresenter
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R

import kotlinx.android.synthetic.main.activity_support_plan.*

import java.io.InputStreamReader

import kotlin.io.readText

class SupportPlanActivity :BaseActivity<BasePresenter<BaseModel, *>>(){
    override fun initView() {

    }

    override fun initData() {
        val stream = assets.open("support_plan.txt")
        val data = InputStreamReader(stream).readText()
        content.text = data
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_support_plan
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
}
