/*
 * Contract for an item that exposes a read-only name string and id string; it does not extend
 * BaseView.
 */
package com.taldarex.wuye.sas.quality.view

interface SingleLine{
    val name: String
    val id: String
}
