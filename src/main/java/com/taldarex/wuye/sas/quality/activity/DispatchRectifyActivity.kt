/*
 * Reuses the user picker to assign a rectification. setBackValue sends the chosen user's id and
 * name, together with the rectifyId extra, to the presenter instead of returning the choice. The
 * dispatchRectify callback then shows a toast and finishes with RESULT_OK and no data.
 */
package com.taldarex.wuye.sas.quality.activity

import android.app.Activity
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.sas.plan.bean.UserInfoBean
import com.taldarex.wuye.sas.quality.view.DispatchRectifyView
import com.taldarex.wuye.widget.CommonToast

class DispatchRectifyActivity : ChoiceRoleActivity(),DispatchRectifyView {

    private var rectifyId = ""

    override fun initData() {
        super.initData()
        rectifyId = intent.getStringExtra("rectifyId") ?: ""
    }

    override fun setBackValue(singleLine: UserInfoBean) {
        resetToFirstLoad()
        mPresenter.dispatchRectify(singleLine.id,singleLine.realName,rectifyId)
    }

    override fun dispatchRectify(data: String?) {
        CommonToast.getInstance(I18Utils.getString(this, R.string.app_acji)).show()
        setResult(Activity.RESULT_OK)
        finish()
    }
}
