/*
 * Finds renovation inspection bills for the signed-in user whose points match a scanned code,
 * using LitePal queries. Each bill gets only the scanned point attached, filled with its
 * standards, bill and projects. checkData returns a message when a single result cannot be opened
 * and an empty string otherwise. jumpToScanCodeDetails then opens the point screen or a list
 * screen. Inspection way does not filter these results.
 */
package com.taldarex.wuye.V3.scan.scancode.helper

import android.content.Context
import android.content.Intent
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.IntentDataHelper
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.wuye.R
import com.taldarex.wuye.renovation.activity.RenovationInspectionPointActivity
import com.taldarex.wuye.renovation.activity.RenovationInspectionScanActivity
import com.taldarex.wuye.renovation.bean.RenovationBillBean
import com.taldarex.wuye.renovation.bean.RenovationInspectionBean
import com.taldarex.wuye.renovation.bean.RenovationInspectionPointBean
import com.taldarex.wuye.renovation.bean.RenovationInspectionStandardBean
import com.taldarex.wuye.renovation.bean.RenovationProjectBean
import com.taldarex.wuye.renovation.bean.getPointStatus
import com.taldarex.wuye.renovation.bean.getStatus
import org.litepal.LitePal

class RenovationInspectionScanCodeHelper : IScanCodeHelper<RenovationInspectionBean>() {
    /**
     * Read on every query, so a user signed in later finds only their own points.
     */
    private val userId get() = UserInfoUtil.getInstance().userId

    /**
     * Delegates wholly to bindingCode.
     */
    override fun scanCode(code: String): List<RenovationInspectionBean> {
        return bindingCode(code)
    }

    // 如果不能跳转必须要处理处理
    override fun checkData(data: List<RenovationInspectionBean>, realWay: String): String {
        return when {
            data.isEmpty() -> I18Utils.getString(null, R.string.app_aena)
            data.size == 1 -> {
                val bean = data[0]
                when {
                    bean.transfer -> {
                        I18Utils.getString(null, R.string.app_acot)
                    }
                    else -> {
                        val pointBeans: List<RenovationInspectionPointBean>? = bean.decorateBillInspectionPoints
                        if (pointBeans != null) {
                            // bindingCode sets this list to the one scanned point, so index 0 is
                            // that point.
                            val pointBean = pointBeans[0]
                            when {
                                // Transfer is checked before point state. Among point states, "漏检"
                                // is checked first, then "异常", then uploadFinish.
                                getPointStatus(pointBean) == "漏检" -> I18Utils.getString(null, R.string.app_acou)
                                getPointStatus(pointBean) == "异常" -> I18Utils.getString(null, R.string.app_acov)
                                pointBean.uploadFinish -> I18Utils.getString(null, R.string.app_acow)
                                else -> ""
                            }
                        } else ""
                    }
                }
            }
            else -> ""
        }
    }

    /**
     * Matches points by billId or code for the current user. A point with a blank
     * inspectionBillId, or whose bill is not found, is skipped. Several matching points of one
     * bill each yield their own bill object.
     */
    fun bindingCode(code: String): MutableList<RenovationInspectionBean> {
        val beanList: MutableList<RenovationInspectionBean> = mutableListOf()
        val pointBeans = LitePal.where("userId = ? and  ( billId = ?  or  code = ?)", userId, code, code)
            .find(RenovationInspectionPointBean::class.java)
        if (pointBeans.isNullOrEmpty()) {
            return beanList
        }
        for (pointBean in pointBeans) {
            val inspectionBillId = pointBean.inspectionBillId
            if (inspectionBillId.isNullOrBlank()) continue
            val bean = loadRenovationInspectionByIdLazy(inspectionBillId)
            if (bean != null) {
                putPointInfo(pointBean)
                // Replaces the bill's point list with just the scanned point, which checkData and
                // jumpToScanCodeDetails read at index 0.
                bean.decorateBillInspectionPoints = arrayListOf(pointBean)
                beanList.add(bean)
            }
        }
        return beanList
    }

    private fun loadRenovationInspectionByIdLazy(inspectionBillId: String?): RenovationInspectionBean? {
        // findLast returns the last matching row when the same beanId is stored more than once for
        // the user.
        return LitePal.where("userId = ?  and beanId = ? ", userId, inspectionBillId).findLast(RenovationInspectionBean::class.java)
    }

    /**
     * Fills the point from rows linked by its database id: all its standard rows, the last linked
     * bill, and that bill's projects.
     */
    private fun putPointInfo(point: RenovationInspectionPointBean) {
        val detailList = LitePal.where("renovationinspectionpointbean_id= ? ", point.id.toString())
            .find(RenovationInspectionStandardBean::class.java)
        val renovationBillBean = LitePal.where("renovationinspectionpointbean_id= ? ", point.id.toString())
            .findLast(RenovationBillBean::class.java)
        renovationBillBean?.run {
            projects = LitePal.where("renovationbillbean_id= ? ", this.id.toString()).find(RenovationProjectBean::class.java)
        }
        point.decorateBill = renovationBillBean
        point.decorateBillInspectionDetailsList = detailList as ArrayList
    }

    /**
     * Renovation points are not filtered by way; the input list is returned as is.
     */
    override fun filterByInspectionWay(source: List<RenovationInspectionBean>, realWay: String): List<RenovationInspectionBean> {
        return source
    }

    override fun jumpToScanCodeDetails(
        code: String,
        data: List<RenovationInspectionBean>,
        context: Context
    ) {
        // One result with a point list opens the point screen in scan mode with the bill's status.
        // A null list starts nothing.
        if (data.size == 1) {
            val renovationInspectionBean = data[0]
            val pointBeans = renovationInspectionBean.decorateBillInspectionPoints
            if (pointBeans != null) {
                val intent = Intent(context, RenovationInspectionPointActivity::class.java)
                intent.putExtra("scan", true)
                intent.putExtra("status", renovationInspectionBean.getStatus())
                intent.putExtra("pointBean", pointBeans[0])
                context.startActivity(intent)
            }
        } else {
            // Results are stored through IntentDataHelper, and only the returned key is put in the
            // intent.
            val key = IntentDataHelper.putData(data, "RenovationInspection")
            val intent = Intent(context, RenovationInspectionScanActivity::class.java)
            intent.putExtra("key", key)
            context.startActivity(intent)
        }
    }

}
