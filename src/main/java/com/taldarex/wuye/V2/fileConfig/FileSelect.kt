/*
 * Defines how files are captured, picked and previewed. The capture and pick methods start other
 * activities. When a result comes back, isFileSelectRequest tells whether its request code belongs
 * here, and getFilePath turns the result Intent into a FileBean.
 */
package com.taldarex.wuye.V2.fileConfig

import android.content.Intent
import com.taldarex.wuye.V2.works.work_order.bean.FileBean

interface FileSelect {
    var maxDuration:Int
    var quality:Int
    fun takePhoto()
    fun takeRecord()
    fun takePhotoFromAlbum()
    fun takeVideoFromAlbum()
    fun takePhotoVideoFromAlbum()
    fun selectDocument()
    fun preViewVideo(url: String)
    fun preViewPhoto(urls:List<String>,position:Int)
    fun preViewDocument(url:String)
    fun getFilePath(requestCode:Int, data: Intent): FileBean
    fun isFileSelectRequest(requestCode:Int):Boolean
}
