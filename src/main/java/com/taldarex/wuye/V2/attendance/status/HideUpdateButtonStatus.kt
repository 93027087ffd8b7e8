/*
 * Update-button state that hides the button and frees its layout space with GONE.
 */
package com.taldarex.wuye.V2.attendance.status

import android.view.View
import android.widget.TextView

object HideUpdateButtonStatus : UpdateClockInStatus() {
    override fun showUpdateButton(update: TextView) {
        update.visibility = View.GONE
    }
}
