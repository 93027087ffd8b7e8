/*
 * Shows a start and an end time in a filter panel and reports them either as a FilterTime or as
 * request parameters. initFilterCondition must run first, because it inflates the layout and binds
 * the two TextViews that every other method reads or writes; calling another method earlier throws
 * on the uninitialized lateinit fields. The TextViews are the only state, so every reported value
 * is whatever text they currently show.
 */
package com.taldarex.wuye.sas.quality.filter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Personal.SelectTimeActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.Utils
import com.taldarex.wuye.config.Constants
import com.taldarex.wuye.widget.CommonToast

/**
 * 自定义时间筛选条件。<Br></Br>
 * <Br></Br>
 */
class CustomTimeFilterCondition(val activity: Activity) :
    FilterCondition<FilterTime, FilterTime>() {
    private lateinit var contentView: View
    private lateinit var startTimeTv: TextView
    private lateinit var endTimeTv: TextView
    override var name: String = I18Utils.getString(null, R.string.app_abil)

    override fun initFilterCondition(): View {
        contentView = LayoutInflater.from(activity).inflate(R.layout.custom_time_filter_condtion_layout, null)
        contentView.findViewById<TextView>(com.czt.saas.R.id.name_tv).text = name
        startTimeTv = contentView.findViewById(com.czt.saas.R.id.start_time_tv)
        endTimeTv = contentView.findViewById(com.czt.saas.R.id.end_time_tv)
        startTimeTv.setOnClickListener { choiceTime() }
        endTimeTv.setOnClickListener { choiceTime() }
        return contentView
    }

    /**
     * Fills both fields, then notifies filterConditionChange if one is set; resetFilterCondition
     * clears the fields without notifying.
     */
    override fun putData(data: FilterTime) {
        startTimeTv.text = data.startTime
        endTimeTv.text = data.endTime
        filterConditionChange?.change(data)
    }

    override fun resetFilterCondition() {
        startTimeTv.text = ""
        endTimeTv.text = ""
    }

    override fun getFilterContent(): FilterTime {
        var startTime = startTimeTv.text.toString()
        var endTime = endTimeTv.text.toString()
        return FilterTime(startTime, endTime)
    }

    /**
     * Returns an empty map unless both times are non-blank, so a half-filled range adds no time
     * keys when DrawerLayoutFilter merges the maps; for example, a start time with an empty end
     * gives {}.
     */
    override fun mapFilterContent(): MutableMap<String, String> {
        var map = mutableMapOf<String, String>()
        var startTime = startTimeTv.text.toString()
        var endTime = endTimeTv.text.toString()
        if (startTime.isBlank() || endTime.isBlank()) {
            return map
        } else {
            map["startTime"] = startTime
            map["endTime"] = endTime
            return map
        }
    }

    /**
     * Both fields open the same picker, whose result goes to the activity under
     * REQUEST_CODE_SELECT_TIME_OPTION; when Utils.isNetConnect returns false, only a toast is
     * shown.
     */
    private fun choiceTime() {
        if (Utils.isNetConnect(activity)) {
            var intent = Intent(activity, SelectTimeActivity::class.java)
            activity.startActivityForResult(intent, Constants.REQUEST_CODE_SELECT_TIME_OPTION)
        } else {
            CommonToast.getInstance(I18Utils.getString(null, R.string.app_actf)).show()
        }
    }

}
