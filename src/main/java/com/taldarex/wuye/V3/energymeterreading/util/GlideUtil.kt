/*
 * Downloads an image URL through Glide into a cached local file, then decodes that file into a
 * Bitmap. It hands the bitmap and the file's absolute path to the callback. The request uses
 * preload, so no view is needed, and the callback runs only from Glide's success listener.
 */
package com.taldarex.wuye.V3.energymeterreading.util

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.File
import java.io.FileInputStream

object GlideUtil {
    fun loadUrl(url: String, activity: Activity, getPicture: (Bitmap, String) -> Unit) {
        val manager: RequestManager = Glide.with(activity)
        val builder: RequestBuilder<File> = manager.downloadOnly()
        builder.load(url)
        builder.listener(object : RequestListener<File> {

            // Returning false leaves failure handling to Glide, and getPicture is never called on
            // failure.
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<File>?, isFirstResource: Boolean): Boolean {
                return false
            }

            override fun onResourceReady(resource: File, model: Any?, target: Target<File>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                val stream = FileInputStream(resource)
                // decodeStream returns null when the file is not a decodable image, and then
                // getPicture is not called.
                val bitmap = BitmapFactory.decodeStream(stream)
                if (bitmap != null) getPicture(bitmap, resource.absolutePath)
                return false
            }
        })
        // preload starts the download without a view target; nothing is fetched before this line.
        builder.preload()
    }

}
