/*
 * Binds each file entry to a row that shows its name and a view button. Tapping the button hands
 * the entry's path to whichever installed app can open it through a view intent.
 */
package com.taldarex.wuye.V2.message.adapter

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.works.work_order.bean.FileInfoBean
import com.taldarex.wuye.widget.CommonToast

class ContractDetailFileAdapter(layoutId: Int) :
    BaseQuickAdapter<FileInfoBean, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder, item: FileInfoBean) {
        helper.setText(R.id.file_name_tv, item.name)
        // The listener is set again on every bind, so a recycled row's button always acts on the
        // item it currently shows.
        helper.getView<TextView>(R.id.btn_view_file).setOnClickListener {
            btnViewFile(item)
        }
    }

    private fun btnViewFile(item: FileInfoBean) {
        // A null, empty or whitespace-only path stops here with a toast and is never parsed.
        if (item.filePath.isNullOrBlank()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_adlx)).show()
            return
        }
        val contentUri = Uri.parse(item.filePath)

        val intent = Intent(Intent.ACTION_VIEW, contentUri)
        // If no activity can handle the intent, the tap does nothing. Checking first avoids
        // starting an intent that no app can open.
        if (intent.resolveActivity(mContext.packageManager) != null) {
            mContext.startActivity(intent)
        }
    }
}
