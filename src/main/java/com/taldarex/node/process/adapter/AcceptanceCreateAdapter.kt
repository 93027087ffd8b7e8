/*
 * Binds acceptance check items for an editable form and writes the user's input back into each
 * AcceptanceCheckItem. Each row shows a numbered title, the item and standard text, and a
 * two-choice radio group bound to itemPass. It also has a remark field bound to remark and two
 * file lists built through fileListViewConfig. Rows whose settingRejection is true also show a
 * button whose label and color follow itemIgnore, and a payload refresh redraws only that button.
 * The item is kept in view tags, so listeners on recycled views write to the row's current item.
 */
package com.taldarex.node.process.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.base.doc.bean.FileDoc
import com.taldarex.base.doc.fileConfig.FileConfig
import com.taldarex.base.doc.fileConfig.FileListViewConfig
import com.taldarex.base.doc.fileConfig.FileSelectEnum
import com.taldarex.base.util.I18Utils
import com.taldarex.node.R
import com.taldarex.node.process.bean.AcceptanceCheckItem

class AcceptanceCreateAdapter(layout: Int) : BaseQuickAdapter<AcceptanceCheckItem, BaseViewHolder>(layout) {

    /**
     * 文件工具
     */
    var fileListViewConfig: FileListViewConfig? = null

    /**
     * One watcher is shared by all rows and is attached only to the remark field that has focus.
     * It points at that field's tagged item, so typing updates only that one item.
     */
    private val myTextWatcher = MyTextWatcher()

    override fun convertPayloads(helper: BaseViewHolder, item: AcceptanceCheckItem?, payloads: MutableList<Any>) {
        // Only the first payload is checked, and only one specific payload string changes
        // anything; any other payload leaves the row as it is.
        if (payloads.isNotEmpty()) {
            val payload = payloads[0]
            if (payload == "甩项") {
                if (item?.itemIgnore == true) {
                    helper.setTextColor(R.id.btn_ignore, ActivityCompat.getColor(mContext, R.color.color_999999))
                    helper.setText(R.id.btn_ignore, I18Utils.getString(this, R.string.module_node_aaka))
                } else {
                    helper.setTextColor(R.id.btn_ignore, ActivityCompat.getColor(mContext, R.color.color_178FFE))
                    helper.setText(R.id.btn_ignore, I18Utils.getString(this, R.string.module_node_aaej))
                }
            }
        }
    }

    override fun convert(viewHolder: BaseViewHolder, item: AcceptanceCheckItem) {
        // Position is zero-based, so the first row is titled 1. and the fifth 5.
        viewHolder.setText(R.id.title_tv, "${viewHolder.absoluteAdapterPosition + 1}." + I18Utils.getString(this, R.string.module_node_aakb))

        viewHolder.setText(R.id.settingItem_tv, item.settingItem)

        viewHolder.setText(R.id.settingStandards_tv, item.settingStandards)

        val radioLeftBtn = viewHolder.getView<RadioButton>(R.id.radio_left)
        val radioRightBtn = viewHolder.getView<RadioButton>(R.id.radio_right)
        // For a name like A/B the left button reads A and the right button B; any text after a
        // second slash is dropped.
        if (item.settingResultName.contains("/")) {
            val resultNames = item.settingResultName.split("/")
            radioLeftBtn.text = resultNames[0]
            radioRightBtn.text = resultNames[1]
        }

        val radioGroup = viewHolder.getView<RadioGroup>(R.id.radio_group)
        // The tag is set before check(), so any listener left over from an earlier binding writes
        // to the new item, and it writes the same value being set.
        radioGroup.tag = item
        if (item.itemPass) {
            radioGroup.check(R.id.radio_left)
        } else {
            radioGroup.check(R.id.radio_right)
        }

        // Checking the left button means pass; any other choice sets itemPass to false.
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (radioGroup.tag is AcceptanceCheckItem) {
                (radioGroup.tag as AcceptanceCheckItem).itemPass = checkedId == R.id.radio_left
            }
        }

        val remarkEditText = viewHolder.getView<EditText>(R.id.remark_tv)
        remarkEditText.tag = item
        remarkEditText.setText(item.remark)
        // Moves the cursor to the end of the existing text; blank remarks skip this step.
        if (item.remark.isNotBlank()) {
            remarkEditText.setSelection(item.remark.length)
        }
        remarkEditText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                myTextWatcher.item = v.tag as AcceptanceCheckItem
                remarkEditText.addTextChangedListener(myTextWatcher)
            } else {
                myTextWatcher.item = null
                remarkEditText.removeTextChangedListener(myTextWatcher)
            }
        }

        val templateFileList = viewHolder.getView<RecyclerView>(R.id.template_file_list)
        val completeFileList = viewHolder.getView<RecyclerView>(R.id.complete_file_list)

        //初始化文件
        if (item.fileDocs == null) {
            item.fileDocs = arrayListOf()
        }
        if (item.completeFileDocs == null) {
            item.completeFileDocs = arrayListOf()
        }
        // Both lists were filled in above, so the !! assertions hold. Template files cannot be
        // deleted but completion files can, and nothing is set up while fileListViewConfig is
        // null.
        fileListViewConfig?.initFileListView(getFileConfig(templateFileList, item.fileDocs!!, false))
        fileListViewConfig?.initFileListView(getFileConfig(completeFileList, item.completeFileDocs!!, true))

        if (item.settingRejection) {
            // In this adapter library a true flag makes the view visible, so the button appears
            // only for items with settingRejection.
            viewHolder.setGone(R.id.btn_ignore, true)
            if (item.itemIgnore) {
                viewHolder.setTextColor(R.id.btn_ignore, ActivityCompat.getColor(mContext, R.color.color_999999))
                viewHolder.setText(R.id.btn_ignore, I18Utils.getString(this, R.string.module_node_aaka))
            } else {
                viewHolder.setTextColor(R.id.btn_ignore, ActivityCompat.getColor(mContext, R.color.color_178FFE))
                viewHolder.setText(R.id.btn_ignore, I18Utils.getString(this, R.string.module_node_aaej))
            }
            // Clicks on this button go to the adapter's child click listener.
            viewHolder.addOnClickListener(R.id.btn_ignore)
        } else {
            viewHolder.setGone(R.id.btn_ignore, false)
        }
    }

    /**
     * 创建文件上传配置
     */
    private fun getFileConfig(
            recyclerView: RecyclerView,
            fileBeans: List<FileDoc>,
            deleteEnable: Boolean
    ): FileConfig {
        val fileConfig = FileConfig()
        fileConfig.setFileRecyclerView(recyclerView)
        fileConfig.setFileBeans(fileBeans)
        fileConfig.setDeleteEnable(deleteEnable)
        // The files show as a list rather than a grid, can come from the camera or the album, and
        // are limited to 9.
        fileConfig.setGrid(false)

        val enums = arrayListOf(
            FileSelectEnum.TAKE_PHOTO,
            FileSelectEnum.TAKE_PHOTO_FROM_ALBUM)

        fileConfig.setEnums(enums)
        fileConfig.setMaxNum(9)
        return fileConfig
    }

    private class MyTextWatcher : TextWatcher {

        var item: AcceptanceCheckItem? = null

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            item?.remark = s.toString()
        }

    }


}
