/*
 * Gives subclasses mutable result and memo strings, both empty by default.
 */
package com.taldarex.wuye.renovation.bean

abstract class AcceptanceItemSave {
    var result: String = ""
    var memo: String = ""
}
