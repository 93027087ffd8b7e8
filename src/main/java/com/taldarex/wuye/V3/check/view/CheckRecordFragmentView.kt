/*
 * Combines the start-record callback and HouseTreeView with a callback that delivers one
 * PagingBean page of CheckRecordItem entries.
 */
package com.taldarex.wuye.V3.check.view

import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V2.works.work_order.view.HouseTreeView
import com.taldarex.wuye.V3.check.bean.CheckRecordItem

/**
 * 描述 : 巡检任务情况，各具体goal列表页面的view
 */

interface CheckRecordFragmentView : CheckRecordStartView, HouseTreeView {

    fun getCheckRecord(data: PagingBean<CheckRecordItem>)
}
