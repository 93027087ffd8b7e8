/*
 * Opens BigImageViewerActivity for one entry of a list of image strings.
 */
package com.taldarex.wuye.V3.bigImageViewer.util

import android.content.Context
import android.content.Intent

import com.taldarex.wuye.V3.bigImageViewer.activity.BigImageViewerActivity

import kotlin.jvm.JvmStatic

object BigImageViewerClient {
    @JvmStatic
    fun preViewPhoto(context: Context,urls:List<String>,position:Int){
        val intent = Intent(context, BigImageViewerActivity::class.java)
        // Only urls[position] is sent, so position must be a valid index of urls or this access
        // throws.
        intent.putExtra("url", urls[position])
        context.startActivity(intent)
    }
}
