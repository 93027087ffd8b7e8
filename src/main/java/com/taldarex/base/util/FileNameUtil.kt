/*
 * Removes "(digits)" groups directly before a dot; null or blank gives empty.
 */
package com.taldarex.base.util

object FileNameUtil {

    fun getFileName(fileName: String?): String {
        return if (!fileName.isNullOrBlank()) {
            fileName.replace(Regex("\\([0-9]+\\)(?=\\.)"), "")
        } else ""
    }

}
