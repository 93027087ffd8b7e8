/*
 * Singleton clock-in state for a late clock-in, shown in orange. Its colors, label and icon layout
 * feed the shared ClockInStatus display, and its prompt mirrors address.
 */
package com.taldarex.wuye.V2.attendance.status

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat

import com.taldarex.wuye.R
import com.taldarex.wuye.V2.app.App

object BeLateClockInStatus : ClockInStatus() {
    /**
     * The colors are resolved once, on first access to the object, so App.myApplication must
     * already be set by then.
     */
    override var mainColor: Int = ActivityCompat.getColor(App.myApplication, R.color.color_ff8f1f)
    override var bgColor: Int = ActivityCompat.getColor(App.myApplication, R.color.color_FFF2E5)

    override var mainText: String = "迟到打卡"

    override var prompt: String = ""
        get() = address

    override fun isSmallViewShow(imageLeft: ImageView, imageRight: ImageView, restartLocation: TextView) {
        imageLeft.visibility = View.VISIBLE
        imageLeft.setImageResource(R.mipmap.pass_green_icon)
        imageRight.setImageResource(R.mipmap.correct_blue_icon)
        restartLocation.visibility = View.VISIBLE
    }
}
