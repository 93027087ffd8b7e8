/*
 * Shows a list of file URLs as thumbnails. Any URL containing mp4 is treated as a video and
 * everything else as an image. Videos get a black frame and a play icon and open
 * VideoViewZoomActivity on tap. Images are loaded by Glide on a white frame and open the large
 * image viewer with just that one path.
 */
package com.taldarex.wuye.V2.earlywarning.adapter

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.learn.activity.VideoViewZoomActivity
import com.taldarex.wuye.V3.bigImageViewer.util.BigImageViewerClient

class FileListAdapter(layout: Int) : BaseQuickAdapter<String, BaseViewHolder>(layout) {
    override fun convert(helper: BaseViewHolder, item: String) {
        val framelayout = helper.getView<FrameLayout>(R.id.mFragment_layout)
        val imageView = helper.getView<ImageView>(R.id.imageView)
        val playImage = helper.getView<ImageView>(R.id.play_image)
        // This is a substring test, so mp4 anywhere in the URL, not only as the extension, selects
        // the video branch.
        if(item.contains("mp4")){
            //显示视频
            framelayout.setBackgroundColor(ActivityCompat.getColor(mContext, R.color.black))
            playImage.visibility = View.VISIBLE
            // Clears the thumbnail so a recycled row does not keep an image from an earlier item.
            imageView.setImageBitmap(null)
            imageView.setOnClickListener {
                preViewVideo(item)
            }
        }else{
            //显示图片
            framelayout.setBackgroundColor(ActivityCompat.getColor(mContext, R.color.white))
            playImage.visibility = View.GONE
            Glide.with(mContext).load(item)
                .placeholder(R.mipmap.taldarex_image_loading)
                .error(R.mipmap.taldarex_image_loading_error)
                .into(imageView)
            imageView.setOnClickListener {
                val pathList = arrayListOf<String>()
                pathList.add(item)
                BigImageViewerClient.preViewPhoto(mContext,pathList, 0)
            }
        }
    }
    fun preViewVideo(
        url: String
    ) {
        val intent = Intent(mContext, VideoViewZoomActivity::class.java)
        intent.putExtra("path", url)
        mContext.startActivity(intent)
    }
}
