/*
 * Drives a statistics fragment's inspection view. requestData asks the fragment's presenter for
 * task-bill statistics. getTaskBillStatic keeps the result and turns it into two status rows, not
 * finished and finished, which feed both the pie chart and the list adapter. initData installs the
 * row click handler. A click opens one of three screens, chosen by the app language and the tapped
 * row: a web page whose query is built from the current user and the OrderStatisticsInfo filters,
 * or a native list or detail screen. A click before any data arrives only shows a toast.
 */
package com.taldarex.wuye.V3.orderstatistics.decorator.fragmentype

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import com.taldarex.base.config.ApiConfig
import com.taldarex.base.util.I18Utils
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.wuye.V2.webView.activity.FileWebViewActivity
import com.taldarex.wuye.V2.works.work_order.bean.OrderStatisticsStatus
import com.taldarex.wuye.V3.orderstatistics.activity.InspectionStatisticsListActivity
import com.taldarex.wuye.V3.orderstatistics.activity.StatisticsDetailActivity
import com.taldarex.wuye.V3.orderstatistics.bean.StatisticsInspectionBean
import com.taldarex.wuye.V3.orderstatistics.fragment.StatisticsFragment
import com.taldarex.wuye.V3.orderstatistics.util.OrderStatisticsInfo
import com.taldarex.wuye.widget.CommonToast
import java.io.Serializable
import java.util.Locale

class InspectionProgressFragmentDecorator(val fragment: StatisticsFragment) : FragmentTypeDecorator {

    /**
     * Last statistics received; it stays null until getTaskBillStatic runs, or after that method
     * is given null, and each click checks it.
     */
    private var inspectionData: StatisticsInspectionBean? = null

    override fun initData() {
        // A tapped row counts as complete only when its status equals the finished label "已完成";
        // any other status opens the unfinished view.
        fragment.adapter.setOnItemClickListener { _, _, position ->
            itemClickListener(fragment.adapter.getData()[position].status == "已完成")
        }
    }

    override fun requestData() {
        fragment.mPresenter.getTaskBillStatic()
    }

    fun getTaskBillStatic(data: StatisticsInspectionBean?) {
        inspectionData = data
        //配置饼状图
        val statusList: MutableList<OrderStatisticsStatus> = mutableListOf()
        // Null data still yields both rows, each with count 0, so the chart and the list are not
        // left empty.
        statusList.add(
                OrderStatisticsStatus(
                        "未完成",
                        data?.nofinishnum ?: 0,
                        0
                )
        )
        statusList.add(
                OrderStatisticsStatus(
                        "已完成",
                        data?.finishnum ?: 0,
                        0
                )
        )
        fragment.putPieData(statusList)
        fragment.adapter.setNewData(statusList)
    }

    private fun itemClickListener(complete: Boolean) {
        if (inspectionData == null) {
            CommonToast.getInstance("未获取到统计数据").show()
        } else {
            // Simplified Chinese shows the web page; any other language uses native screens, and
            // only the unfinished row's detail screen gets the whole stored bean.
            if (I18Utils.getLanguage() == Locale.SIMPLIFIED_CHINESE) {
                val baseUrl = ApiConfig.getWebViewBaseUrl()
                val intent = Intent(fragment.requireContext(), FileWebViewActivity::class.java)
                intent.putExtra("url", baseUrl + "unixunjian/xunjian/" + getXunjianTj(complete))
                Log.i("zoomself", "url: " + baseUrl + "unixunjian/xunjian/")
                fragment.requireContext().startActivity(intent)
            } else {
                if (complete) {
                    val intent = Intent(fragment.requireContext(), InspectionStatisticsListActivity::class.java)
                    intent.putExtra("complete", complete)
                    fragment.startActivity(intent)
                } else {
                    val intent = Intent(fragment.requireContext(), StatisticsDetailActivity::class.java)
                    intent.putExtra("complete", complete)
                    intent.putExtra("statisticsData", inspectionData as Serializable?)
                    intent.putExtra("type", "巡检")
                    fragment.startActivity(intent)
                }
            }
        }
    }

    private fun getXunjianTj(complete: Boolean): String {
        // Empty filters stay empty in the query: a null project gives "projectId=" and an empty
        // type id gives "typeIds=".
        return "?principal=${UserInfoUtil.getInstance().authorization}" +
                "&token=${UserInfoUtil.getInstance().token}" +
                "&complete=$complete" +
                "&projectId=${OrderStatisticsInfo.currentProject?.id ?: ""}" +
                "&startDate=${OrderStatisticsInfo.startTime}" +
                "&endDate=${OrderStatisticsInfo.endTime}" +
                "&dayWay=2" +
                "&typeIds=${if (TextUtils.isEmpty(OrderStatisticsInfo.currentTypeId)) "" else OrderStatisticsInfo.currentTypeId}"
    }
}
