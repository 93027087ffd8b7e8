package com.taldarex.node.warehouse.dialog

/**
 * 单选数据bean
 */
data class RadioItem<T>(var data: T, var checked: Boolean = false)
