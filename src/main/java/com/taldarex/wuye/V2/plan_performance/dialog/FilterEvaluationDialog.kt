/*
 * Shows a filter dialog where the user picks one of three type entries in a grid and, for the two
 * entries other than the first, a date; confirming passes the chosen type name and date to a
 * listener. onCreate inflates the layout and calls initView, which wires the list and buttons and
 * then selects the first entry. Each selection runs selectItem, which updates the checked flags in
 * typeList and calls resetViewStatus to reset selectDate to now and rebuild the time label. The
 * time button opens a picker through EvaluationDialogUtil, whose callback overwrites selectDate
 * and the label. Confirm reads the checked entry and selectDate, invokes filterEvaluationListener,
 * then dismisses.
 */
package com.taldarex.wuye.V2.plan_performance.dialog

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.common.adapter.CommonFilterListAdapter
import com.taldarex.wuye.V2.common.bean.CheckType
import com.taldarex.wuye.V2.plan_performance.util.EvaluationDialogUtil
import com.taldarex.wuye.V2.plan_performance.util.PlanPerformanceUtil
import java.util.Date

/**
 * description:筛选类型与时间的dialog
 */
open class FilterEvaluationDialog(val mContext: Context) :
    AlertDialog(mContext, R.style.my_dialog_style),
    View.OnClickListener {
    private val evaluationDialogUtil = EvaluationDialogUtil()


    private lateinit var btnSelectTime: LinearLayout

    private lateinit var typeListAdapter: CommonFilterListAdapter
    /**
     * Index 0 is the entry that btnReset and initView select; the checked flags on these items are
     * the only selection state, read back by getSelectTypeName.
     */
    private val typeList =
        mutableListOf(
            CheckType(I18Utils.getString(null, R.string.all_str)),
            CheckType(I18Utils.getString(null, R.string.app_abmu)),
            CheckType(I18Utils.getString(null, R.string.app_abny))
        )
    private lateinit var timeIcon: ImageView
    private lateinit var timeTv: TextView

    var filterEvaluationListener: ((typeName: String, selectDate: Date) -> Unit)? = null

    /**
     * First assigned when initView selects entry 0, so reading it before onCreate throws.
     */
    lateinit var selectDate: Date

    /**
     * When isMonth is true the label joins the first two values from getTimeByDate with their
     * resource strings; otherwise only the first value and one suffix are shown.
     */
    private val choiceTimeCallback: (isMonth: Boolean, date: Date) -> Unit =
        { isMonth, date ->
            selectDate = date
            val timeByDate = PlanPerformanceUtil.getTimeByDate(date)
            val sb = StringBuilder()
            if (isMonth) {
                sb.append(timeByDate[0])
                    .append(I18Utils.getString(this@FilterEvaluationDialog, R.string.app_aayf))
                    .append(timeByDate[1])
                    .append(I18Utils.getString(this@FilterEvaluationDialog, R.string.app_aadl))
            } else {
                sb.append(timeByDate[0])
                    .append(I18Utils.getString(this@FilterEvaluationDialog, R.string.app_aayf))
            }
            timeTv.text = sb.toString()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.filter_evaluation_dialog_layout, null)

        initView(contentView)
        // Back presses and outside touches do not dismiss; only the close and confirm buttons do.
        setCancelable(false)
        setContentView(contentView)
        evaluationDialogUtil.resetWindowWidth(window!!)
        window!!.setBackgroundDrawableResource(R.drawable.shape_fill_ffffff_24)
    }

    open fun initView(contentView: View) {
        val btnClose = contentView.findViewById<ImageView>(R.id.btn_close)
        btnSelectTime = contentView.findViewById(R.id.btn_select_time)
        val typeRv = contentView.findViewById<RecyclerView>(R.id.evaluate_type_list)
        timeIcon = contentView.findViewById(R.id.time_icon)
        timeTv = contentView.findViewById(R.id.time_tv)
        val btnReset = contentView.findViewById<TextView>(R.id.btn_reset)
        val btnConfirm = contentView.findViewById<TextView>(R.id.btn_confirm)

        typeListAdapter =
            CommonFilterListAdapter(R.layout.item_common_filter_layout)
        typeRv.adapter = typeListAdapter
        // Three columns fit the three type entries on one row.
        val manager = GridLayoutManager(context, 3)
        typeRv.layoutManager = manager
        typeListAdapter.setNewData(typeList)

        typeListAdapter.setOnItemClickListener(ItemChildClickListener())
        btnClose.setOnClickListener(this)
        btnSelectTime.setOnClickListener(this)
        btnReset.setOnClickListener(this)
        btnConfirm.setOnClickListener(this)
        // Selecting entry 0 here also initialises selectDate and the time label, which the
        // lateinit fields need before use.
        selectItem(typeListAdapter, 0)

    }

    inner class ItemChildClickListener : BaseQuickAdapter.OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            selectItem(adapter, position)

        }
    }

    /**
     * Single selection: position 1 on three items leaves the flags as false, true, false; only the
     * type adapter goes on to reset the time views.
     */
    fun selectItem(adapter: BaseQuickAdapter<*, *>, position: Int) {
        val data = adapter.data
        for (i in data.indices) {
            val item = data[i] as CheckType
            item.checked = position == i
        }
        adapter.notifyDataSetChanged()
        if (adapter == typeListAdapter) {
            val checkType = data[position] as CheckType
            resetViewStatus(checkType.typeName)
        }

    }

    /**
     * Every type change replaces any picked date with the current date; a name matching none of
     * the three strings leaves the views unchanged.
     */
    private fun resetViewStatus(typeName: String) {
        selectDate = Date()
        val timeByDate = PlanPerformanceUtil.getTimeByDate(selectDate)
        if (typeName == I18Utils.getString(null, R.string.all_str)) {
            timeIcon.visibility = View.GONE
            timeTv.text = I18Utils.getString(mContext, R.string.all_str)
            // The time button is disabled for the first entry, so no picker can open for it.
            btnSelectTime.isEnabled = false
        } else if (typeName == I18Utils.getString(null, R.string.app_abmu)) {
            timeIcon.visibility = View.VISIBLE
            timeTv.text =
                timeByDate[0].toString() + I18Utils.getString(mContext, R.string.app_aayf)
            btnSelectTime.isEnabled = true
        } else if (typeName == I18Utils.getString(null, R.string.app_abny)) {
            timeIcon.visibility = View.VISIBLE
            timeTv.text = timeByDate[0].toString() + I18Utils
                .getString(this, R.string.app_aayf) + timeByDate[1].toString() + I18Utils.getString(mContext, R.string.month)
            btnSelectTime.isEnabled = true
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_close -> {
                dismiss()
            }
            R.id.btn_select_time -> {
                // The picker flag is true only when the selected entry is the third one, app_abny.
                evaluationDialogUtil.choiceTime(
                    mContext,
                    getSelectTypeName() == I18Utils.getString(null, R.string.app_abny),
                    choiceTimeCallback
                )
            }
            R.id.btn_reset -> {
                btnReset()
            }
            R.id.btn_confirm -> {
                // The listener runs before dismiss, while selectDate still holds the confirmed
                // value.
                btnConfirm()
                dismiss()
            }
            else -> {

            }
        }
    }

    open fun btnReset() {
        selectItem(typeListAdapter, 0)
    }

    open fun btnConfirm() {
        filterEvaluationListener?.invoke(getSelectTypeName(), selectDate)
    }

    /**
     * Relies on selectItem having left at least one entry checked, and returns the first checked
     * one.
     */
    fun getSelectTypeName() =
        typeList.filter { it.checked }[0].typeName

}
