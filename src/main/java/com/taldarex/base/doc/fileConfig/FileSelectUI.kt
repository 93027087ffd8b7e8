/*
 * Shows a file source choice for a list or array of FileSelectEnum values.
 */
package com.taldarex.base.doc.fileConfig

import android.content.Context

interface FileSelectUI {

    fun selectFileUI(context: Context, types: List<FileSelectEnum>?): Unit

    fun selectFileUI(context: Context, types: Array<FileSelectEnum>?): Unit
}
