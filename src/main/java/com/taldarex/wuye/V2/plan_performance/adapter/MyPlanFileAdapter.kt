/*
 * Lists attached files by name, each with a button that passes the file's path to whichever app
 * can view it.
 */
package com.taldarex.wuye.V2.plan_performance.adapter

import android.content.Intent
import android.net.Uri
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.works.work_order.bean.FileInfoBean

class MyPlanFileAdapter : BaseQuickAdapter<FileInfoBean, BaseViewHolder>(R.layout.item_my_plan_file_layout){
    override fun convert(helper: BaseViewHolder, item: FileInfoBean) {
        helper.setText(R.id.file_name_tv, item.name)
        val btnView = helper.getView<TextView>(R.id.btn_view_file)
        // Reset on every bind, so the listener captures the item now shown and recycled rows open
        // the right file.
        btnView.setOnClickListener {
            btnViewFile(item)
        }
    }

    private fun btnViewFile(item: FileInfoBean) {
        // The path is parsed as a URI unchanged. The intent carries no MIME type, so the system
        // matches handlers from the URI alone.
        val localUri = Uri.parse(item.filePath)
        val localIntent = Intent(Intent.ACTION_VIEW, localUri)
        // resolveActivity returns null when no app handles the intent; the tap then does nothing
        // instead of throwing ActivityNotFoundException.
        if (localIntent.resolveActivity(mContext.packageManager) != null) {
            mContext.startActivity(localIntent)
        }
    }
}
