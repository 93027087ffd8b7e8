/*
 * Gives tree items one read-only extra string.
 */
package com.taldarex.select.bean

interface ITreeExtra {
    val extra:String
}
