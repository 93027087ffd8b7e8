/*
 * Singleton field-work off-work state in green. Its prompt is whatever address holds, and because
 * the object is shared, a changed address appears everywhere it is read.
 */
package com.taldarex.wuye.V2.attendance.status

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat

import com.taldarex.wuye.R
import com.taldarex.wuye.V2.app.App

object OutOffWorkClockInStatus : OutWorkClockInStatus() {
    /**
     * Same green pair as OutStartWorkClockInStatus, resolved on first access through
     * App.myApplication.
     */
    override var mainColor: Int = ActivityCompat.getColor(App.myApplication, R.color.color_59C261)
    override var bgColor: Int = ActivityCompat.getColor(App.myApplication, R.color.color_EBF8EC)

    override var mainText: String = "外勤下班"

    override var prompt: String = ""
        get() = address

    override fun isSmallViewShow(imageLeft: ImageView, imageRight: ImageView, restartLocation: TextView) {
        imageLeft.visibility = View.VISIBLE
        imageLeft.setImageResource(R.mipmap.pass_green_icon)
        imageRight.setImageResource(R.mipmap.correct_blue_icon)
        restartLocation.visibility = View.VISIBLE
    }
}
