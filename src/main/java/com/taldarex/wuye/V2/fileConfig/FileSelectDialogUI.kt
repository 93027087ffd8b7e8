/*
 * Bridges a requested set of FileSelectEnum options to the matching FileSelect action, asking the
 * user through a plain AlertDialog list when a choice is needed. Both selectFileUI overloads end
 * in the list version. Every path ends in fileSelectAction, which maps one enum value to one
 * FileSelect call.
 */
package com.taldarex.wuye.V2.fileConfig

import android.app.AlertDialog
import android.content.Context

open class FileSelectDialogUI(val fileSelect: FileSelect):FileSelectUI {
    /**
     *  多种类型时弹出选择框，只有一种时直接执行
     */
    override fun selectFileUI(context: Context, types: List<FileSelectEnum>?) {
        // A null or empty list returns without any UI or action.
        if(!types.isNullOrEmpty()){
            val items = mutableListOf<CharSequence>()
            // Labels are added in the same order as types, so dialog position i matches types[i].
            types.forEach {
                items.add(it.getName())
            }
            if(types.size>1){
                takePhotoDialog(context,items.toTypedArray(),types)
            } else {
                fileSelectAction(types[0])
            }
        }

    }

    override fun selectFileUI(context: Context, types: Array<FileSelectEnum>?) {
        // The array is converted to a list so both overloads share the same dialog and dispatch
        // path.
        if(!types.isNullOrEmpty()){
            selectFileUI(context,types.toList())
        }
    }

    private fun takePhotoDialog(context: Context, items: Array<CharSequence>, types: List<FileSelectEnum>) {
        val alertDialog = AlertDialog.Builder(context)
            .setItems(items) { _, i ->
                fileSelectAction(types[i])
            }
            .create()
        alertDialog.show()
    }

    private fun fileSelectAction(fileSelectEnum: FileSelectEnum){
        when(fileSelectEnum){
            FileSelectEnum.TAKE_PHOTO -> fileSelect.takePhoto()
            FileSelectEnum.TAKE_PHOTO_FROM_ALBUM -> fileSelect.takePhotoFromAlbum()
            FileSelectEnum.TAKE_RECORD -> fileSelect.takeRecord()
            FileSelectEnum.TAKE_VIDEO_FROM_ALBUM -> fileSelect.takeVideoFromAlbum()
            FileSelectEnum.TAKE_PHOTO_VIDEO_FROM_ALBUM -> fileSelect.takePhotoVideoFromAlbum()
            FileSelectEnum.SELECT_DOCUMENT -> fileSelect.selectDocument()
        }
    }
}
