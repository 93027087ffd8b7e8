/*
 * Holds one dictionary entry and is Serializable, so it can be passed whole; its text form is only
 * the value.
 */
package com.taldarex.wuye.sas.quality.bean

import java.io.Serializable

data class DictionaryType(var code: Int = 0,
                          val dictType: String?,
                          val dictValue: String?,
                          val id: String?,
                          val sealed: Boolean = false,
                          val tenantId: String?):Serializable{
    override fun toString(): String {
        // Prints "null" when dictValue is null, because toString is called on a nullable receiver;
        // this replaces the data class's field-by-field text.
        return dictValue.toString()
    }
}
