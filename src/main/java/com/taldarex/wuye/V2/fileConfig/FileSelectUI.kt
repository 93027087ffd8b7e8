/*
 * Shows file-selection choices, taking them as a nullable list or array.
 */
package com.taldarex.wuye.V2.fileConfig

import android.content.Context

interface FileSelectUI {
    fun selectFileUI(context: Context,types:List<FileSelectEnum>?)
    fun selectFileUI(context: Context,types:Array<FileSelectEnum>?)
}
