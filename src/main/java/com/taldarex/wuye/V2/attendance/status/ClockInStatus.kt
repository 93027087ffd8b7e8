/*
 * Base for the fixed set of clock-in states: each one supplies colors, a label, a prompt and the
 * small-icon layout, while opening the clock-in screen is shared. Both toClockInAction and
 * restartLocation start NewClockInActionActivity with the selected punch time. The caller's
 * onActivityResult then gets the result under REQUEST_CLOCK_IN_ACTION.
 */
package com.taldarex.wuye.V2.attendance.status

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView

import com.taldarex.wuye.V2.attendance.activity.NewClockInActionActivity
import com.taldarex.wuye.V2.attendance.bean.GoOutTime
import com.taldarex.wuye.V2.attendance.util.ClockInAdapterData
import com.taldarex.wuye.config.Constants

import java.io.Serializable

sealed class ClockInStatus : Serializable {

    open var mainColor: Int = 0

    open var bgColor: Int = 0

    open var mainText: String = ""

    open var prompt: String = ""

    /**
     * Returns the same instance for chaining. Subclasses whose prompt getter returns address still
     * read address after this call.
     */
    fun resetPrompt(prompt: String): ClockInStatus {
        this.prompt = prompt
        return this
    }

    open fun toClockInAction(context: Activity, data: ClockInAdapterData, goOutTime: GoOutTime?) {
        toNextPage(context, data, goOutTime)
    }

    open fun restartLocation(context: Activity, data: ClockInAdapterData, goOutTime: GoOutTime?) {
        toNextPage(context, data, goOutTime)
    }

    open var address: String = ""

    abstract fun isSmallViewShow(imageLeft: ImageView, imageRight: ImageView, restartLocation: TextView)

    private fun toNextPage(context: Activity, data: ClockInAdapterData, goOutTime: GoOutTime?) {
        val intent = Intent(context, NewClockInActionActivity::class.java)
        // Throws if clockInIndex is outside clockInList.
        val bean = data.clockInList[data.clockInIndex]
        intent.putExtra("clockInDetailBean", data.detailBean)
        intent.putExtra("isNormalClockIn", data.isNormalClockIn)
        intent.putExtra("currentPunchTime", bean)
        intent.putExtra("goOutTime", goOutTime)
        context.startActivityForResult(intent, Constants.REQUEST_CLOCK_IN_ACTION)
    }
}
