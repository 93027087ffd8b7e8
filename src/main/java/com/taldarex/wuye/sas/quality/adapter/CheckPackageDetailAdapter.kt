/*
 * Binds CheckPageDetail rows: a fixed localized title, the standard's name and code,
 * "subject/type" text, and the grade as text. The key-point icon shows only when emphasis is true,
 * and is set to GONE otherwise so a recycled row never keeps it.
 */
package com.taldarex.wuye.sas.quality.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.sas.quality.bean.CheckPageDetail

class CheckPackageDetailAdapter(layout:Int):BaseQuickAdapter<CheckPageDetail, BaseViewHolder>(layout){
    override fun convert(helper: BaseViewHolder, item: CheckPageDetail) {
        helper.itemView.findViewById<TextView>(R.id.tv_quality_project_title).text=I18Utils.getString(mContext, R.string.app_abvq)
        helper.itemView.findViewById<TextView>(R.id.tv_quality_project_name).text=item.stdName
        if(item.emphasis){
            helper.itemView.findViewById<ImageView>(R.id.iv_quality_key_point).visibility=View.VISIBLE
        }else{
            helper.itemView.findViewById<ImageView>(R.id.iv_quality_key_point).visibility=View.GONE
        }
        helper.itemView.findViewById<TextView>(R.id.tv_quality_type).text=item.subjecName+"/"+item.typeName
        helper.itemView.findViewById<TextView>(R.id.tv_quality_check_code).text=item.stdCode
        helper.itemView.findViewById<TextView>(R.id.tv_quality_check_value).text=item.grade.toString()
    }
}
