/*
 * Pairs a Boolean query, isAutoLoad, with autoLoad, an action that takes no arguments.
 */
package com.taldarex.wuye.renovation.view

import com.taldarex.base.base.BaseView

interface RenovationRectifyAutoLoadView : BaseView {
    fun isAutoLoad():Boolean

    fun autoLoad()
}
