package com.taldarex.node.process.view

import com.taldarex.base.base.BaseView
import com.taldarex.node.process.bean.AcceptanceCheckItem

/**
 * Callbacks for creating an acceptance record.
 */
interface AcceptanceCreateView : BaseView{

    fun getCheckItems(data: MutableList<AcceptanceCheckItem>?)

    fun addTimes(data: String?)

    /**
     * Reports a save kept on the device, separate from the addTimes result.
     */
    fun saveLocal(data: String?)
}
