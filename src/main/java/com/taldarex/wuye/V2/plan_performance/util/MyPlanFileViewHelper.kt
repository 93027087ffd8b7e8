/*
 * Shows a plan's attachments collapsed to the first file, with a button that expands the list to
 * every file and collapses it again. The constructor sets up the adapter, layout manager, spacing
 * and click handling. putData replaces the stored files and returns to the collapsed view.
 * fileData keeps the full list. The adapter receives either a one-item copy of it or fileData
 * itself.
 */
package com.taldarex.wuye.V2.plan_performance.util

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.Utils
import com.taldarex.wuye.V2.plan_performance.adapter.MyPlanFileAdapter
import com.taldarex.wuye.V2.works.work_order.bean.FileInfoBean

/**
 * @description 我的计划详情-附件
 */
class MyPlanFileViewHelper(
    private val btnFold: TextView,
    fileListView: RecyclerView,
) {

    private val fileData = mutableListOf<FileInfoBean>()

    private val fileAdapter = MyPlanFileAdapter()

    init {
        fileListView.adapter = fileAdapter
        fileListView.layoutManager = LinearLayoutManager(fileListView.context)
        // The decoration is added only when none exists, so building a second helper on the same
        // RecyclerView does not double the spacing.
        if (fileListView.itemDecorationCount == 0) fileListView.addItemDecoration(MyFileItemDecoration())
        btnFold.setOnClickListener { btnFoldClick() }
    }

    fun putData(data: List<FileInfoBean>?) {
        fileData.clear()
        // For null or empty data, the button's visibility stays as it was and the collapsed list
        // shows nothing. A single file hides the button because there is nothing to expand.
        if (!data.isNullOrEmpty()) {
            fileData.addAll(data)
            if (data.size == 1) {
                btnFold.visibility = View.GONE
            } else {
                btnFold.visibility = View.VISIBLE
            }
        }
        foldFileList(true)
    }

    private fun btnFoldClick() {
        // The button's current text holds the state. When it shows app_abcp, the list expands and
        // the text becomes app_abno. Any other text collapses the list.
        if (btnFold.text == I18Utils.getString(null,R.string.app_abcp)) {
            btnFold.text = I18Utils.getString(null,R.string.app_abno)
            foldFileList(false)
        } else {
            btnFold.text =  I18Utils.getString(null,R.string.app_abcp)
            foldFileList(true)
        }
    }

    private fun foldFileList(isFold: Boolean) {
        if (isFold) {
            val list = mutableListOf<FileInfoBean>()
            if (fileData.isNotEmpty()) list.add(fileData[0])
            // A new one-item list is passed here, so the adapter never holds fileData while the
            // list is collapsed.
            fileAdapter.setNewData(list)
        } else {
            fileAdapter.setNewData(fileData)
        }
    }

    private class MyFileItemDecoration : RecyclerView.ItemDecoration() {

        private val margin = Utils.dip2px(18f)

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val layoutParams = view.layoutParams as RecyclerView.LayoutParams
            val position = layoutParams.viewLayoutPosition
            // The first row gets the 18dp margin above and below, and later rows only below, so
            // every gap between rows is the same size.
            if (position == 0) {
                outRect.set(0, margin, 0, margin)
            } else {
                outRect.set(0, 0, 0, margin)
            }
        }
    }
}
