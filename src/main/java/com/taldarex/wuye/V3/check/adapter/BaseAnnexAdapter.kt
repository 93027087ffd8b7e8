/*
 * Lists attachment files, showing each one's name and a readable size. The adapter-wide
 * isDeleteEnable flag switches every row between the delete button and the preview button. Clicks
 * on those buttons are handled only after setAnnexItemListener is called. Delete removes the row
 * from the adapter's data, and preview opens the file path in any app that can view it.
 */
package com.taldarex.wuye.V3.check.adapter

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.ArithUtils
import com.taldarex.wuye.V2.works.work_order.bean.FileNameBean

class BaseAnnexAdapter<T : FileNameBean> : BaseQuickAdapter<T, BaseViewHolder> {
    var isDeleteEnable = false

    constructor(layout: Int) : super(layout)

    constructor() : this(R.layout.item_annex_layout)

    override fun convert(helper: BaseViewHolder, item: T) {
        helper.setText(R.id.file_name_tv, item.getFileName())
        helper.setText(R.id.file_size_tv, getFileSize(item))
        helper.setGone(R.id.btn_delete, isDeleteEnable)
        helper.setGone(R.id.btn_preview, !isDeleteEnable)
        helper.addOnClickListener(R.id.btn_delete)
        helper.addOnClickListener(R.id.btn_preview)
        //判断index是否对应最后一行 是的话就隐藏分割线
        helper.setGone(
            R.id.line_view,
            helper.absoluteAdapterPosition != mData.size - 1
        )
    }

    fun setAnnexItemListener() {
        setOnItemChildClickListener { adapter, view, index ->
            when (view.id) {
                R.id.btn_delete -> {
                    mData.removeAt(index)
                    notifyItemRemoved(index)
                }
                R.id.btn_preview -> {
                    val item = mData.get(index)
                    val uri = Uri.parse(item.getFilePath())
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    // Starting the activity only when resolveActivity finds a handler avoids an
                    // ActivityNotFoundException on devices with no viewer for the URI.
                    if (intent.resolveActivity(mContext.packageManager) != null)
                        mContext.startActivity(intent)
                }
            }
        }
    }

    /**
     * The size string is read as bytes and divided by 1024 through ArithUtils.div with scale 2.
     * For example, "2097152" gives 2048.0, which is not below 1024, so it is divided again and
     * becomes 2.0M. A blank size returns "--".
     */
    fun getFileSize(fileBean: T): String {
        var size: String
        var fileSize = fileBean.getFileSize()
        if (TextUtils.isEmpty(fileSize))
            return "--"
        var fileDiv = ArithUtils.div(fileSize.toDouble(), 1024.0, 2)
        if (fileDiv < 1024) {
            size = "${fileDiv}KB"
        } else {
            fileDiv = ArithUtils.div(fileDiv, 1024.0, 2)
            size = "${fileDiv}M"
        }
        return size
    }
}
