/*
 * Shared helpers for the maintenance screens. They style bottom button bars and paired item
 * buttons according to which children are visible, and format a plan date range onto two lines.
 * They also turn a scanned or passed code into navigation. The first bindCode overload takes an
 * activity result, reads "sweepJson" and converts it with CodeHandlerUtil. The second overload
 * looks up matching equipment, checks each item's allowed inspection way against the way the code
 * arrived, and opens the single-point or multi-point screen.
 */
package com.taldarex.wuye.MaintainWork.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.taldarex.base.codehandler.CodeHandlerUtil
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.MaintainWork.activity.EquipmentMorePointActivity
import com.taldarex.wuye.MaintainWork.activity.EquipmentPointActivity
import com.taldarex.wuye.MaintainWork.bean.EpMaDbHelper
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.system.TimeUtils
import com.taldarex.wuye.config.Constants
import com.taldarex.wuye.widget.CommonToast

import java.io.Serializable

object MaintainUtil {

    @JvmStatic
    fun resetBottomButtonStyle(viewGroup: ViewGroup) {
        if (viewGroup.childCount == 0) {
            viewGroup.visibility = View.GONE
            return
        }
        val itemViews = mutableListOf<View>()
        // Only VISIBLE children count, so hidden buttons do not affect which backgrounds the
        // remaining ones get.
        for (i in 0 until viewGroup.childCount) {
            val view = viewGroup.getChildAt(i)
            if (viewGroup.getChildAt(i).visibility == View.VISIBLE) {
                itemViews.add(view)
            }
        }
        if (itemViews.size == 0) {
            viewGroup.visibility = View.GONE
            return
        }
        viewGroup.visibility = View.VISIBLE
        val firstView = itemViews[0]
        // The first visible button gets the left-half shape, the last gets the yellow right-half
        // shape, and any middle ones get a flat color; a single button gets the full shape. With
        // five or more visible buttons no branch matches and backgrounds stay as they were.
        when (itemViews.size) {
            1 -> {
                firstView.setBackgroundResource(R.drawable.hs_button_bg_8)
                // For a two-child LinearLayout, its first child is shown only when it is the sole
                // button, and hidden in every multi-button case.
                if (firstView is LinearLayout && firstView.childCount == 2) {
                    firstView.getChildAt(0).visibility = View.VISIBLE
                }
            }
            2 -> {
                firstView.setBackgroundResource(R.drawable.hs_button_bg_half_8)
                itemViews[1].setBackgroundResource(R.drawable.hs_button_yellow_bg_half_8)
                if (firstView is LinearLayout && firstView.childCount == 2) {
                    firstView.getChildAt(0).visibility = View.GONE
                }
            }
            3 -> {
                firstView.setBackgroundResource(R.drawable.hs_button_bg_half_8)
                itemViews[1].setBackgroundResource(R.color.color_237BF8)
                itemViews[2].setBackgroundResource(R.drawable.hs_button_yellow_bg_half_8)
                if (firstView is LinearLayout && firstView.childCount == 2) {
                    firstView.getChildAt(0).visibility = View.GONE
                }
            }
            4 -> {
                firstView.setBackgroundResource(R.drawable.hs_button_bg_half_8)
                itemViews[1].setBackgroundResource(R.color.color_237BF8)
                itemViews[2].setBackgroundResource(R.color.color_237BF8)
                itemViews[3].setBackgroundResource(R.drawable.hs_button_yellow_bg_half_8)
                if (firstView is LinearLayout && firstView.childCount == 2) {
                    firstView.getChildAt(0).visibility = View.GONE
                }
            }
        }

    }

    @JvmStatic
    fun getPlanDateStr(planStartDate: String, planEndDate: String): String {
        val start = TimeUtils.ymdHmTimeFormat(planStartDate)
        val end = TimeUtils.ymdHmTimeFormat(planEndDate)
        // The localized separator sits between the formatted start and end, with the end on a new
        // line.
        return start + I18Utils.getString(null, R.string.app_aamf) + "\n" + end
    }

    @JvmStatic
    fun resetItemButtonStyle(viewGroup: ViewGroup) {
        // The group must be exactly left button, divider, right button; any other child count
        // hides the whole group.
        if (viewGroup.childCount != 3) {
            viewGroup.visibility = View.GONE
            return
        }

        val leftButton = viewGroup.getChildAt(0)
        val divider = viewGroup.getChildAt(1)
        val rightButton = viewGroup.getChildAt(2)
        viewGroup.setBackgroundResource(R.drawable.shape_stroke_007aff_radius_5)
        divider.setBackgroundResource(R.color.color_007aff)
        // The group hides only when both buttons are GONE; the divider shows only when both are
        // VISIBLE, so a single button has no stray divider.
        if (leftButton.visibility == View.GONE && rightButton.visibility == View.GONE) {
            viewGroup.visibility = View.GONE

        } else {
            viewGroup.visibility = View.VISIBLE
        }

        if (leftButton.visibility == View.VISIBLE && rightButton.visibility == View.VISIBLE) {
            divider.visibility = View.VISIBLE

        } else {
            divider.visibility = View.GONE
        }

    }

    fun bindCode(requestCode: Int, resultCode: Int, data: Intent?, context: Context) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                data ?: return
                // Only the inspection request code is handled, and only with RESULT_OK and
                // non-null data; a missing "sweepJson" extra is silently ignored.
                when (requestCode) {
                    Constants.TALDAREX_CODE_COMMONINSPECTION -> {
                        val sweepJson = data.getStringExtra("sweepJson")
                        sweepJson?.apply {
                            val sourceCode = CodeHandlerUtil.getSourceCode(this)
                            bindCode(sourceCode, context, "二维码")
                        }

                    }
                }

            }
        }
    }

    /**
     * Passes when the equipment has no required way, requires "直接打点", or requires exactly realWay.
     * For example, realWay "二维码" with inspectionWay "NFC" fails.
     */
    private fun isPass(realWay: String, inspectionWay: String?): Boolean {
        if (inspectionWay.isNullOrBlank()) {
            return true
        }
        if (inspectionWay == "直接打点") {
            return true
        }
        if (realWay == inspectionWay) {
            return true
        }
        return false
    }

    fun bindCode(bindCode: String?, context: Context, realWay: String = "二维码") {
        if (!TextUtils.isEmpty(bindCode)) {
            // The code is matched against stored equipment, and the number of matches selects
            // among three outcomes: a toast when nothing matches, the single-point screen for one
            // match, or the multi-point screen for several.
            val equipments = EpMaDbHelper.getInstance().queryEquipId(bindCode!!)
            if (equipments.isEmpty()) {
                CommonToast.getInstance(I18Utils.getString(null, R.string.app_ackb)).show()
            } else if (equipments.size == 1) {
                val equ = equipments[0]
                val pass = isPass(realWay, equ.inspectionWay)
                if (!pass) {
                    CommonToast.getInstance("${I18Utils.getString(null, R.string.app_ackc)} ${equ.inspectionWay}").show()
                    return
                }
                // The bill state is marked "扫码" only when the lock state does not contain "锁单", so
                // locked items keep their state.
                if (!equ.lockState.contains("锁单")) {
                    equ.billState = "扫码"
                }
                context.startActivity(Intent(context, EquipmentPointActivity::class.java).putExtra("tasks", equ))
            } else {
                val temps = equipments.filter { isPass(realWay, it.inspectionWay) }
                // The failure toast names the other way: for a "二维码" scan it shows "NFC", and
                // otherwise it shows "二维码".
                val name = if (realWay == "二维码") "NFC" else "二维码"
                if (temps.isEmpty()) {
                    CommonToast.getInstance("${I18Utils.getString(null, R.string.app_ackc)} $name").show()
                    return
                }
                // The parent ids of the passing equipment select the orders passed on to the
                // multi-point screen; the !! throws if any passing item has a null parentId.
                val ids = temps.map { it.parentId!! }
                val queryEquipOrderByEquipId = EpMaDbHelper.getInstance()
                        .queryEquipOrderByEquipId(ids)
                context.startActivity(
                        Intent(context, EquipmentMorePointActivity::class.java)
                                .putExtra("orders", queryEquipOrderByEquipId as Serializable)
                                .putExtra("ids", ids as Serializable)
                                .putExtra("bindCode", bindCode)
                )
            }
        } else {
            CommonToast.getInstance(I18Utils.getString(null, R.string.app_acke)).show()
        }
    }

}
