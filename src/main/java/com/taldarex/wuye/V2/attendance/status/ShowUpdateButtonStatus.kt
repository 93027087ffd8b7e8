/*
 * Update-button state that makes the update button visible.
 */
package com.taldarex.wuye.V2.attendance.status

import android.view.View
import android.widget.TextView

object ShowUpdateButtonStatus : UpdateClockInStatus() {
    override fun showUpdateButton(update: TextView) {
        update.visibility = View.VISIBLE
    }
}
