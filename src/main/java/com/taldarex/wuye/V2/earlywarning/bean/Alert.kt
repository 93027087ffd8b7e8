/*
 * Immutable pair of title and body strings, compared by value.
 */
package com.taldarex.wuye.V2.earlywarning.bean

data class Alert(
    val body: String,
    val title: String
)
