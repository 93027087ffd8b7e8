/*
 * Extends CheckRecordStartView, so an implementing screen also receives the start result, along
 * with the record's CheckRecordDetail and paged CheckRecordContentItem lists.
 */
package com.taldarex.wuye.V3.check.view

import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V3.check.bean.CheckRecordContentItem
import com.taldarex.wuye.V3.check.bean.CheckRecordDetail

/**
 * 描述 : 具体巡检任务情况 view
 */

interface CheckRecordDetailView : CheckRecordStartView {

    fun getCheckRecordDetail(checkRecordDetail: CheckRecordDetail)

    fun getCheckRecordContentList(data:PagingBean<CheckRecordContentItem>)
}
