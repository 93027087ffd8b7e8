/*
 * Loads an image URL into an ImageView with Glide, with optional size override. loadCircle adds
 * center and circle crops. Both public functions delegate to the private load, which builds the
 * RequestOptions and starts the request.
 */
package com.taldarex.base.doc.fileConfig.wxSelecteImg

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

object GlideUtil {


    /**
     * A null transform list means no transformation is applied. The override values are passed to
     * Glide unchanged.
     */
    fun load(context:Context, url:String, imageView:ImageView, overrideWidth:Int=-1, overrideHeight:Int=-1) {
        load(context, url, imageView,null,overrideWidth,overrideHeight)
    }
    fun loadCircle(
        context: Context,
        url:String,
        imageView:ImageView,
        overrideWidth: Int=-1,
        overrideHeight: Int=-1
    ) {
        // CenterCrop is added before CircleCrop, and the private load passes them to
        // RequestOptions.transform in that order.
        val transforms: MutableList<Transformation<Bitmap>> = ArrayList()
        transforms.add(CenterCrop())
        transforms.add(CircleCrop())
        load(context, url, imageView, transforms ,overrideWidth,overrideHeight)
    }

    private fun load(
        context: Context,
        url: String,
        imageView: ImageView,
        transforms: List<Transformation<Bitmap>>?,
        overrideWidth: Int=-1,
        overrideHeight: Int=-1
    ) {
        // transform returns a new options object, so the result has to be reassigned on each step.
        var options = RequestOptions()
        if (transforms != null) {
            for (transformation in transforms) {
                options = options.transform(transformation)
            }
        }
        Glide.with(context)
            .load(url)
            .apply(options)
            .override(overrideWidth, overrideHeight)
            .into(imageView)
    }
}
