/*
 * Declares the attachment actions a screen needs: capturing or picking media, offering them in a
 * menu, previewing them, and folding an activity result back into a path list and its adapter.
 */
package com.taldarex.wuye.sas.quality.delegate

import android.content.Intent

import com.taldarex.wuye.V2.works.newInspection.adapter.TakePhotoGridAdapter

interface ChoiceFile {
    fun takePhoto()

    fun takePhotoFromAlbum()

    fun takeRecord()

    fun showDialog(type: Int, size: Int?)

    fun preViewBigPhoto(urls: List<String>, position: Int)


    fun preViewVideo(url: String)

    fun addPathByActivityResult(
        requestCode: Int, paths: MutableList<String>,
        adapter: TakePhotoGridAdapter?, data: Intent
    ): Int
}
