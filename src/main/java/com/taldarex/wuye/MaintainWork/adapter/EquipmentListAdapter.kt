/*
 * Binds EquipmentListBean rows in an equipment list, choosing which detail sections to show from
 * two adapter-wide settings, isTaskEquipment and status, which the host sets before binding. Each
 * bind first hides every optional section and then shows the ones that apply. setLockStateInfo
 * adds the lock-state line when the state text marks a lock. Unless hideCheckbox was called,
 * tapping a row's checkbox area toggles the bean's checked flag and reports the new checked count
 * and an all-checked flag to equipmentListener.
 */
package com.taldarex.wuye.MaintainWork.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.MaintainWork.bean.EquipmentListBean
import com.taldarex.wuye.MaintainWork.listener.EquipmentCheckedListener
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.Utils
import com.taldarex.wuye.V2.system.TimeUtils

class EquipmentListAdapter(layoutResId: Int) :
    BaseQuickAdapter<EquipmentListBean, BaseViewHolder>(layoutResId) {
    /**
     * Task status text compared in convert against "未开始", "进行中" and "已完成"; in task mode any other
     * value leaves every optional section hidden.
     */
    var status: String = ""
    var isTaskEquipment = false //true带任务单，false不带任务单
    /**
     * Receives (checked count, all checked) after each accepted checkbox tap; while null, taps
     * only update the beans.
     */
    var equipmentListener: EquipmentCheckedListener? = null
    /**
     * When true, convert hides the checkbox frame and tightens the row padding; only hideCheckbox
     * sets it, and nothing in this class clears it.
     */
    var hideCheckBox = false

    /**
     * Row padding used only when hideCheckBox is set, with the left value reused for the right
     * edge; computed once when the adapter is built.
     */
    var paddingLeft =Utils.dip2px(17f)
    var paddingTop =Utils.dip2px(13f)
    var paddingBottom =Utils.dip2px(5f)

    override fun convert(helper: BaseViewHolder, item: EquipmentListBean) {
        helper.setText(R.id.equiCode_tv, item.equiCode)
        helper.setText(R.id.equiName_tv, item.equiName)
        helper.setText(R.id.equiLocation_tv, item.equiLocation)
        helper.setText(R.id.taskName_tv, item.taskName)
        helper.setText(R.id.equiLocationInfo_tv, item.locationInfo)
        helper.setText(R.id.standardName_tv, item.standardName)
        val itemLayout = helper.getView<LinearLayout>(R.id.item_layout)
        val projectNameLayout = helper.getView<LinearLayout>(com.czt.saas.R.id.project_name_layout)
        val tasKNameLayout = helper.getView<LinearLayout>(R.id.taskName_layout)
        val planLayout = helper.getView<LinearLayout>(R.id.plan_date_layout)
        val taskStateLayout = helper.getView<LinearLayout>(R.id.task_state_layout)
        val lockStateLayout = helper.getView<LinearLayout>(com.czt.saas.R.id.lock_state_layout)
        val executorLayout = helper.getView<LinearLayout>(R.id.executor_layout)
        val lockStateTv = helper.getView<TextView>(com.czt.saas.R.id.lock_state_tv)
        // Rows are recycled, so every optional section is hidden here before the branches below
        // show the ones this item needs; without this reset, sections from an earlier item would
        // stay visible.
        projectNameLayout.visibility = View.GONE
        planLayout.visibility = View.GONE
        taskStateLayout.visibility = View.GONE
        lockStateLayout.visibility = View.GONE
        executorLayout.visibility = View.GONE

        // In task mode each listed status shows the lock line when locked; "进行中" also shows
        // billState and the executor, and "已完成" shows only the executor.
        if (isTaskEquipment) {
            when (status) {
                "未开始" -> setLockStateInfo(lockStateLayout, lockStateTv, item.lockState)
                "进行中" -> {
                    taskStateLayout.visibility = View.VISIBLE
                    executorLayout.visibility = View.VISIBLE
                    helper.setText(R.id.task_state_tv, item.billState)
                    helper.setText(R.id.executor_tv, item.executorName)
                    setLockStateInfo(lockStateLayout, lockStateTv, item.lockState)
                }
                "已完成" -> {
                    executorLayout.visibility = View.VISIBLE
                    helper.setText(R.id.executor_tv, item.executorName)
                    setLockStateInfo(lockStateLayout, lockStateTv, item.lockState)
                }
            }
        } else {
            // Without a task sheet the plan window reads as the formatted start, the app_aamf
            // string, a line break, then the formatted end; the project name is added only for
            // "未开始".
            val planStartDate = TimeUtils.ymdHmTimeFormat(item.planStartDate)
            val planEndDate = TimeUtils.ymdHmTimeFormat(item.planEndDate)
            planLayout.visibility = View.VISIBLE
            helper.setText(
                R.id.plan_date_tv,
                "$planStartDate${I18Utils.getString(mContext, R.string.app_aamf)}\n$planEndDate"
            )
            setLockStateInfo(lockStateLayout, lockStateTv, item.lockState)
            if (status == "未开始") {
                projectNameLayout.visibility = View.VISIBLE
                helper.setText(R.id.projectName_tv, item.projectName)
            }
        }

        if (hideCheckBox) {
            val boxLayout = helper.itemView.findViewById<FrameLayout>(R.id.fl_checkbox_layout)
            boxLayout.visibility = View.GONE
            itemLayout.setPadding(paddingLeft, paddingTop, paddingLeft, paddingBottom)
        } else {
            // The checkbox mirrors the bean's checked flag, with null treated as unchecked, so the
            // selection lives in the bean and survives view recycling.
            val check = helper.getView<CheckBox>(R.id.check_box)
            check.isChecked = item.checked ?: false
            val boxLayout = helper.itemView.findViewById<FrameLayout>(R.id.fl_checkbox_layout)
            // The click goes on the frame around the checkbox; each bind sets a new listener that
            // captures this item and replaces the listener from the view's previous item.
            boxLayout.setOnClickListener {
                // Rows in "转单锁单" or "呼叫增援锁单" cannot be toggled and show the app_aciv toast
                // instead.
                if (item.lockState != "转单锁单" && item.lockState != "呼叫增援锁单") {
                    check.isChecked = !check.isChecked
                    item.checked = check.isChecked
                    // The count is recomputed over the whole data list: with 3 rows, 2 checked
                    // gives equipmentChecked(2, false), and checking the third gives (3, true).
                    val listCheck = mData.filter {
                        it.checked == true
                    }
                    val checkSize = listCheck.size
                    equipmentListener?.equipmentChecked(checkSize, checkSize == mData.size)
                } else {
                    Toast.makeText(mContext, I18Utils.getString(mContext, R.string.app_aciv), Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    fun hideCheckbox() {
        hideCheckBox = true
    }

    /**
     * adapter item，关于设备锁定状态信息的设值
     */
     @SuppressLint("ResourceType")
     private fun setLockStateInfo(lockStateLayout: LinearLayout, lockStateTv: TextView, lockState: String) {
        // Only text containing "锁单" shows the section; otherwise it stays hidden from the reset in
        // convert. "转单" is tested before "增援", so text containing both gets color_4190F7.
        if (lockState.contains("锁单")) {
            lockStateLayout.visibility = View.VISIBLE
            lockStateTv.text = lockState
            if (lockState.contains("转单")) {
                lockStateTv.setTextColor(ActivityCompat.getColor(mContext, R.color.color_4190F7))
            } else if (lockState.contains("增援")) {
                lockStateTv.setTextColor(ActivityCompat.getColor(mContext, R.color.color_faad14))
            } else {
                lockStateTv.setTextColor(ActivityCompat.getColor(mContext, R.color.color_666666))
            }
        }
    }


}
