/*
 * Base bean holding a task name and planned and actual day counts, with display strings built from
 * them on each read.
 */
package com.taldarex.wuye.V2.plan_performance.bean

import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import java.io.Serializable

open class TaskNameBean : Serializable {
    var taskName:String=""
    var taskNameRation:String=""
    /**
     * The name shown is the two parts joined with no separator.
     */
    val taskNameStr get() =taskName+taskNameRation
    var taskDays:Int?=0
    var actualTaskDays:Int?=0
    val taskDayStr get():String{
        return StringBuilder().run {
            // With no actual count, only the planned days and then the unit text are written, for
            // example 5 followed by the unit.
            if (actualTaskDays==null) {
                append(taskDays)
            }else{
                // With both counts, for example taskDays 5 and actualTaskDays 3, this gives 5, the
                // unit, "|", the label, then 3, and the final unit follows.
                append(taskDays).append(I18Utils.getString(this@TaskNameBean, R.string.app_adiv))
                .append("|").append(I18Utils.getString(this@TaskNameBean, R.string.app_aawxa))
                .append(actualTaskDays)
            }
            append(I18Utils.getString(this@TaskNameBean, R.string.app_adiv))
        }.toString()
    }

}
