/*
 * Receives the non-null string result of deleting a rectification.
 */
package com.taldarex.wuye.renovation.view

import com.taldarex.base.base.BaseView

interface RenovationRectifyDeleteView : BaseView {
    fun deleteResult(data: String)
}
