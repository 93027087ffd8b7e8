/*
 * Turns a list of FileSelectEnum choices into a call on the wrapped FileSelect. A single choice
 * runs at once, while several choices are shown as a dialog list and the tapped row runs its
 * matching action. The array overload converts its input to a list and reuses the same path, and
 * null or empty input does nothing in both overloads.
 */
package com.taldarex.base.doc.fileConfig

import android.app.AlertDialog
import android.content.Context

class FileSelectDialogUI(val fileSelect: FileSelect) : FileSelectUI {
    override fun selectFileUI(context: Context, types: List<FileSelectEnum>?) {
        if (!types.isNullOrEmpty()) {
            val items = mutableListOf<String>()
            types.forEach {
                items.add(it.getName())
            }
            // With exactly one type no dialog is shown; for example, [TAKE_PHOTO] calls takePhoto
            // straight away.
            if (types.size > 1) {
                takePhotoDialog(context, items.toTypedArray(), types)
            } else {
                fileSelectAction(types[0])
            }
        }
    }

    override fun selectFileUI(context: Context, types: Array<FileSelectEnum>?) {
        if (!types.isNullOrEmpty()) {
            selectFileUI(context, types.toList())
        }
    }

    private fun takePhotoDialog(context: Context, items: Array<String>, types: List<FileSelectEnum>) {
        val builder = AlertDialog.Builder(context)
        // which is the index of the tapped row, and items was built from types in the same order,
        // so it indexes types directly.
        builder.setItems(items) { _, which ->
            fileSelectAction(types[which])
        }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    private fun fileSelectAction(fileSelectEnum: FileSelectEnum) {
        when (fileSelectEnum) {
            FileSelectEnum.TAKE_PHOTO -> fileSelect.takePhoto()
            FileSelectEnum.TAKE_PHOTO_FROM_ALBUM -> fileSelect.takePhotoFromAlbum()
            FileSelectEnum.TAKE_RECORD -> fileSelect.takeRecord()
            FileSelectEnum.TAKE_VIDEO_FROM_ALBUM -> fileSelect.takeVideoFromAlbum()
            FileSelectEnum.TAKE_PHOTO_VIDEO_FROM_ALBUM -> fileSelect.takePhotoVideoFromAlbum()
            FileSelectEnum.SELECT_DOCUMENT -> fileSelect.selectDocument()
            else -> {}
        }
    }
}
