/*
 * Binds each NewsBean to an item_news row, showing the icon through Glide and the source, title
 * and creation time. Each row also has a detail section that can expand. The section is hidden
 * when the content is empty. Tapping it shows or hides the content text and swaps the label and
 * arrow image to match.
 */
package com.taldarex.wuye.V2.news.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.news.bean.NewsBean

class NewsListAdapter(var activity: Activity) :
    BaseQuickAdapter<NewsBean, BaseViewHolder>(R.layout.item_news) {

    /**
     * This runs for every bound row, including recycled ones, so the click listener is set again
     * each time.
     */
    override fun convert(viewHolder: BaseViewHolder, item: NewsBean) {
        val newsIv = viewHolder.itemView.findViewById<ImageView>(R.id.news_iv)
        Glide.with(activity).load(item.systemAppIcon).centerCrop().into(newsIv)
        viewHolder.setText(R.id.news_tv_source,"来源："+item.systemAbbreName)
        viewHolder.setText(R.id.news_tv_title,item.name)
        viewHolder.setText(R.id.news_tv_date,item.createTime)


        // Both null and empty content hide the whole detail area, so those rows offer nothing to
        // toggle.
        if (TextUtils.isEmpty(item.content)){
            viewHolder.itemView.findViewById<ConstraintLayout>(R.id.news_detail).visibility = View.GONE
        }else {
            viewHolder.itemView.findViewById<ConstraintLayout>(R.id.news_detail).visibility = View.VISIBLE
            viewHolder.setText(R.id.news_tv_content,item.content)
        }

        viewHolder.itemView.findViewById<ConstraintLayout>(R.id.news_detail).setOnClickListener {
            // The content view's current visibility is the only record of whether a row is
            // expanded; setGone with false collapses it.
            if (viewHolder.itemView.findViewById<TextView>(R.id.news_tv_content).visibility == View.VISIBLE){
                viewHolder.setGone(R.id.news_tv_content,false)
                viewHolder.setText(R.id.news_tv_detail,"查看")
                viewHolder.itemView.findViewById<ImageView>(R.id.news_iv_arrow).setImageResource(R.mipmap.arrows_down)
            }else{
                viewHolder.setVisible(R.id.news_tv_content,true)
                viewHolder.setText(R.id.news_tv_detail,"收起")
                viewHolder.itemView.findViewById<ImageView>(R.id.news_iv_arrow).setImageResource(R.mipmap.up_arrows)
            }
        }
    }
}
