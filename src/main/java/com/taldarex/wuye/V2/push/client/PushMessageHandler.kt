/*
 * Turns a push payload into navigation. showNotification posts a notification whose tap broadcasts
 * the payload to NotificationClickReceiver. showPushMessageActivity hands the payload to the main
 * screen or the login screen, depending on login state. startMessageDetailActivity opens the
 * screen that assembleIntent picks from msgType. assembleIntent is one large when over msgType
 * strings that fills a single Intent with a target class and the extras that screen reads, passing
 * the quality and inspection detail cases to two private helpers. resetData takes no part in
 * navigation and only restores local database state for a failed inspection transfer.
 */
package com.taldarex.wuye.V2.push.client

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils

import com.blankj.utilcode.util.GsonUtils
import com.taldarex.base.bean.PushContentData
import com.taldarex.base.config.ApiConfig
import com.taldarex.login.activity.NewLoginActivity
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.node.process.activity.AcceptanceDetailActivity
import com.taldarex.wuye.MaintainWork.activity.EquipmentListActivity
import com.taldarex.wuye.MaintainWork.activity.EquipmentMaintainActivity
import com.taldarex.wuye.MaintainWork.activity.ReinforceListActivity
import com.taldarex.wuye.MaintainWork.activity.TransferListActivity
import com.taldarex.wuye.MaintainWork.bean.MaintainTaskBean
import com.taldarex.wuye.Utils.LogUtils
import com.taldarex.wuye.Utils.MenusUtil
import com.taldarex.wuye.V2.earlywarning.activity.SiteManagementEditActivity
import com.taldarex.wuye.V2.main.activity.NewMainActivity
import com.taldarex.wuye.V2.normalInspection.activity.NormalInspectionDetailActivity
import com.taldarex.wuye.V2.normalInspection.activity.NormalInspectionListActivity
import com.taldarex.wuye.V2.normalInspection.activity.TransferNormalInspectionActivity
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionDetail
import com.taldarex.wuye.V2.normalInspection.helper.NormalInspectionDbHelper
import com.taldarex.wuye.V2.webView.activity.FileWebViewActivity
import com.taldarex.wuye.V2.webView.activity.ProcessApprovalActivity
import com.taldarex.wuye.V2.works.work_order.activity.WorkOrderDetailActivity
import com.taldarex.wuye.V2.works.work_order.activity.WorkOrderListActivity
import com.taldarex.wuye.V3.certificatephoto.activity.CertificatePhotoDetailActivity
import com.taldarex.wuye.V3.check.activity.CheckProblemDetailActivity
import com.taldarex.wuye.V3.check.activity.CheckRecordDetailActivity
import com.taldarex.wuye.renovation.activity.RenovationRectifyListActivity
import com.taldarex.wuye.sas.quality.activity.QualityChangeActivity
import com.taldarex.wuye.sas.quality.activity.QualityHomePageActivity
import com.taldarex.wuye.sas.quality.activity.QualityOnLIneRectify
import com.taldarex.wuye.sas.quality.activity.QualitySuperviseListActivity
import com.taldarex.wuye.sas.quality.bean.QualityChange

import org.litepal.LitePal

class PushMessageHandler {

    /**
     * 界面跳转
     */
    fun startMessageDetailActivity(context: Context, messageData: PushContentData) {
        // assembleIntent returns an intent with no class when msgType matches none of its cases,
        // so the resolve check below is what keeps such a message from starting anything.
        val intent = assembleIntent(context, messageData)
        if(intent.resolveActivity(context.packageManager) != null) {
            intent.apply {
                // Starting an activity from a non-Activity context, such as a broadcast receiver,
                // requires NEW_TASK; the assignment replaces any flags, and assembleIntent sets
                // none.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    fun showPushMessageActivity(context: Context, messageData: PushContentData) {
        val intent = Intent()
        // A logged-in user goes to NewMainActivity with isLogin false, otherwise to the login
        // screen; both receive the payload under the same pushMessage key.
        if (UserInfoUtil.getInstance().hasLogin()) {
            intent.setClass(context, NewMainActivity::class.java)
            intent.putExtra("isLogin", false)
        } else {
            intent.setClass(context, NewLoginActivity::class.java)
        }
        intent.putExtra("pushMessage", messageData)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * The when has no else branch, so an unknown or null msgType leaves the Intent empty, and
     * several msgTypes deliberately share one target screen.
     */
    private fun assembleIntent(context: Context, messageData: PushContentData): Intent = Intent().apply {
        when(messageData.msgType) {

            "workbill.transferRecall",
            "workbill.transferFail",
            "workbill.transferSuccess",
            "workbill.transferApply",
            "workbill.supervise",
            "workbill.beSupervise",
            "workbill.reinforceSuccess",
            "workbill.reinforceFail",
            "workbill.reinforceRecall",
            "workbill.reinforceApply",
            "workbill.refund",
            "workbill.overTimeWarn",
            "workbill.dispatch",
            "workbill.copyToBill"->{
                // All fourteen workbill types listed above open the same detail screen, identified
                // by dataId, with inPool passed through as the pool flag.
                setClass(context, WorkOrderDetailActivity::class.java)
                putExtra("WorkOrderId", messageData.dataId)
                putExtra("WorkOrderPool", messageData.inPool)
                putExtra("NoActionButton", false)
            }

            "workbill.add"->{
                setClass(context, WorkOrderListActivity::class.java)
            }

            "inspection.transferTake"->{
                setClass(context, TransferNormalInspectionActivity::class.java)
            }

            "inspection.transferFailed"-> {
                // Only the exact string "未开始" selects fragment 1; any other state, null included,
                // selects 2, the same rule resetData uses.
                val typeID = if(messageData.billState == "未开始")   1 else 2
                setNormalDetail(this, context, messageData, typeID)
            }

            "inspection.send"->{
                setNormalDetail(this, context, messageData, 1)
            }
            "inspection.addBill"->{
                //可接受任务
                setClass(context, NormalInspectionListActivity::class.java)
            }

            "maintain.transferFailed","maintain.reinforceFailed","maintain.send"->{
                setClass(context, EquipmentListActivity::class.java)
                // taskBillId is parsed into a long for the bean's id, while taskId is copied as it
                // is.
                val bean = MaintainTaskBean()
                bean.id = messageData.taskBillId.toLong()
                bean.taskId = messageData.taskId
                // An empty or null billState falls back to "未开始", so the list screen always
                // receives a non-empty status.
                val status = if (TextUtils.isEmpty(messageData.billState)) "未开始" else messageData.billState
                putExtra("maintainTaskBean", bean)
                putExtra("status", status)
            }
            "maintain.transferTake"->{
                setClass(context, TransferListActivity::class.java)
            }
            "maintain.addBill"->{
                setClass(context, EquipmentMaintainActivity::class.java)
            }

            "maintain.reinforceTake"->{
                setClass(context, ReinforceListActivity::class.java)
            }

            "quality.add"->{
                setQualityChangeByFlag(this, context, messageData,0, false)
            }
            "quality.confirm"->{
                setClass(context, QualityChangeActivity::class.java)
            }
            "quality.audit"->{ //待审核 1
                setQualityChangeByFlag(this, context, messageData,1, false)
            }

            "quality.auditSuccess","quality.auditFailed"->{
                setQualityChangeByFlag(this, context, messageData,1, true)
            }

            "quality.todoSupervise"->{
                setQualityChangeByFlag(this, context, messageData,2, false)
            }

            "quality.overTime"->{
                setQualityChangeByFlag(this, context, messageData,2, true)
            }

            "decorate.decreform"->{ //整改通知
                setClass(context, RenovationRectifyListActivity::class.java)
            }

            "bi.send"-> {
                val baseUrl = messageData.url
                val type = messageData.type
                val date = messageData.date
                LogUtils.i("zoomself","msgData: ${GsonUtils.toJson(messageData)}")
                // Builds, for example, base?type=T&date=D&<user tag string>&source=notice, with
                // type and date inserted as they are.
                val url = "${baseUrl}?type=${type}&date=${date}&${MenusUtil.getUserTagString()}&source=notice"
                LogUtils.i("zoomself","resultUrl: $url")
                setClass(context, FileWebViewActivity::class.java)
                putExtra("url", url)
            }

            //审批流
            "process-approval"->{
                val billId = messageData.dataId
                val taskId = messageData.taskId
                val webUrl: String? = ApiConfig.getWebViewBaseUrl()
                // Starts from the generic approval page carrying the user tag. The content text
                // then picks a more specific page, testing "装修" before "考勤", so content holding
                // both gets the decorate page. Both specific pages pass dataId as
                // processInstanceId, taskId and page 0, and do not append the user tag string.
                var approveUrl: String? =webUrl.toString()+"h5/approval/index.html?"+MenusUtil.getUserTagString()
                val content: String =messageData.content
                if (content.contains("装修")) {
                    approveUrl =
                        (webUrl.toString() + "h5/approval/decorateBillDetail.html?"
                                + "processInstanceId=" + billId + "&taskId=" + taskId + "&page=" + 0)
                } else if (messageData.content.contains("考勤")) {
                    approveUrl =
                        (webUrl.toString() + "h5/approval/attenApproval.html?"
                                + "processInstanceId=" + billId + "&taskId=" + taskId + "&page=" + 0
                                + "&topTitle=" + "考勤审批")
                }
                setClass(context, ProcessApprovalActivity::class.java)
                putExtra("url", approveUrl)
            }

            //检查记录
            "check_record"->{
                setClass(context, CheckRecordDetailActivity::class.java)
                putExtra("checkRecordId", messageData.dataId)
            }
            //问题记录
            "problem_record"->{
                setClass(context, CheckProblemDetailActivity::class.java)
                putExtra("id", messageData.dataId)
            }
            //证件管理-年审证
            "license_annual_review_remind","license_expire_remind"->{
                setClass(context, CertificatePhotoDetailActivity::class.java)
                putExtra("id", messageData.dataId)
            }

            "quality.addBill"->{
                setClass(context, QualityHomePageActivity::class.java)
            }

            //安全生产闭环
            "emergency.alarm" -> {
                // The alarm and debrief types open the same edit screen, keyed by dataId.
                setClass(context, SiteManagementEditActivity::class.java)
                putExtra("alarmId",messageData.dataId)
            }
            "emergency.debrief"->{
                setClass(context, SiteManagementEditActivity::class.java)
                putExtra("alarmId",messageData.dataId)
            }
            //安全生产闭环 监督流程
            "quality.supervise"->{
                setClass(context, QualitySuperviseListActivity::class.java)
                // Unlike most cases, this passes messageData.id rather than dataId.
                putExtra("abarbeiungId",messageData.id)
            }
            //安全生产闭环 验收流程
            "check.procedure"->{
                setClass(context, AcceptanceDetailActivity::class.java)
                putExtra("recordId",messageData.dataId)
                // state is fixed to "已提交" whatever the payload holds.
                putExtra("state","已提交")
            }
        }
    }

    fun showNotification(context: Context, data: PushContentData) {
        // Stripping ".caf" turns a sound file name into a raw resource name such as
        // workbill_10101, the form PushNotificationHelper looks up.
        if(!TextUtils.isEmpty(data.sound)){
            data.sound =  data.sound!!.replace(".caf", "")
        }
        val pushIntent = Intent(context, NotificationClickReceiver::class.java)
        pushIntent.putExtra("pushMessage", data)
        // The uptime in milliseconds, truncated to Int, serves as both notification id and
        // PendingIntent request code. Distinct request codes keep each notification's
        // PendingIntent separate, because extras alone do not distinguish PendingIntents and
        // FLAG_UPDATE_CURRENT would otherwise overwrite an earlier notification's payload.
        val notificationId = SystemClock.uptimeMillis().toInt()
        // FLAG_IMMUTABLE exists from API 23 and is required for PendingIntents from API 31, so it
        // is added only where the platform has it.
        val flag = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
        val contentIntent = PendingIntent.getBroadcast(
            context, notificationId, pushIntent,
            flag
        )
        // A null sound becomes an empty name, which PushNotificationHelper resolves to the default
        // notification sound.
        val rawName = data.sound
        PushNotificationHelper.notifyShow(
            context,
            rawName ?: "",
            notificationId,
            data.title,
            data.content,
            contentIntent
        )
    }

    /**
     * For inspection.transferFailed with any state other than "未开始", restores the bill's lock
     * state in the local database, but only when the NormalInspectionDetail table holds rows.
     */
    fun resetData(messageData: PushContentData) {
        when(messageData.msgType) {

            "inspection.transferFailed"->{
                val typeID = if(messageData.billState == "未开始")   1 else 2
                if(typeID == 2 && LitePal.isExist(NormalInspectionDetail::class.java)){
                    NormalInspectionDbHelper.getInstance().recoverLockState(messageData.billId)
                }
            }

            "maintain.reinforceFailed"->{
                if(TextUtils.equals(messageData.billState, "进行中")){

                }
            }

        }
    }

    /**
     * Opens QualityOnLIneRectify with a QualityChange built from billId and id; flag and handle
     * are passed through unchanged as the flag and onlyRead extras.
     */
    private fun setQualityChangeByFlag(intent:Intent, context: Context, messageData: PushContentData, flag: Int, handle: Boolean) {
        intent.setClass(context, QualityOnLIneRectify::class.java)
        val change = QualityChange(messageData.billId, messageData.id)
        intent.putExtra("item", change)
        intent.putExtra("flag", flag)  //待审核 flag:1
        intent.putExtra("onlyRead", handle)
    }

    /**
     * Opens the inspection detail for billId; callers pass flag 1 or 2, and it arrives as
     * fragmentFlag.
     */
    private fun setNormalDetail(intent: Intent, context: Context, messageData: PushContentData, flag: Int) {
        val billId = messageData.billId
        intent.setClass(context, NormalInspectionDetailActivity::class.java)
        intent.putExtra("taskBillId", billId)
        intent.putExtra("fragmentFlag", flag)
    }
}
