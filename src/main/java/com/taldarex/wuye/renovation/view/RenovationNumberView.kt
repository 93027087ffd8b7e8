/*
 * Reports an Int count for a status string and, unlike most contracts here, does not extend
 * BaseView.
 */
package com.taldarex.wuye.renovation.view

interface RenovationNumberView {
    fun getRenovationListNumber(number: Int, status: String)
}
