/*
 * Shows work times as a single-choice list in a popup of fixed height. Tapping a row toggles its
 * checked flag and clears every other row. Confirm dismisses the popup and, if a row is checked,
 * opens a TwoButtonDialog; only its sure button hands the workId to selected. Showing through
 * showAtLocation dims the host window to 0.4 and any dismissal restores 1.0, so context must be an
 * Activity.
 */
package com.taldarex.wuye.widget

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.StringUtil
import com.taldarex.wuye.Utils.WindowUtil
import com.taldarex.wuye.V2.attendance.bean.WorkTimeBean

/**
 * selected runs only after the user accepts the follow-up dialog.
 */
class WorkTimePopupWindow(val context: Context,workTimeList: MutableList<WorkTimeBean>, val selected:(workId:Long)->Unit) : PopupWindow(context) {

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.work_time_select_layout, null)
        val imgClose = view.findViewById<ImageView>(R.id.btn_close)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        val btnConfirm = view.findViewById<TextView>(R.id.btn_confirm)
        imgClose.setOnClickListener {
            dismiss()
        }
        btnConfirm.setOnClickListener {
            dismiss()
            // Reads the same list that row taps change. The first checked row wins, and its workId
            // must be non-null or the !! throws.
            val list = workTimeList.filter { it.checked }
            if (list.isNotEmpty()) {
                val workTime = list[0]
                showSelectTip(context, workTime.workId!!)
            }
        }
        recyclerView.layoutManager = LinearLayoutManager(context)
        val myAdapter = MyAdapter()
        recyclerView.adapter = myAdapter
        myAdapter.setNewData(workTimeList)
        // Example: A checked, tap B gives A false and B true; tapping B again leaves nothing
        // checked, so confirm just closes.
        myAdapter.setOnItemClickListener { adapter, view, position ->
            val count = workTimeList.size
            for (i in 0 until count) {
                workTimeList[i].checked = if (i == position) {
                    !workTimeList[i].checked
                } else {
                    false
                }
            }
            // Up to two rows change per tap, so the whole list is rebound.
            myAdapter.notifyDataSetChanged()
        }
        contentView = view
        setBackgroundDrawable(ColorDrawable(0xffffffff.toInt()))
        width = ViewGroup.LayoutParams.MATCH_PARENT
        // Fixed 800 pixels, whatever the screen size.
        height = 800
        isFocusable = false
        isOutsideTouchable = true
        // Runs on every dismissal (close button, confirm, outside touch) and undoes the dimming.
        setOnDismissListener {
            WindowUtil.setWindowAlpha(context as Activity, 1.0f)
        }
        animationStyle = R.style.popup_animation
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        // Dimming is applied only through this overload.
        WindowUtil.setWindowAlpha(context as Activity, 0.4f)
    }

    inner class MyAdapter : BaseQuickAdapter<WorkTimeBean, BaseViewHolder>(R.layout.item_work_time_select_layout) {
        override fun convert(helper: BaseViewHolder, item: WorkTimeBean) {
            helper.setText(R.id.work_time_name_tv, item.workName)
            helper.setText(R.id.time_tv, item.attendanceDt)
            val imgView = helper.getView<ImageView>(R.id.select_img)
            if (item.checked) {
                imgView.visibility = View.VISIBLE
            } else {
                imgView.visibility = View.GONE
            }

        }

    }

    private fun showSelectTip(context: Context, workId: Long) {
        TwoButtonDialog(context, StringUtil.getStringId(R.string.selectWorkTimeTip), object : TwoButtonDialog.DialogClickListener {
            override fun sureBtnClick() {
                selected.invoke(workId)
            }

            // The popup is already dismissed, so declining drops the choice.
            override fun negativeClick() {

            }
        }).showDialog()
    }
}
