/*
 * Byte counts, progress and status, zero by default; Serializable, so Java serialization can write
 * it.
 */
package com.taldarex.upgrade.bean

import java.io.Serializable

data class DownloadProgress(
    var byteSize: Long = 0L,
    var totalSize: Long = 0L,
    var progress: Float = 0F,
    var statusDescribe: String = "",
    var status: Int = 0
) :
    Serializable {

}
