/*
 * Chooses the clock-in state for a slot by comparing the current time with the slot's attendanceDt
 * and its optional start and end bounds, where 0 means a bound is not set. It also decides whether
 * the update button is shown. resetStatus sends on-duty slots to startWork and the others to
 * offWork, and isNormalClockIn picks between each normal state and its Out variant. Every result
 * is a shared singleton. Unable results carry a prompt built from a string resource plus the HH:mm
 * that getClockInTime cuts from startDt or endDt, and those `!!` calls throw if the field is null.
 */
package com.taldarex.wuye.V2.attendance.util

import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.StringUtil
import com.taldarex.wuye.V2.attendance.bean.PunchTimeDetailBean
import com.taldarex.wuye.V2.attendance.status.BeLateClockInStatus
import com.taldarex.wuye.V2.attendance.status.ClockInStatus
import com.taldarex.wuye.V2.attendance.status.HideUpdateButtonStatus
import com.taldarex.wuye.V2.attendance.status.OffWorkClockInStatus
import com.taldarex.wuye.V2.attendance.status.OutBeLateClockInStatus
import com.taldarex.wuye.V2.attendance.status.OutOffWorkClockInStatus
import com.taldarex.wuye.V2.attendance.status.OutStartWorkClockInStatus
import com.taldarex.wuye.V2.attendance.status.ShowUpdateButtonStatus
import com.taldarex.wuye.V2.attendance.status.StartWorkClockInStatus
import com.taldarex.wuye.V2.attendance.status.UnableClockInStatus
import com.taldarex.wuye.V2.attendance.status.UpdateClockInStatus

object StatusUtil {
    fun resetStatus(
        isNormalClockIn: Boolean,
        currentTime: Long,
        clockInIndex: Int,
        list: List<PunchTimeDetailBean>
    ): ClockInStatus {
        // Indexing throws if clockInIndex is outside the list.
        val attendanceTime = list[clockInIndex].attendanceTime
        return if (attendanceTime.isOnduty) {
            startWork(isNormalClockIn, currentTime, attendanceTime)
        } else {
            offWork(isNormalClockIn, currentTime, attendanceTime)
        }
    }

    fun resetUpdateStatus(
        currentTime: Long,
        updateClockInIndex: Int,
        list: List<PunchTimeDetailBean>
    ): UpdateClockInStatus {
        // -1 means there is no slot to update, so the button is hidden without reading the list.
        return if (updateClockInIndex == -1) {
            HideUpdateButtonStatus
        } else {
            updateOffWork(currentTime, updateClockInIndex, list)
        }
    }

    /**
     * 上班打卡
     */
    private fun startWork(isNormalClockIn: Boolean, currentTime: Long, time: AttendanceTime): ClockInStatus {
        return when {
            //没有配置签到时间
            time.attendanceDt == 0L -> {
                // With no attendanceDt set, the normal start state is returned whatever the
                // current time is.
                if (isNormalClockIn) StartWorkClockInStatus else OutStartWorkClockInStatus
            }
            //没有签到开始和结束时间
            time.attendanceStartTime == 0L && time.attendanceEndTime == 0L -> {
                when {
                    isNormalClockIn -> {
                        // The boundary counts as on time: with attendanceDt at 9:00, 9:00 gives
                        // the start state and 9:01 gives late.
                        if (currentTime <= time.attendanceDt) {
                            //当前时间小于等于签到时间，正常签到
                            StartWorkClockInStatus
                        } else {
                            //当前时间大于签到时间，迟到
                            BeLateClockInStatus
                        }
                    }
                    else -> {
                        if (currentTime <= time.attendanceDt) {
                            //当前时间小于等于签到时间，正常签到
                            OutStartWorkClockInStatus
                        } else {
                            //当前时间大于签到时间，迟到
                            OutBeLateClockInStatus
                        }
                    }
                }
            }
            //configured start clock in time
            time.attendanceStartTime > 0 && time.attendanceEndTime == 0L -> {
                // Only an earliest bound is set. Past the first test, currentTime is at least the
                // start, so the slot is late exactly when currentTime is past attendanceDt. With
                // start 8:00 and attendanceDt 9:00, 7:59 is unable, 8:30 is normal and 9:10 is
                // late.
                when {
                    //当前时间小于开始签到时间
                    currentTime < time.attendanceStartTime -> {
                        UnableClockInStatus.resetPrompt("${StringUtil.getStringId(R.string.theEarliestTimeToClockInAtWork)}${getClockInTime(time.startDt!!)}")
                    }
                    //当前时间大于等于开始签到时间
                    currentTime > time.attendanceDt || time.attendanceStartTime > currentTime -> {
                        //当前时间大于签到时间，迟到
                        if (isNormalClockIn) BeLateClockInStatus else OutBeLateClockInStatus
                    }
                    else -> if (isNormalClockIn) StartWorkClockInStatus else OutStartWorkClockInStatus
                }
            }
            //configured end clock in time
            time.attendanceStartTime == 0L && time.attendanceEndTime > 0 -> {
                // Only a latest bound is set. With attendanceDt 9:00 and end 10:00, 8:59 is
                // normal, 9:00 through 10:00 is late, and 10:01 is unable with the latest-time
                // prompt. Unlike the unbounded case, exactly 9:00 counts as late here.
                when {
                    //当前时间小于签到时间
                    currentTime < time.attendanceDt -> {
                        //当前时间小于签到时间，正常签到
                        if (isNormalClockIn) StartWorkClockInStatus else OutStartWorkClockInStatus
                    }
                    //当前时间大于等于签到时间
                    currentTime > time.attendanceEndTime || time.attendanceDt > currentTime -> {
                        UnableClockInStatus.resetPrompt("${StringUtil.getStringId(R.string.theLatestTimeToClockInAtWork)}${getClockInTime(time.endDt!!)}")
                    }
                    else -> {
                        //当前时间大于签到时间，迟到
                        if (isNormalClockIn) BeLateClockInStatus else OutBeLateClockInStatus
                    }
                }
            }
            //configured start clock in time and end clock in time
            time.attendanceStartTime > 0 && time.attendanceEndTime > 0 -> {
                // Both bounds are set. With start 8:00, attendanceDt 9:00 and end 10:00: 7:59 is
                // unable (earliest prompt), 8:00 to 9:00 is normal, 9:01 to 10:00 is late, and
                // after 10:00 is unable (latest prompt).
                when {
                    //当前时间小于开始签到时间
                    currentTime < time.attendanceStartTime -> {
                        UnableClockInStatus.resetPrompt("${StringUtil.getStringId(R.string.theEarliestTimeToClockInAtWork)}${getClockInTime(time.startDt!!)}")
                    }
                    //当前时间大于等于开始签到时间
                    currentTime > time.attendanceDt || time.attendanceStartTime > currentTime -> {
                        when {
                            currentTime <= time.attendanceEndTime -> {
                                //当前时间大于签到时间，迟到
                                if (isNormalClockIn) BeLateClockInStatus else OutBeLateClockInStatus
                            }
                            else -> {
                                UnableClockInStatus.resetPrompt("${StringUtil.getStringId(R.string.theLatestTimeToClockInAtWork)}${getClockInTime(time.endDt!!)}")
                            }
                        }
                    }
                    else -> if (isNormalClockIn) StartWorkClockInStatus else OutStartWorkClockInStatus
                }
            }
            else -> {
                // Only negative bounds reach here; the empty prompt means a tap shows no toast.
                UnableClockInStatus.resetPrompt("")
            }
        }
    }

    /**
     * 下班打卡
     */
    private fun offWork(isNormalClockIn: Boolean, currentTime: Long, time: AttendanceTime): ClockInStatus {
        // Going off work has no late state. Without attendanceDt, or without either bound, the
        // off-work state is returned at any time.
        return when {
            //没有配置签到时间
            time.attendanceDt == 0L -> {
                if (isNormalClockIn) OffWorkClockInStatus else OutOffWorkClockInStatus
            }
            //no start clock in time and no end clock in time
            time.attendanceStartTime == 0L && time.attendanceEndTime == 0L -> {
                if (isNormalClockIn) OffWorkClockInStatus else OutOffWorkClockInStatus
            }
            //configured start clock in time
            time.attendanceStartTime > 0L && time.attendanceEndTime == 0L -> {
                when {
                    // Only an earliest bound is set: before it the slot is unable, and from it
                    // onward there is no upper limit.
                    currentTime < time.attendanceStartTime -> {
                        //当前时间小于开始签到时间
                        UnableClockInStatus.resetPrompt("${StringUtil.getStringId(R.string.theEarliestTimeToClockInAfterGetOffWork)}${getClockInTime(time.startDt!!)}")
                    }
                    else -> {
                        if (isNormalClockIn) OffWorkClockInStatus else OutOffWorkClockInStatus
                    }
                }
            }
            //configured end clock in time
            time.attendanceStartTime == 0L && time.attendanceEndTime > 0L -> {
                when {
                    // Only a latest bound is set: the end time itself still allows the punch, and
                    // later times get the latest-time prompt.
                    currentTime <= time.attendanceEndTime -> {
                        //可以签到
                        if (isNormalClockIn) OffWorkClockInStatus else OutOffWorkClockInStatus
                    }
                    else -> {
                        UnableClockInStatus.resetPrompt("${StringUtil.getStringId(R.string.theLatestTimeToClockInAfterGetOffWork)}${getClockInTime(time.endDt!!)}")
                    }
                }
            }
            //configured start clock in time and end clock in time
            time.attendanceStartTime > 0L && time.attendanceEndTime > 0L -> {
                // Both bounds form an inclusive window. With start 18:00 and end 20:00, 17:59
                // gives the earliest prompt, 18:00 to 20:00 allows the off-work punch, and 20:01
                // gives the latest prompt.
                when {
                    //当前时间小于开始签到时间
                    currentTime < time.attendanceStartTime -> {
                        UnableClockInStatus.resetPrompt("${StringUtil.getStringId(R.string.theEarliestTimeToClockInAfterGetOffWork)}${getClockInTime(time.startDt!!)}")
                    }
                    //当前时间大于等于开始签到时间
                    currentTime <= time.attendanceEndTime && time.attendanceStartTime <= currentTime -> {
                        if (isNormalClockIn) OffWorkClockInStatus else OutOffWorkClockInStatus
                    }

                    else -> {
                        UnableClockInStatus.resetPrompt("${StringUtil.getStringId(R.string.theLatestTimeToClockInAfterGetOffWork)}${getClockInTime(time.endDt!!)}")
                    }
                }
            }
            else -> {
                // This is the same negative-bound fallback as startWork, again with an empty
                // prompt.
                UnableClockInStatus.resetPrompt("")
            }
        }
    }

    /**
     * Decides whether the slot at updateClockInIndex can still be re-punched. When the slot has an
     * end bound, that bound is the limit. When it has none, the limit is the midpoint before the
     * next slot.
     */
    private fun updateOffWork(
        currentTime: Long,
        updateClockInIndex: Int,
        list: List<PunchTimeDetailBean>
    ): UpdateClockInStatus {
        val attendanceTime = list[updateClockInIndex].attendanceTime
        return if (attendanceTime.attendanceEndTime == 0L) {
            //未配置签退时间
            if (updateClockInIndex == list.size - 1) {
                // The last slot has no following slot to bound it, so the button always shows.
                ShowUpdateButtonStatus
            } else {
                val next = list[updateClockInIndex + 1].attendanceTime.attendanceDt
                val now = attendanceTime.attendanceDt
                // With this slot at 12:00 and the next at 13:00, half is 12:30: times before 12:30
                // show the button and 12:30 or later hide it.
                val half = (next + now) / 2
                if (currentTime < half) {
                    ShowUpdateButtonStatus
                } else {
                    HideUpdateButtonStatus
                }
            }
        } else if (attendanceTime.attendanceEndTime > 0L) {
            //配置签退时间
            if (currentTime < attendanceTime.attendanceEndTime) {
                // The end time itself already hides the button, because the comparison is strict.
                ShowUpdateButtonStatus
            } else {
                HideUpdateButtonStatus
            }
        } else {
            // Only a negative attendanceEndTime reaches this branch.
            HideUpdateButtonStatus
        }
    }
}
