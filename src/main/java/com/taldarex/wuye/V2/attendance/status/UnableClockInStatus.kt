/*
 * Singleton state for a slot that cannot be punched: grey colors, a yellow warning icon, and a tap
 * that only toasts the prompt. StatusUtil sets that prompt through resetPrompt, so the object
 * keeps the last value set until the next reset.
 */
package com.taldarex.wuye.V2.attendance.status

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.app.App
import com.taldarex.wuye.V2.attendance.bean.GoOutTime
import com.taldarex.wuye.V2.attendance.util.ClockInAdapterData
import com.taldarex.wuye.widget.CommonToast

object UnableClockInStatus : ClockInStatus() {
    override var bgColor: Int = ActivityCompat.getColor(App.getMyApplication(), R.color.color_EEEEEE)

    override var mainColor: Int = ActivityCompat.getColor(App.getMyApplication(), R.color.color_727171)

    override var mainText: String = "无法打卡"

    override fun isSmallViewShow(imageLeft: ImageView, imageRight: ImageView, restartLocation: TextView) {
        imageLeft.visibility = View.GONE
        imageRight.setImageResource(R.mipmap.warning_yellow_icon)
        restartLocation.visibility = View.GONE
        // The relocate button is hidden only when the prompt reports that location permission is
        // forbidden; any other prompt shows it.
        if (prompt.contains("定位权限被禁止")) {
            restartLocation.visibility = View.GONE
        } else {
            restartLocation.visibility = View.VISIBLE
        }
    }

    override fun toClockInAction(context: Activity, dataUtil: ClockInAdapterData, goOutTime: GoOutTime?) {
        // A blank prompt, as set by StatusUtil's fallback branches, shows no toast.
        if (prompt.isNotBlank()) {
            CommonToast.getInstance(prompt).show()
        }
    }

}
