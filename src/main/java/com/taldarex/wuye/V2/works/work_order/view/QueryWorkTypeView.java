/*
 * Extends BaseView with two callbacks. The work type tree arrives as a list of WorkTypeTreeBean
 * items, while the parent work type for work arrives as a single WorkTypeBean.
 */
package com.taldarex.wuye.V2.works.work_order.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.wuye.V2.works.work_order.bean.WorkTypeBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkTypeTreeBean;

import java.util.List;

public interface QueryWorkTypeView extends BaseView {
    void queryWorkTypeTree(List<WorkTypeTreeBean> workTypeTreeBeans);

    void queryWorkTypeParentForWork(WorkTypeBean workTypeBean);
}
