/*
 * Keeps the app's chosen display language and translates fixed UI labels between English and
 * Chinese. switchLanguage writes "zh" or "en" under the "language" key of the MMKV store "i18" and
 * pushes the locale into a context's resources. getLanguage reads that key back and falls back to
 * the system locale when it is empty. Both translation functions consult getLanguage on every
 * call, so they follow a switch immediately. getString and switchLanguage share getContext, which
 * resolves a usable Context from an optional argument, the top activity or the application.
 */
package com.taldarex.base.util

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.Log
import androidx.annotation.StringRes
import com.taldarex.base.base.BaseApplication
import com.tencent.mmkv.MMKV
import java.util.Locale
import java.util.regex.Pattern

object I18Utils {

    /**
     * Returns false on every call.
     */
    fun needMultiLanguage(): Boolean {
        val packageName = BaseApplication.application.packageName
        return false
    }

    fun switchLanguage(context: Context?, locale: Locale, needRecreate: Boolean) {
        // Starts a timing measurement; the difference to endTime is logged under the "zoomself"
        // tag once the configuration has been updated.
        val startTime = System.currentTimeMillis()
        // Only these two locales are persisted. Any other locale is still applied to the resources
        // below, but the stored value stays as it was, so a later getLanguage returns the earlier
        // choice. Locale equality includes the country, so Locale("en", "US") matches neither
        // branch.
        if (locale == Locale.SIMPLIFIED_CHINESE) {
            MMKV.mmkvWithID("i18").encode("language", "zh");
        } else if (locale == Locale.ENGLISH) {
            MMKV.mmkvWithID("i18").encode("language", "en");
        }
        // A Context argument is used directly; a null or non-Context value falls back to the live
        // top activity, or else the application.
        val targetContext = getContext(context)
        val res: Resources = targetContext.resources
        // 应用用户选择语言
        val dm: DisplayMetrics = res.displayMetrics
        val conf: Configuration = res.configuration
        // setLocale changes this configuration, and updateConfiguration then applies it with the
        // current display metrics, so later resource lookups through this Resources use the new
        // locale.
        conf.setLocale(locale)
        res.updateConfiguration(conf, dm)
        val endTime = System.currentTimeMillis()
        Log.i("zoomself", "time---> : ${endTime - startTime}")
        // Views that are already inflated keep their old text; recreating the current activity
        // through AppManager makes it load its strings again in the new locale.
        if (needRecreate) {
            AppManager.getAppManager().recreateActivity()
        }
    }

    fun getLanguage(): Locale {
        // The stored value is "zh", "en" or empty; decodeString returns the given default "" when
        // nothing has been saved yet.
        var language = MMKV.mmkvWithID("i18").decodeString("language", "");
        // With no saved choice, the system locale decides, but only for the exact locales listed.
        // The result is not written back, so this check repeats on every call until switchLanguage
        // stores a value.
        if (language == null || language.isEmpty()) {
            val locale: Locale = Locale.getDefault()
            // TRADITIONAL_CHINESE also maps to "zh", which the branch below turns into
            // SIMPLIFIED_CHINESE.
            if (locale == Locale.SIMPLIFIED_CHINESE || locale == Locale.TRADITIONAL_CHINESE) {
                language = "zh";
            } else if (locale == Locale.ENGLISH || locale == Locale.UK || locale == Locale.US || locale == Locale.CANADA) {
                // Any other system locale, e.g. fr_FR or en_AU, leaves language empty and falls
                // through to the default branch below.
                language = "en";
            }
        }
        if (language == "zh") {
            return Locale.SIMPLIFIED_CHINESE;
        } else if (language == "en") {
            return Locale.ENGLISH;
        } else {
            // Unknown or empty values resolve to simplified Chinese, so Chinese is the result
            // whenever no rule above picks English.
            return Locale.SIMPLIFIED_CHINESE;
        }
    }

    /**
     * context may be of any type; non-Context values are ignored and getContext picks the top
     * activity or the application instead. Any exception from the lookup, such as an unknown id,
     * shows a toast with the id and message and yields an empty string rather than propagating.
     */
    fun getString(context: Any?, @StringRes id: Int): String {
        return try {
            getContext(context).resources.getString(id)
        } catch (e: Exception) {
            CommonToast.getInstance("i18: ${id} -->${e.message}").show()
            ""
        }
    }

    /**
     * Resolution order: the argument if it is a Context, then AppManager's current activity if it
     * exists and is not destroyed, otherwise the application. The result is therefore never null.
     */
    private fun getContext(context: Any?): Context {
        if (context is Context) {
            return context
        }
        val topActivity = AppManager.getAppManager().currentActivity
        if (topActivity != null && !topActivity.isDestroyed) {
            return topActivity
        } else {
            return BaseApplication.application
        }
    }

    /**
     * 外语转中文
     */
    fun otherToChinese(str: String?): String {
        // Null and empty input both map to "", so the result is never null.
        if (str == null || str.isEmpty()) {
            return ""
        }
        // Text with at least one Han character is treated as already Chinese and returned
        // unchanged.
        if (containsChinese(str)) {
            return str
        }
        // The table applies only while English is the active language, and matching is exact and
        // case-sensitive. For example, "Confirm" becomes "确认", but "confirm" or "Confirm " finds
        // no entry. Under Chinese, or for labels not listed, the input comes back as is.
        if (Locale.ENGLISH == getLanguage()) {
            when (str) {
                "Cancel Transfer" -> return "取消转单"
                "Receive Order" -> return "接单"
                "Dispatch" -> return "派单"
                "Supervision" -> return "督办"
                "Transfer Order" -> return "转单"
                "Apply for suspension" -> return "申请挂起"
                "Withdraw suspension" -> return "撤回挂起"
                "Cancel suspension" -> return "取消挂起"
                "Ignore" -> return "忽略"
                "Add work hours" -> return "追加工时"
                "Confirm" -> return "确认"
                "Evaluation" -> return "评价"
                "Reinforcement confirmation" -> return "增援确认"
                "Reinforcement refusal" -> return "增援拒绝"
                "Complete" -> return "完成"
                "Audit" -> return "审核"
                "Close" -> return "关闭"
                "Withdraw close order application" -> return "撤回申请闭单"
                "Apply for closure" -> return "申请闭单"
                "Transfer order rejected" -> return "转单拒绝"
                "Cancel reinforcement" -> return "取消增援"
                "Apply for paid-to-free" -> return "申请有偿转无偿"
                "Withdraw paid-to-free application" -> return "撤回有偿转无偿"
                "Call for Reinforcements" -> return "呼叫增援"
                "Reject" -> return "拒绝"
                "Delay" -> return "延期"
                "Start" -> return "开始"
                "Return Visit" -> return "回访"
                "Work order transfer confirmation" -> return "转单确认"
                "Return order" -> return "退单"
                "Descending order" -> return "倒序"
                "Ascending order" -> return "正序"
                "Follow-up" -> return "跟进"
                "Free-to-paid" -> return "无偿转有偿"
                "Ask" -> return "提问"

            }
        }
        // Reached when the language is not English or no entry matched.
        return str
    }

    /**
     * 中文转本地配置的语言
     */
    fun chineseToOther(str: String?): String {
        if (str == null || str.isEmpty()) {
            return ""
        }
        // Text without any Han character is assumed to be localized already and is passed through,
        // e.g. "OK" returns "OK".
        if (!containsChinese(str)) {
            return str
        }
        // Translation applies only under English, and the whole string must equal a key. "待审核"
        // becomes "Pending Review", while "待审核中" or a label with surrounding spaces is returned
        // unchanged.
        if (Locale.ENGLISH == getLanguage()) {
            when (str) {
                "非常不满意" -> return "Very Dissatisfied"
                "撤回申请闭单" -> return "Withdraw close order application"
                "无偿转有偿" -> return "Free-to-paid"
                "三关一闭审核" -> return "Three Checks and One Closure Review"
                "有偿转无偿" -> return "Paid to free"
                "撤回有偿转无偿" -> return "Withdraw paid-to-free application"
                "资管APP" -> return "Asset Management App"
                "其他" -> return "Others"
                "加时" -> return "Extra hours"
                "全部" -> return "All"
                "关闭" -> return "Close"
                "及时" -> return "Timely"
                "回访" -> return "Return Visit"
                "完成" -> return "Complete"
                "审核" -> return "Audit"
                "开始" -> return "Start"
                "延期" -> return "Delay"
                "忽略" -> return "Ignore"
                "打卡" -> return "Clock In"
                "接单" -> return "Receive Order"
                "拒绝" -> return "Reject"
                "挂起" -> return "Pending"
                "提问" -> return "Ask"
                "无序" -> return "UnOrdered"
                "日报" -> return "Daily Report"
                "有序" -> return "Ordered"
                "正常" -> return "Normal"
                "派单" -> return "Dispatch"
                "满意" -> return "Satisfied"
                "漏检" -> return "Missed Inspection"
                "督办" -> return "Supervision"
                "确认" -> return "Confirm"
                "评价" -> return "Evaluation"
                "转单" -> return "Transfer Order"
                "跟进" -> return "Follow-up"
                "追加" -> return "Add"
                "退单" -> return "Return order"
                "闭单" -> return "Close order"
                "不及时" -> return "Not timely"
                "不满意" -> return "Dissatisfied"
                "已关闭" -> return "Closed"
                "已完成" -> return "Completed"
                "已挂起" -> return "Suspended"
                "巡检点" -> return "Inspection Points"
                "待关闭" -> return "Pending closure"
                "待回访" -> return "Pending follow-up"
                "待审核" -> return "Pending Review"
                "待开始" -> return "Pending start"
                "待接单" -> return "Pending Acceptance"
                "待派单" -> return "Pending Assignment"
                "待确认" -> return "Pending Confirmation"
                "待评价" -> return "Pending evaluation"
                "未完成" -> return "Not Completed"
                "未开始" -> return "Not Started"
                "未接单" -> return "Not Received"
                "租控表" -> return "Lease Control Table"
                "进行中" -> return "In Progress"
                "维保工单池" -> return "Maintenance Ticket Pool"
                "业务审核" -> return "Business Review"
                "业务管理" -> return "Business Management"
                "人员定位" -> return "Personnel Positioning"
                "任务管理" -> return "Task Management"
                "代客录单" -> return "Customer Proxy Entry"
                "仓库统计" -> return "Warehouse Statistics"
                "一般满意" -> return "Generally satisfied"
                "保养统计" -> return "Maintenance Statistics"
                "一键报警" -> return "One-Click Alarm"
                "二装管理" -> return "Secondary Renovation Management"
                "公告列表" -> return "Announcement List"
                "出差管理" -> return "Business Trip Management"
                "动火管理" -> return "Hot Work Management"
                "呼叫增援" -> return "Call for Reinforcements"
                "取消增援" -> return "Cancel reinforcement"
                "员工录单" -> return "Employee Data Entry"
                "取消挂起" -> return "Cancel suspension"
                "取消转单" -> return "Cancel Transfer"
                "品质检查" -> return "Quality Inspection"
                "品质管理" -> return "Quality Management"
                "品质统计" -> return "Quality Statistics"
                "固定资产" -> return "Fixed Assets"
                "增援拒绝" -> return "Reinforcement refusal"
                "增援确认" -> return "Reinforcement confirmation"
                "客服工单" -> return "Customer Service Ticket"
                "工单统计" -> return "Ticket Statistics"
                "工序任务" -> return "Operation Task"
                "工序管理" -> return "Process Management"
                "巡检任务" -> return "Inspection Task"
                "巡检统计" -> return "Inspection Statistics"
                "库存管理" -> return "Inventory Management"
                "承接查验" -> return "Handover Inspection"
                "我的工单" -> return "My Tickets"
                "撤回挂起" -> return "Withdraw suspension"
                "日常巡检" -> return "Daily Inspection"
                "时长异常" -> return "Duration exception"
                "查询统计" -> return "Query and Statistics"
                "查验管理" -> return "Inspection Management"
                "流程审批" -> return "Process Approval"
                "点位异常" -> return "Point Abnormality"
                "现场管理" -> return "On-Site Management"
                "申请挂起" -> return "Apply for suspension"
                "申请闭单" -> return "Apply for closure"
                "移动缴费" -> return "Mobile Payment"
                "结果异常" -> return "Result exception"
                "考勤申请" -> return "Attendance Application"
                "客服工单池" -> return "Customer Service Ticket Pool"
                "能耗抄表" -> return "Energy Consumption Meter Reading"
                "装修巡检" -> return "Renovation Inspection"
                "装修整改" -> return "Renovation Rectification"
                "装修验收" -> return "Renovation Acceptance"
                "计划管理" -> return "Plan Management"
                "计划绩效" -> return "Plan Performance"
                "设备保养" -> return "Equipment Maintenance"
                "设备资料" -> return "Equipment Information"
                "证照管理" -> return "License Management"
                "资产盘点" -> return "Asset Inventory"
                "转单拒绝" -> return "Transfer order rejected"
                "转单确认" -> return "Work order transfer confirmation"
                "追加工时" -> return "Add work hours"
                "非常满意" -> return "Very satisfied"
                "验房管理" -> return "House Inspection Management"
                "跟岗任务管理" -> return "On-the-Job Task Management"
                "巡检工单池" -> return "Inspection Ticket Pool"
                "申请有偿转无偿" -> return "Apply for paid-to-free"
            }
        }
        return str
    }

    /**
     * The character class covers U+4E00 through U+9FA5 of the CJK Unified Ideographs block, and
     * find succeeds on the first such character anywhere in the string. So "资管APP" counts as
     * Chinese, while Chinese punctuation alone, e.g. "，", does not.
     */
    private fun containsChinese(str: String): Boolean {
        val compile = Pattern.compile("[\\u4e00-\\u9fa5]");
        val matcher = compile.matcher(str);
        return matcher.find();
    }

}
