/*
 * Turns a scanned code into normal-inspection tuples read from the local database, checks whether
 * a scan may go on, and opens the matching screen. scanCode pairs each point that carries the code
 * with its bill detail and a ScanMorePoint summary. checkData runs the overdue filter, then the
 * inspection-way filter, then state checks on a single remaining tuple. It returns a message, or
 * an empty string when the scan may proceed. jumpToScanCodeDetails opens a single point directly
 * or passes several through IntentDataHelper.
 */
package com.taldarex.wuye.V3.scan.scancode.helper

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.IntentDataHelper
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.normalInspection.activity.NormalInspectionEquipmentActivity
import com.taldarex.wuye.V2.normalInspection.activity.NormalInspectionPointActivity
import com.taldarex.wuye.V2.normalInspection.activity.ScanInspectionPointActivity
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionDetail
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionPoint
import com.taldarex.wuye.V2.normalInspection.bean.ScanMorePoint
import com.taldarex.wuye.V2.normalInspection.helper.NormalInspectionDbHelper
import com.taldarex.wuye.V2.normalInspection.util.InspectionSettingUtil
import com.taldarex.wuye.V3.scan.scancode.bean.NormalInspectionTuple
import java.io.Serializable
import java.util.Date

class NormalInspectionScanCodeHelper : IScanCodeHelper<NormalInspectionTuple>() {

    /**
     * Each point found for the code loads its bill detail by taskbillId. Points whose detail is
     * null are dropped, so the result can be shorter than the points found, and it is empty when
     * nothing matches.
     */
    override fun scanCode(code: String): List<NormalInspectionTuple> {
        val list = mutableListOf<NormalInspectionTuple>()
        val instance = NormalInspectionDbHelper.getInstance()
        instance.getPointsByCode(code)?.takeIf { it.isNotEmpty() }
            ?.forEach { point: NormalInspectionPoint ->
            instance.getInspectionDetailByDb(point.taskbillId)?.let {
                // The summary is built here so the multi-result screen gets line, schedule and
                // project data without another query.
                val scanMorePoint = newScanMorePoint(point, it)
                list.add(NormalInspectionTuple(point, it, scanMorePoint))
            }
        }
        return list
    }

    /**
     * Keeps tuples whose point inspectionWay passes checkInspectionWay against the way the scan
     * was actually made, and returns them in a new list.
     */
    override fun filterByInspectionWay(source: List<NormalInspectionTuple>, realWay: String): List<NormalInspectionTuple> {
        return source.filterTo(mutableListOf<NormalInspectionTuple>()) {
            checkInspectionWay(realWay, it.point.inspectionWay)
        }
    }

    /**
     * Steps run in order: nothing found, everything removed as overdue, then nothing allowed for
     * this scan way. The per-point state checks below apply only when exactly one tuple remains.
     */
    override fun checkData(data: List<NormalInspectionTuple>, realWay: String): String {
        if (data.isEmpty()) return I18Utils.getString(null, R.string.app_aena)

        val pseudolist = filterOverdueBill(data)
        if (pseudolist.isEmpty()) return I18Utils.getString(null, R.string.app_aenb)

        val list = filterByInspectionWay(pseudolist, realWay)
        // The message names the other way: a scan made by "二维码" reports "NFC", and any other way
        // reports "二维码".
        var wayStr = "二维码"
        if ("二维码" == realWay) {
            wayStr = "NFC"
        }
        if (list.isEmpty()) return I18Utils.getString(null, R.string.app_aemz) + " " + wayStr
        if (list.size == 1) { //数据唯一
            val tuple = list[0]
            val point = tuple.point
            val detail = tuple.detail
            // The first matching branch wins, so a missed point is reported before upload, lock or
            // order state.
            when {
                // 漏检
                TextUtils.equals(point.billstate, "漏检") -> return I18Utils.getString(null, R.string.app_adnl)
                // 本地上传
                point.isUploadFinish -> return I18Utils.getString(null, R.string.app_adnm)
                // 被其他人操作
                detail.isLock -> return I18Utils.getString(null, R.string.app_acot)
                // 有序推送
                detail.isIfOrder -> {
                    val taskbillObj = detail.taskbillObj
                    // idx stays 0 when the point's beanId is not among the bill's parts, so the
                    // next loop then finds nothing earlier.
                    var idx = 0
                    for (part in taskbillObj) {
                        if (point.beanId == part.beanId) {
                            idx = taskbillObj.indexOf(part)
                            break
                        }
                    }
                    // Ordered bills need earlier points done first. With parts [A, B, C] and the
                    // scan at C (idx 2), an empty finishDate on A or B returns the message, while
                    // a scan at A never does.
                    for (i in taskbillObj.indices) {
                        if (TextUtils.isEmpty(taskbillObj[i].finishDate) && i < idx) return I18Utils.getString(null, R.string.app_adnu)
                    }
                }
                else -> return ""
            }
        }
        return ""
    }

    /**
     * With overdueSubmit on, drops bills that isOverdueBill reports as overdue. Otherwise, with
     * displayedWithTimeOut on, keeps all tuples. Otherwise keeps completed bills and in-progress
     * bills that are not overdue, and drops any other status.
     */
    private fun filterOverdueBill(data: List<NormalInspectionTuple>): List<NormalInspectionTuple> {
        val overdueSubmit = InspectionSettingUtil.overdueSubmit()
        val hasAlreadySeen = InspectionSettingUtil.displayedWithTimeOut()
        // A single timestamp is used for the whole pass, so every bill is judged against the same
        // moment.
        val nowTime = Date()
        val instance = NormalInspectionDbHelper.getInstance()
        val pseudolist = mutableListOf<NormalInspectionTuple>()
        when {
            data.isNotEmpty() -> if (overdueSubmit) {
                data.filterTo(pseudolist) {
                    !instance.isOverdueBill(nowTime, it.detail)
                }
            } else if (hasAlreadySeen) {
                pseudolist.addAll(data)
            } else {
                for (tuple in data) {
                    val detail = tuple.detail
                    val billstatus = detail.billstatus
                    when {
                        "进行中" == billstatus -> if (!instance.isOverdueBill(nowTime, detail)) pseudolist.add(tuple)
                        "已完成" == billstatus -> pseudolist.add(tuple)
                    }
                }
            }
        }
        return pseudolist
    }

    /**
     * One tuple opens the point screen with the point serialized into the intent. Several tuples
     * are stored through IntentDataHelper, and only the returned key travels in the intent.
     */
    override fun jumpToScanCodeDetails(code: String, data: List<NormalInspectionTuple>, context: Context) {
        if (data.isEmpty()) return
        if (data.size == 1) {
            context.startActivity(
                Intent(context, NormalInspectionPointActivity::class.java)
                    .putExtra("billStatus", "扫码")
                    .putExtra("pointBean", data[0].point as Serializable)
            )
        } else {
            val list = data.map { it.scanMorePoint }
            // Only the first entry's point picks the screen: no scan code and no scan id leads to
            // the point picker, anything else to the equipment screen.
            val point = list[0].getScanPoint()
            val delived = IntentDataHelper.putData(list, "inspection")
            if (TextUtils.isEmpty(point.getScanCode()) && TextUtils.isEmpty(point.getScanId())) {
                val intent = Intent(context, ScanInspectionPointActivity::class.java)
                intent.putExtra("points_key", delived)
                context.startActivity(intent)
            } else {
                val intent = Intent(context, NormalInspectionEquipmentActivity::class.java)
                intent.putExtra("points_key", delived)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Copies the bill's order flag, line name, plan times, point count, type, project and full
     * point list alongside the scanned point.
     */
    private fun newScanMorePoint(point: NormalInspectionPoint, detail: NormalInspectionDetail): ScanMorePoint {
        val scanMorePoint = ScanMorePoint()
        scanMorePoint.setIfOrder(detail.isIfOrder)
        scanMorePoint.setLineName(detail.getName())
        scanMorePoint.setPlanstarttime(detail.getPlanstarttime())
        scanMorePoint.setPlanendtime(detail.getPlanendtime())
        scanMorePoint.setScanPoint(point)
        scanMorePoint.setTotalPointNum(detail.totalPointNum)
        scanMorePoint.setTypeName(detail.typeName)
        scanMorePoint.setProjectName(detail.projectName)
        scanMorePoint.setProjectId(detail.projectId)
        scanMorePoint.setPoints(detail.taskbillObj)
        return scanMorePoint
    }
}
