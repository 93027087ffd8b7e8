package com.taldarex.wuye.unimpsdk

import android.app.Activity
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.main.bean.UserPageBean
import com.taldarex.wuye.widget.CommonToast

/**
 * Opens uni-app mini programs. The mini program runtime is not part of this build, so the page is
 * reported as unavailable.
 */
object UniMPManager {
    @JvmStatic
    fun openUniapp(activity: Activity?, page: UserPageBean) {
        // A null or finishing activity gets no toast.
        if (activity == null || activity.isFinishing) return
        // The message is the page name followed by the localized unavailable text.
        CommonToast.getInstance(page.pageName + " " + I18Utils.getString(activity, R.string.uniapp_unavailable)).show()
    }
}
