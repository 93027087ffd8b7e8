/*
 * Shows a day's punch-time slots as a list, one row per PunchTimeDetailBean, and puts the live
 * clock-in controls only on the row at adapterData.clockInIndex. convert builds a full row: result
 * labels chosen by punchType, then the clock-in and update controls, each shown only on the row
 * whose position matches its index. The refresh methods send "time", "status" or "update"
 * payloads, and the payload onBindViewHolder redraws just that piece from adapterData or the
 * shared ClockInAdapterData.currentStatus and currentUpdateStatus. Callers therefore set those
 * values before calling the matching refresh.
 */
package com.taldarex.wuye.V2.attendance.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.attendance.bean.GoOutTime
import com.taldarex.wuye.V2.attendance.bean.PunchTimeDetailBean
import com.taldarex.wuye.V2.attendance.util.ClockInAdapterData
import com.taldarex.wuye.V2.attendance.util.getClockInTime
import com.taldarex.wuye.V2.attendance.view.NewClockInView
import com.taldarex.wuye.widget.ClockInButton
import com.taldarex.wuye.widget.ProgressIndicatorView

class NewClockInAdapter(val context: Context) :
    BaseQuickAdapter<PunchTimeDetailBean, BaseViewHolder>(R.layout.item_new_clock_in_layout) {

    /**
     * Per-adapter state read on every bind (clockInIndex, updateClockInIndex, currentTimeStr); the
     * status objects live on ClockInAdapterData itself and are shared.
     */
    var adapterData: ClockInAdapterData = ClockInAdapterData(this)

    /**
     * The cast runs at construction, so the adapter must be built with a Context that implements
     * NewClockInView, or a ClassCastException is thrown.
     */
    private var newClockInView: NewClockInView = context as NewClockInView

    override fun convert(helper: BaseViewHolder, item: PunchTimeDetailBean) {

        val indicatorView = helper.getView<ProgressIndicatorView>(R.id.indicator_view)
        val clockInTitle = helper.getView<TextView>(R.id.clock_in_title)
        val clockInButton = helper.getView<ClockInButton>(R.id.clock_in_button)
        val updateClockInButton = helper.getView<TextView>(R.id.update_clock_in_button)
        val promptTv = helper.getView<TextView>(R.id.prompt_tv)
        val clockInTimeTv = helper.getView<TextView>(R.id.clock_in_time_tv)
        val addressLayout = helper.getView<LinearLayout>(R.id.address_layout)
        val addressTv = helper.getView<TextView>(com.czt.saas.R.id.address_tv)
        val noClockInLabel = helper.getView<TextView>(R.id.no_clock_in_label)
        val abnormalClockInLabel = helper.getView<TextView>(R.id.abnormal_clock_in_label)
        val workOutSideLabel = helper.getView<TextView>(R.id.work_out_side_label)
        val imageLeft = helper.getView<ImageView>(R.id.image_left)
        val imageRight = helper.getView<ImageView>(R.id.image_right)
        val clockInLayout = helper.getView<LinearLayout>(R.id.clock_in_layout)
        val restartLocationButton = helper.getView<TextView>(R.id.restart_location_button)

        indicatorView.index = helper.adapterPosition

        indicatorView.indicatorIndex = adapterData.clockInIndex
        indicatorView.pointSize = data.size

        // The title is one of two strings picked by isIsOnduty, then a second fixed string and the
        // slot time, joined by spaces.
        clockInTitle.text = "${if (item.isIsOnduty) I18Utils.getString(mContext,R.string.app_adbu) else I18Utils.getString(mContext,R.string.app_adbv)} ${I18Utils.getString(mContext,R.string.app_acbd)} ${item.time}"

        workOutSideLabel.visibility = if (item.isWorkOutside) View.VISIBLE else View.GONE

        // 正常 shows time and address, 缺卡 only the missing label, 早退 and 迟到 also the abnormal label
        // with that text, and any other value, null included, shows none of them. The
        // clockInLayout visibility set here is always replaced by the index check below.
        when (item.punchType) {
            "正常" -> {
                abnormalClockInLabel.visibility = View.GONE
                noClockInLabel.visibility = View.GONE
                clockInLayout.visibility = View.GONE
                addressLayout.visibility = View.VISIBLE
                clockInTimeTv.visibility = View.VISIBLE
                clockInTimeTv.text = I18Utils.getString(mContext,R.string.app_adbw) + getClockInTime(item.punchDt)
                addressTv.text = item.punchAddress
            }
            "缺卡" -> {
                abnormalClockInLabel.visibility = View.GONE
                clockInTimeTv.visibility = View.GONE
                addressLayout.visibility = View.GONE
                clockInLayout.visibility = View.GONE
                noClockInLabel.visibility = View.VISIBLE
            }
            "早退","迟到" -> {
                noClockInLabel.visibility = View.GONE
                clockInLayout.visibility = View.GONE
                clockInTimeTv.visibility = View.VISIBLE
                abnormalClockInLabel.visibility = View.VISIBLE
                addressLayout.visibility = View.VISIBLE
                clockInTimeTv.text = I18Utils.getString(mContext,R.string.app_adbw) + getClockInTime(item.punchDt)
                abnormalClockInLabel.text = item.punchType
                addressTv.text = item.punchAddress
            }
            else -> {
                clockInTimeTv.visibility = View.GONE
                abnormalClockInLabel.visibility = View.GONE
                noClockInLabel.visibility = View.GONE
                addressLayout.visibility = View.GONE
                clockInLayout.visibility = View.VISIBLE
            }
        }

        // Only the row at clockInIndex can carry the clock-in controls; every other row hides
        // them, which also clears them from a recycled view.
        if (helper.absoluteAdapterPosition == adapterData.clockInIndex) {
            // On the last row, once punched, there is nothing left to clock: with 4 rows,
            // clockInIndex 3 and isIsPunch true, the layout is hidden.
            if (helper.absoluteAdapterPosition == mData.size - 1 && item.isIsPunch) {
                clockInLayout.visibility = View.GONE
            } else {
                // Registering these ids makes taps on them reach the OnItemChildClickListener set
                // on this adapter.
                helper.addOnClickListener(R.id.clock_in_button)
                helper.addOnClickListener(R.id.restart_location_button)
                clockInLayout.visibility = View.VISIBLE

                clockInButton.clockInStatus = ClockInAdapterData.currentStatus

                clockInButton.clockInStatus.isSmallViewShow(imageLeft,imageRight,restartLocationButton)

                // A null or blank time string leaves the button's existing time untouched.
                if (!adapterData.currentTimeStr.isNullOrBlank()) {
                    clockInButton.currentTime = adapterData.currentTimeStr
                }

                promptTv.text = ClockInAdapterData.currentStatus.prompt
            }
        } else {
            clockInLayout.visibility = View.GONE

        }

        if (helper.absoluteAdapterPosition == adapterData.updateClockInIndex) {
            helper.addOnClickListener(R.id.update_clock_in_button)
            ClockInAdapterData.currentUpdateStatus.showUpdateButton(updateClockInButton)
        }else{
            // Hidden explicitly so a recycled row that once held the update button does not keep
            // showing it.
            updateClockInButton.visibility = View.GONE
        }

    }

    /**
     * A full rebind is needed when clockInIndex changes, because the controls move from one row to
     * another and both rows must redraw.
     */
    fun refreshClockInIndex() {
        notifyDataSetChanged()
    }

    fun refreshTime() {
        notifyItemChanged(adapterData.clockInIndex,"time")
    }

    /**
     * The broadcast is sent before the status row redraws from ClockInAdapterData.currentStatus.
     */
    fun resetClockInStatus() {
        newClockInView.sendStatusBroadcast()
        notifyItemChanged(adapterData.clockInIndex,"status")
    }

    fun resetUpdateClockInStatus() {
        notifyItemChanged(adapterData.updateClockInIndex,"update")
    }

    /**
     * RecyclerView may merge several notifyItemChanged calls, so payloads can hold more than one
     * tag; an empty list means a full bind through convert.
     */
    override fun onBindViewHolder(
        helper: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            onBindViewHolder(helper, position)
        } else {
            val clockInButton = helper.getView<ClockInButton>(R.id.clock_in_button)
            val promptTv = helper.getView<TextView>(R.id.prompt_tv)
            val updateClockInButton = helper.getView<TextView>(R.id.update_clock_in_button)
            val imageLeft = helper.getView<ImageView>(R.id.image_left)
            val imageRight = helper.getView<ImageView>(R.id.image_right)
            val restartLocationButton = helper.getView<TextView>(R.id.restart_location_button)

            // Each tag is applied in order and unknown tags are ignored; views are looked up here
            // because this partial path never goes through convert.
            for (i in payloads) {
                when (i) {
                    "time" -> clockInButton.refreshTime(adapterData.currentTimeStr)
                    "status" -> {
                        clockInButton.resetClockInStatus(ClockInAdapterData.currentStatus)
                        clockInButton.clockInStatus.isSmallViewShow(imageLeft,imageRight,restartLocationButton)
                        promptTv.text = ClockInAdapterData.currentStatus.prompt
                    }
                    "update" -> ClockInAdapterData.currentUpdateStatus.showUpdateButton(updateClockInButton)
                }
            }
        }
    }

    /**
     * mContext must be an Activity or the cast throws; the action itself is decided by whichever
     * status is current.
     */
    fun toClockInAction(goOutTime: GoOutTime?) {
        ClockInAdapterData.currentStatus.toClockInAction(mContext as Activity, adapterData,goOutTime)
    }

    fun restartLocation(goOutTime: GoOutTime?) {
        ClockInAdapterData.currentStatus.restartLocation(mContext as Activity, adapterData,goOutTime)
    }

}
