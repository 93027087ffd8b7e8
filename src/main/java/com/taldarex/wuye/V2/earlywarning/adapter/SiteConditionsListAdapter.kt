/*
 * Binds each site-condition record to a list row with its description, alarm time, building, event
 * name, state and count of new messages. It also shows an optional cover as either a video tile or
 * an image. Each optional field is hidden when empty and shown otherwise, and both branches set
 * visibility so recycled rows never keep another item's state. The cover follows the same
 * video-or-image rule as FileListAdapter: videos open VideoViewZoomActivity and pictures open the
 * large image viewer.
 */
package com.taldarex.wuye.V2.earlywarning.adapter

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.czt.saas.R
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.V2.earlywarning.bean.SiteConditionListBean
import com.taldarex.wuye.V2.learn.activity.VideoViewZoomActivity
import com.taldarex.wuye.V3.bigImageViewer.util.BigImageViewerClient
import android.content.Intent

class SiteConditionsListAdapter(layout_id: Int): BaseQuickAdapter<SiteConditionListBean, BaseViewHolder>(layout_id) {

    override fun convert(helper: BaseViewHolder, item: SiteConditionListBean) {
        val describeTV = helper.getView<TextView>(R.id.describe_tv)
        // TextUtils.isEmpty treats both null and an empty string as empty, so either one hides the
        // description.
        if (TextUtils.isEmpty(item.described)){
            describeTV.visibility = View.GONE
        }else{
            describeTV.visibility = View.VISIBLE
            describeTV.text = item.described
        }
        helper.setText(R.id.alarmDt_tv, item.alarmDt)
        helper.setText(R.id.buildName_tv, item.buildName)
        helper.setText(R.id.eventName_tv, item.eventName)
        val infoTV = helper.getView<TextView>(R.id.info_num_tv)
        // A count of zero or less hides the badge. For example, a count of 3 shows as 3 followed
        // by the localised app_adea string.
        if (item.latestNews > 0){
            infoTV.visibility = View.VISIBLE
            infoTV.text = item.latestNews.toString()+I18Utils.getString(mContext,R.string.app_adea)
        }else{
            infoTV.visibility = View.GONE
        }
        val framelayout = helper.getView<FrameLayout>(R.id.mFragment_layout)
        val imageView = helper.getView<ImageView>(R.id.imageView)
        val playImage = helper.getView<ImageView>(R.id.play_image)
        val tv = helper.getView<TextView>(R.id.event_state_tv)
        if (TextUtils.isEmpty(item.eventState)){
            tv.visibility = View.GONE
        }else{
            tv.visibility = View.VISIBLE
            tv.text = item.eventState
        }
        // With no cover link, only the media frame is hidden. Its contents are left as they are
        // because they are not visible.
        if(TextUtils.isEmpty(item.coverLink)){
            framelayout.visibility = View.GONE
        }else{
            framelayout.visibility = View.VISIBLE
            // Any link containing mp4 counts as a video.
            if(item.coverLink.contains("mp4")){
                //显示视频
                framelayout.setBackgroundColor(ActivityCompat.getColor(mContext, R.color.black))
                playImage.visibility = View.VISIBLE
                imageView.setImageBitmap(null)
                imageView.setOnClickListener {
                    preViewVideo(item.coverLink)
                }
            }else{
                //显示图片
                framelayout.setBackgroundColor(ActivityCompat.getColor(mContext, R.color.white))
                playImage.visibility = View.GONE
                Glide.with(mContext).load(item.coverLink)
                    .placeholder(R.mipmap.taldarex_image_loading)
                    .error(R.mipmap.taldarex_image_loading_error)
                    .into(imageView)
                imageView.setOnClickListener {
                    val pathList = arrayListOf<String>()
                    pathList.add(item.coverLink)
                    BigImageViewerClient.preViewPhoto(mContext,pathList, 0)
                }
            }
        }
    }

    fun preViewVideo(
        url: String
    ) {
        // Starts the video screen from the adapter's context, with the URL in the path extra.
        val intent = Intent(mContext, VideoViewZoomActivity::class.java)
        intent.putExtra("path", url)
        mContext.startActivity(intent)
    }
}
