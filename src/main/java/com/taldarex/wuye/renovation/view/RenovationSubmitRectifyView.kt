/*
 * Extends RenovationSubmitView, so implementers must provide submitResult as well as
 * submitRectify.
 */
package com.taldarex.wuye.renovation.view

interface RenovationSubmitRectifyView : RenovationSubmitView {
    fun submitRectify(data: String?)
}
