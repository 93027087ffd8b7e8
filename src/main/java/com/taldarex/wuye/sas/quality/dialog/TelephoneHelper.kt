/*
 * Dials a contact number and asks first when there are two. Each helper builds one
 * RadioDialogFragment, sets its title, wires it to Utils.telephone, and reuses it on every call.
 */
package com.taldarex.wuye.sas.quality.dialog

import androidx.fragment.app.FragmentActivity
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.Utils
import com.taldarex.wuye.widget.CommonToast

class TelephoneHelper(val activity: FragmentActivity) {

    private val radioDialogFragment: RadioDialogFragment<String> = RadioDialogFragment()

    init {
        radioDialogFragment.title = I18Utils.getString(null, R.string.app_actd)

        radioDialogFragment.radioConfirmListener = {
            Utils.telephone(activity, it)
        }
    }

    /**
     * 拨打电话
     * @param phone
     * @param workPhone
     */
    fun telephone(phone: String?, workPhone: String?) {
        // If both numbers are present, the dialog shows them with phone preselected, because
        // firstChecked defaults to true. If only one is present, it is dialled directly. If
        // neither is present, a toast is shown.
        if (!phone.isNullOrBlank() && !workPhone.isNullOrBlank()) {
            radioDialogFragment.putData(mutableListOf(phone, workPhone))
            radioDialogFragment.show(activity.supportFragmentManager, "radioDialog")

        } else if (!phone.isNullOrBlank()) {
            Utils.telephone(activity, phone)
        } else if (!workPhone.isNullOrBlank()) {
            Utils.telephone(activity, workPhone)
        } else {
            CommonToast.getInstance(I18Utils.getString(null, R.string.app_acte)).show()
        }
    }

}
