/*
 * View callbacks for the inspection point binding list. They receive a page of inspection point
 * info and the project tree of house beans.
 */
package com.taldarex.wuye.V2.normalInspection.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.normalInspection.bean.InspectionPointInfo;
import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean;

import java.util.List;

/**
 * 巡检点绑定列表
 */

public interface PointBindingListView extends BaseView {
    void getPointList(PagingBean<InspectionPointInfo> bean);
    void getProjectList(List<HouseTreeBean> houseBeans);
}
