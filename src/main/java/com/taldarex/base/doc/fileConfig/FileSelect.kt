/*
 * Contract for starting the camera, recorder, gallery and document pickers, for turning each
 * result back into a path, and for previews. Callers check isFileSelectRequest before calling
 * getFilePath or getFilePathString with the same request code.
 */
package com.taldarex.base.doc.fileConfig

import android.content.Intent

import com.taldarex.base.doc.bean.FileDoc

interface FileSelect {
    //拍照
    fun takePhoto()
    fun takePhotoFromAlbum()
    fun takeRecord()
    fun takeVideoFromAlbum()
    fun takePhotoVideoFromAlbum()
    fun selectDocument(): Unit

    var maxDuration: Int
    var quality: Int

    fun isFileSelectRequest(requestCode: Int): Boolean
    fun getFilePath(requestCode: Int, data: Intent): FileDoc
    fun getFilePathString(requestCode: Int, data: Intent): String
    fun preViewVideo(url: String): Unit
    fun preViewPhoto(urls: MutableList<String>, position: Int): Unit
    fun preViewDocument(url: String)

    /**
     * The default does nothing, so only an implementation that overrides it ever receives a
     * listener.
     */
    fun setAddFileListener(listener: AddFileListener) {}
}
