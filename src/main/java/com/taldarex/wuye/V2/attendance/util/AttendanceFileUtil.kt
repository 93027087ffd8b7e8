/*
 * Gives attendance request screens two helpers: one sets up the attachment list on a RecyclerView
 * and returns its adapter so the screen can feed files into it, and one opens the system picker
 * whose result comes back to the calling activity.
 */
package com.taldarex.wuye.V2.attendance.util

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.attendance.adapter.ApplyOvertimeFileAdapter
import com.taldarex.wuye.config.Constants

/**
 * 考勤申请页面的附件列表和文件选择
 */
object AttendanceFileUtil {

    /**
     * deleteEnable为true时附件可删除（填写申请），否则只可预览（查看申请）
     */
    @JvmStatic
    fun initFileRecyclerView(recyclerView: RecyclerView, deleteEnable: Boolean): ApplyOvertimeFileAdapter {
        val adapter = ApplyOvertimeFileAdapter(R.layout.item_apply_overtime_file_layout)
        // Delete mode is set before the adapter is attached, so the first bind already shows the
        // right controls.
        adapter.setDeleteEnable(deleteEnable)
        adapter.setFileListener()
        // A RecyclerView lays out nothing without a layout manager; items stack vertically.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        return adapter
    }

    /**
     * 打开系统文件选择，结果以Constants.ACTIVITY_RESULT_FILE(9004)返回
     */
    @JvmStatic
    fun selectFile(activity: Activity) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        // Any MIME type is offered, so the picker does not filter by file kind.
        intent.type = "*/*"
        // Limits the picker to items that can be opened as a stream, so the returned URI can be
        // read.
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        // The chosen file comes back to the activity's onActivityResult under this request code,
        // so the calling activity must handle that code.
        activity.startActivityForResult(intent, Constants.ACTIVITY_RESULT_FILE)
    }
}
