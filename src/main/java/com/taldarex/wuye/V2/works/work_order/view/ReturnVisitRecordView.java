/*
 * Extends BaseView with one callback that receives return visit records as a list of
 * ReturnVisitRecordBean items.
 */
package com.taldarex.wuye.V2.works.work_order.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.wuye.V2.works.work_order.bean.ReturnVisitRecordBean;

import java.util.List;

public interface ReturnVisitRecordView extends BaseView {
    void getVisitRecordList(List<ReturnVisitRecordBean> returnVisitRecordBeans);
}
