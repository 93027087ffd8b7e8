/*
 * View for unconfirmed quality items, on top of BaseView: nullable string results for delete and
 * confirm, a non-null rectify detail bean, and a paged list of QualityChange; each callback
 * answers its own request.
 */
package com.taldarex.wuye.sas.quality.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.sas.quality.bean.QualityChange
import com.taldarex.wuye.sas.quality.bean.QualityRectifyDetailBean

interface QualityUnConfirmView : BaseView {
     fun deleteQualityBill(data: String?)
     fun qualityConfirm(data: String?)
     fun queryRectifyDetail(data: QualityRectifyDetailBean)
     fun getUnConfirmList(bean: PagingBean<QualityChange>)
}
