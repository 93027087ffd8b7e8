/*
 * Singleton state for a regular start-of-work clock-in. It shares OffWorkClockInStatus's blue
 * colors and icon layout and differs only in its label.
 */
package com.taldarex.wuye.V2.attendance.status

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat

import com.taldarex.wuye.R
import com.taldarex.wuye.V2.app.App

object StartWorkClockInStatus : ClockInStatus() {
    override var mainColor: Int = ActivityCompat.getColor(App.myApplication, R.color.color_0076FF)
    override var bgColor: Int = ActivityCompat.getColor(App.myApplication, R.color.color_EEF5FF)

    override var mainText: String = "上班打卡"

    /**
     * Reads return address, so a value stored through resetPrompt is not what callers see.
     */
    override var prompt: String = ""
        get() = address

    override fun isSmallViewShow(imageLeft: ImageView, imageRight: ImageView, restartLocation: TextView) {
        imageLeft.visibility = View.VISIBLE
        imageLeft.setImageResource(R.mipmap.pass_green_icon)
        imageRight.setImageResource(R.mipmap.correct_blue_icon)
        restartLocation.visibility = View.VISIBLE
    }
}
