/*
 * Binds each page group to a titled row that holds a four-column grid of its pages. A tap on a
 * page is routed by its pageType: H5 pages open in ZVWebViewActivity, UNIAPP pages go to
 * UniMPManager, and NATIVEFUNC pages are dispatched by substrings of their pageKey. Any other
 * type, or an unmatched key, shows a fixed toast.
 */
package com.taldarex.wuye.V2.workBench.adapter

import android.content.Intent
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.taldarex.login.bean.MenusBean
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.MenusUtil
import com.taldarex.wuye.V2.main.bean.UserPageListBean
import com.taldarex.wuye.V2.webView.activity.ZVWebViewActivity
import com.taldarex.wuye.unimpsdk.UniMPManager
import com.taldarex.wuye.widget.CommonToast
import com.tencent.android.tpush.service.util.SharePrefsUtil

import org.greenrobot.eventbus.EventBus

class WorkBenchAdapter(layout: Int, private val fragment: Fragment) :
    BaseQuickAdapter<UserPageListBean, BaseViewHolder>(layout) {
    override fun convert(helper: BaseViewHolder, item: UserPageListBean) {
        helper.itemView.findViewById<TextView>(R.id.tv_groupname).text =
            item.groupName
        // A fresh child adapter and grid layout manager are made on every bind, so each row's grid
        // reflects the group now bound to it.
        val adapter = WorkBenchChildAdapter(R.layout.item_daily_child_layout, fragment)

        helper.itemView.findViewById<RecyclerView>(R.id.recyclerview).layoutManager =
            GridLayoutManager(mContext, 4)
        helper.itemView.findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
        adapter.setNewData(item.pages)
        adapter.setOnItemClickListener { pageAdapter, view, position ->

            val bean = MenusBean()
            // The page is read from the bound group's list by the tapped position, which lines up
            // with the child adapter because setNewData was given that same list.
            val page = item.pages.get(position)
            val h5Url = page.h5Url
            if (page.pageType == "H5") {
                val pageName = page.pageName
                val intent = Intent(fragment.context, ZVWebViewActivity::class.java)
                intent.putExtra("TitleName", pageName)
                intent.putExtra("url", h5Url)
                fragment.startActivity(intent)
            } else if (page.pageType == "UNIAPP") {
                UniMPManager.openUniapp(fragment.activity, page)
            } else if (page.pageType == "NATIVEFUNC") {
                bean.path = page.pageKey
                // The checks run in order and the first match wins, so a key such as
                // statistic_app_x contains app_ and goes to switchPage, not switchStatistic.
                if (bean.path.contains("app_")) {
                    MenusUtil.switchPage(mContext, bean)
                } else if (bean.path.contains("statistic_")) {
                    MenusUtil.switchStatistic(fragment, bean)
                } else if (bean.path.contains("task_")) {
                    // The bean is stored as JSON under sp_task_bean before the switch_task event
                    // is posted, so a subscriber reacting to the event can read it.
                    SharePrefsUtil.setString(
                        fragment.context, "sp_task_bean",
                        Gson().toJson(bean)
                    )
                    EventBus.getDefault().post("switch_task")
                } else {
                    val mToast =
                        CommonToast.getInstance("攻城狮们正在死命的研发中")
                    mToast.show()
                }
            } else {
                val mToast =
                    CommonToast.getInstance("攻城狮们正在死命的研发中")
                mToast.show()
            }

        }
    }
}
