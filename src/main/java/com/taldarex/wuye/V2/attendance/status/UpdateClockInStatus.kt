/*
 * Sealed base for the update-button states; resetPrompt stores the text and returns the same
 * object for chaining.
 */
package com.taldarex.wuye.V2.attendance.status

import android.widget.TextView

sealed class UpdateClockInStatus {
    open var prompt: String = ""

    fun resetPrompt(prompt: String): UpdateClockInStatus {
        this.prompt = prompt
        return this
    }

    abstract fun showUpdateButton(update: TextView)

}
