/*
 * Holds one mutable picture path shared process-wide, initially empty.
 */
package com.taldarex.wuye.V2.main.util

object HomeConfig {
    var picturePath = ""
}
