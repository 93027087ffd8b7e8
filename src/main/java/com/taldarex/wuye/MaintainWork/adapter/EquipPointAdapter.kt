/*
 * Binds maintenance check items (EquiTask) into a list whose rows expand one at a time. An
 * expanded row shows the check standard and an editor chosen by checkResult: a numeric text field,
 * a two-option radio group, or a photo or video attachment list. Input is written straight back
 * into the EquiTask objects, and compareValue judges numeric entries against the item's
 * abnormal-value rules. Once endDate is set, a collapsed row shows the recorded result, coloured
 * by isChoiceAbnormal. setIsChange, endDate and fileListViewConfig are read on every bind, so set
 * them before rows are bound.
 */
package com.taldarex.wuye.MaintainWork.adapter

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.wuye.MaintainWork.bean.EpMaDbHelper
import com.taldarex.wuye.MaintainWork.bean.EquiTask
import com.taldarex.wuye.MaintainWork.bean.EquipmentListBean
import com.taldarex.wuye.MaintainWork.bean.EquiUnusunal
import com.taldarex.wuye.R
import org.litepal.LitePal
import com.taldarex.wuye.V2.fileConfig.FileConfig
import com.taldarex.wuye.V2.works.work_order.bean.FileBean
import com.taldarex.wuye.V2.fileConfig.FileListViewConfig
import com.taldarex.wuye.V2.fileConfig.FileSelectEnum

class EquipPointAdapter(layoutId: Int) : BaseQuickAdapter<EquiTask, BaseViewHolder>(layoutId) {
    /**
     * Editable mode, changed only through setIsChange; it decides whether fields, radio buttons
     * and attachment deletion accept input.
     */
    private var mIsCanChange: Boolean = false
    /**
     * Shared by all rows: the radio listener records a choice only while this is true, and the
     * row-click handler clears it before rebinding.
     */
    var notifyEnd: Boolean = false

    /**
     * 附件配置
     */
    var fileListViewConfig: FileListViewConfig? = null
    /** 是否结束保养 */
    var endDate: String? = null


    override fun convert(helper: BaseViewHolder, item: EquiTask) {
        val checkContent = item.checkContent
        // Gives a 1-based point number from the item's position in the adapter data, found by
        // equality, so the third item is shown as "3、" followed by its content.
        val pointIndex = data.indexOf(item) + 1
        // The click handler matches rows by beanId, so an item without one falls back to its id as
        // text.
        if (TextUtils.isEmpty(item.beanId)){
            item.beanId = item.id.toString()
        }

        helper.setText(R.id.normal_inspection_point_content,
                pointIndex.toString() + "、" + checkContent)

        val rgChoicePointNormal = helper.getView<RadioGroup>(R.id.rg_choice_point_normal)
        val etInputPointValue = helper.getView<EditText>(R.id.et_input_point_value_num)
        val attachList = helper.getView<RecyclerView>(com.czt.saas.R.id.file_recyclerview)

        val itemResult = item.checkResult

        // isCheckView marks the expanded row. The click handler keeps at most one row expanded at
        // a time.
        if (item.isCheckView) {

            helper.itemView.findViewById<TextView>(R.id.hide_status_hint).setVisibility(View.GONE)

            helper.getView<View>(R.id.ll_point_standard_content).setVisibility(View.VISIBLE)
            helper.setText(R.id.tv_point_standard_content, item.checkNeed)
            helper.setText(R.id.tv_point_standard_method, item.checkMeans)

            if (TextUtils.equals(itemResult, "手输")) {
                etInputPointValue.setVisibility(View.VISIBLE)
                rgChoicePointNormal.setVisibility(View.GONE)
                etInputPointValue.setClickable(mIsCanChange)
                etInputPointValue.setEnabled(mIsCanChange)
                (etInputPointValue.getTag(R.id.et_input_point_value_num) as? TextWatcher)?.let {
                    etInputPointValue.removeTextChangedListener(it)
                }
                if (!TextUtils.isEmpty(item.inputValue)){
                    etInputPointValue.setText(item.inputValue)
                } else {
                    etInputPointValue.setText("")
                }
                // The watcher ignores edits while the field is not visible. The field becomes
                // visible again only after the new watcher is attached and stored in the tag.
                if (mIsCanChange) {
                    etInputPointValue.setVisibility(View.GONE)
                    val watcher = object :TextWatcher{
                        override fun afterTextChanged(s: Editable) {
                            val inputValue = s.toString()
                            if (etInputPointValue.getVisibility() == View.VISIBLE
                                    && !TextUtils.equals(s.toString(),item.inputValue)) {
                                if (!TextUtils.isEmpty(inputValue)) {
                                    item.inputValue = inputValue
                                    // Text that is not a number, such as "12a", is kept as
                                    // inputValue, but it is marked as not abnormal.
                                    item.isChoiceAbnormal = inputValue.toDoubleOrNull()?.let { compareValue(item.unusunal, it) } ?: false
                                }else{
                                    // Clearing the field resets the item to no value and not
                                    // abnormal.
                                    item.inputValue = null
                                    item.isChoiceAbnormal = false
                                }
                            }
                        }

                        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                        }

                        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                        }

                    }
                    etInputPointValue.addTextChangedListener(watcher)
                    etInputPointValue.setTag(R.id.et_input_point_value_num, watcher)
                    etInputPointValue.setVisibility(View.VISIBLE)
                }else{
                    if ( TextUtils.isEmpty(item.inputValue)) {
                        etInputPointValue.setVisibility(View.GONE)
                    }
                }
            } else if (TextUtils.equals(itemResult, "选择")) {
                rgChoicePointNormal.setVisibility(View.VISIBLE)
                etInputPointValue.setVisibility(View.GONE)
                val equipOption = item.option
                val radioButtonOne = helper.getView<RadioButton>(R.id.radio_button_one)
                val radioButtonTwo = helper.getView<RadioButton>(R.id.radio_button_two)
                radioButtonOne.setEnabled(mIsCanChange)
                radioButtonTwo.setEnabled(mIsCanChange)
                radioButtonOne.setVisibility(View.VISIBLE)
                radioButtonTwo.setVisibility(View.VISIBLE)
                // This needs item.option to hold at least two entries, one per radio button. With
                // fewer, the indexing throws.
                radioButtonOne.setText(equipOption[0].name)
                radioButtonTwo.setText(equipOption[1].name)
                // The listener is detached first so that the setChecked calls below do not write
                // into the item.
                rgChoicePointNormal.setOnCheckedChangeListener(null)
                // The default ticks whichever option is not abnormal. If option 0 is normal and
                // option 1 is abnormal, button one is checked. A stored choiceCheckOptionId then
                // overrides this default.
                radioButtonOne.setChecked(!equipOption[0].abnormal)
                radioButtonTwo.setChecked(!equipOption[1].abnormal)
                if (!TextUtils.isEmpty(item.choiceCheckOptionId)){
                    if (equipOption[0].beanId.equals(item.choiceCheckOptionId)){
                        radioButtonOne.setChecked(true)
                        radioButtonTwo.setChecked(false)
                    }else if (equipOption[1].beanId.equals(item.choiceCheckOptionId)){
                        radioButtonTwo.setChecked(true)
                        radioButtonOne.setChecked(false)
                    }
                }

                if (mIsCanChange) {
                    // Selecting a button copies that option's name, abnormal flag and beanId into
                    // the item.
                    rgChoicePointNormal.setOnCheckedChangeListener { _, checkedId ->
                        if (notifyEnd) {
                            when (checkedId) {
                                R.id.radio_button_one -> {
                                    item.choiceCheckName = equipOption[0].name
                                    item.isChoiceAbnormal = equipOption[0].abnormal
                                    item.choiceCheckOptionId = equipOption[0].beanId
                                }
                                R.id.radio_button_two -> {
                                    item.choiceCheckName = equipOption[1].name
                                    item.isChoiceAbnormal = equipOption[1].abnormal
                                    item.choiceCheckOptionId = equipOption[1].beanId
                                }
                            }
                        }
                    }
                    notifyEnd = true
                } else {
                    // Read-only: while endDate is empty the radio group is hidden. Once it is set,
                    // only the checked button stays visible.
                    if (TextUtils.isEmpty(endDate)) {
                        rgChoicePointNormal.setVisibility(View.GONE)
                    } else {
                        if (radioButtonOne.isChecked()) {
                            radioButtonTwo.setVisibility(View.GONE)
                        } else {
                            radioButtonOne.setVisibility(View.GONE)
                        }
                    }
                }
            } else if (TextUtils.equals( itemResult, "照片")) {
                attachList.setVisibility(View.VISIBLE)
                resetMediaView(attachList, item)
            } else if (TextUtils.equals(itemResult, "视频")) {
                attachList.setVisibility(View.VISIBLE)
                resetMediaView(attachList, item)
            }


        }else{

            helper.getView<View>(R.id.ll_point_standard_content).setVisibility(View.GONE)
            // Collapsed rows show a result hint only after endDate is set.
            if ( !TextUtils.isEmpty(endDate)) {
                helper.itemView.findViewById<TextView>(R.id.hide_status_hint).setVisibility(View.VISIBLE)
                if (TextUtils.equals(itemResult, "手输")) {
                    val inputValue = item.inputValue
                    if (!TextUtils.isEmpty(inputValue)) {
                        // A manual value is shown only when its abnormal flag is known, so a null
                        // isChoiceAbnormal leaves the hint text unchanged.
                        item.isChoiceAbnormal?.let {
                            val result = item.isChoiceAbnormal!!
                            setResultHint(helper.itemView.findViewById(R.id.hide_status_hint),inputValue!!, result)
                        }

                    }
                } else {
                    // This branch also handles photo and video rows. With no saved choice, it
                    // defaults to option 0 if that option is normal, and to option 1 otherwise.
                    if (TextUtils.isEmpty(item.choiceCheckName)) {
                        //第一次
                        val equipOption = item.option
                        if (equipOption.isNotEmpty()) {
                            if (!equipOption[0].abnormal) {
                                item.choiceCheckName = equipOption[0].name
                            }else {
                                item.choiceCheckName = equipOption[1].name
                            }
                        }
                    }
                    item.isChoiceAbnormal?.let {
                        setResultHint(helper.itemView.findViewById(R.id.hide_status_hint),item.choiceCheckName ?: "", it)
                    }
                }
            }
        }

        // Tapping a row toggles its own expansion and collapses every other row. Items that share
        // its beanId all take the same new state. The whole list is then rebound with notifyEnd
        // cleared.
        helper.itemView.setOnClickListener{
            data.forEach {
                if (TextUtils.equals(item.beanId,it.beanId)){
                    it.isCheckView = !item.isCheckView

                }else{
                    it.isCheckView = false
                }
            }
            notifyEnd = false
            notifyDataSetChanged()
        }
        // The divider is hidden under the last row only.
        if (helper.adapterPosition == mData.size - 1) {
            helper.setVisible(R.id.line_view, false)
        } else {
            helper.setVisible(R.id.line_view, true)
        }

    }

    /**
     * Builds the attachment list for a photo or video point: which capture sources are allowed,
     * the file limit and whether files can be deleted. This is done only when fileListViewConfig
     * is set.
     */
    private fun resetMediaView(attachList: RecyclerView, item: EquiTask) {
        var fileBeans = item.fileBeans
        // A null or empty list is replaced with a new empty list stored on the item, so the item
        // and the config are handed the same list object.
        if (fileBeans == null || fileBeans.isEmpty()) {
            fileBeans = mutableListOf()
            item.fileBeans = fileBeans
        }

        val  checkResult =item.checkResult
        val photoAlbum = item.photoAlbum
        val selectWay: MutableList<FileSelectEnum> = ArrayList()
        // Photo points always allow the camera, and video points always allow recording. The album
        // source is added in either case only when photoAlbum is true.
        if (checkResult=="照片") {
            selectWay.add(FileSelectEnum.TAKE_PHOTO)
            if (photoAlbum) {
                selectWay.add(FileSelectEnum.TAKE_PHOTO_FROM_ALBUM)
            }
        } else if (checkResult=="视频") {
            selectWay.add(FileSelectEnum.TAKE_RECORD)
            if (photoAlbum) {
                selectWay.add(FileSelectEnum.TAKE_VIDEO_FROM_ALBUM)
            }
        }
        val fileConfig = FileConfig()
        fileConfig.fileRecyclerView = attachList
        fileConfig.fileBeans = fileBeans as List<FileBean>?
        fileConfig.enums = selectWay
        fileConfig.isDeleteEnable = mIsCanChange
        // Photo points allow up to 3 files. Every other type, video included, allows 1.
        if ( checkResult=="照片"){
            fileConfig.maxNum =3
        }else{
            fileConfig.maxNum = 1
        }
        fileListViewConfig?.initFileListView(fileConfig)
    }

    /**
     * Shows the text in one colour resource for abnormal results and another for normal ones.
     */
    private fun setResultHint(view: TextView, content: String, abnormal: Boolean) {
        view.text = content
        if (abnormal) {
            view.setTextColor(mContext.resources.getColor(R.color.color_f53939))
        } else {
            view.setTextColor(mContext.resources.getColor(R.color.color_12d95d))
        }
    }

    /**
     * Returns true on the first rule that matches the value; a null or empty rule list gives
     * false. For example, the rule GREATER with fromvalue 80 makes 85 abnormal. BETWEEN excludes
     * both ends, so 10..20 with the value 20 is not abnormal. Unknown operators never match.
     */
    internal fun compareValue(unusunal:MutableList<EquiUnusunal>?,value:Double):Boolean{
        if (unusunal.isNullOrEmpty()){
            return false
        }
        var isExcept = false
        unusunal.forEach {
            val fromvalue = it.fromvalue
            val opfrom = it.opfrom
            isExcept = when(opfrom){
                "GREATEREQUAL"->value >= fromvalue
                "GREATER"->value > fromvalue
                "LESS"->value < fromvalue
                "LESSEQUAL"->value <= fromvalue
                "EQUAL"->value == fromvalue.toDouble()
                "BETWEEN"->{
                    val tovalue = it.tovalue
                    value > fromvalue && value < tovalue
                }
                else -> false
            }
            if (isExcept){
                return true
            }
        }
        return false

    }

    /**
     * Only stores the flag and does not rebind, so it takes effect when rows are next bound.
     */
    fun setIsChange(isChange: Boolean) {
        this.mIsCanChange = isChange
    }

    /**
     * Whether every equipment of the maintenance task these check items belong to is in [state].
     */
    fun checkPointInfoByState(state: String): Boolean {
        // The first item's parentId is used as the equipment beanId, so an empty list gives false.
        val equipId = data.firstOrNull()?.parentId ?: return false
        // The equipment's own parentId is taken as the maintenance order id. If no equipment row
        // has that beanId, the result is false.
        val taskId = LitePal.where("beanId = ?", equipId).findFirst(EquipmentListBean::class.java)?.parentId ?: return false
        // all returns true for an order with no equipment.
        return EpMaDbHelper.getInstance().equipListByMaintainOrderId(taskId).all { it.billState == state }
    }
}
