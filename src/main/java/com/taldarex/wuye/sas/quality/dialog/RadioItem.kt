/*
 * Pairs a list value with its checked flag for the radio list.
 */
package com.taldarex.wuye.sas.quality.dialog

data class RadioItem<T>(
        var data: T,
        var checked: Boolean = false
)
