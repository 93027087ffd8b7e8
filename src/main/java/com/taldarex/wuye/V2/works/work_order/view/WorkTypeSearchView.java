/*
 * Extends BaseView with one callback that receives work type search results as a list of
 * WorkTypeSearchBean items.
 */
package com.taldarex.wuye.V2.works.work_order.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.wuye.V2.works.work_order.bean.WorkTypeSearchBean;

import java.util.List;

public interface WorkTypeSearchView extends BaseView{
    void searchWorkType(List<WorkTypeSearchBean> workTypeSearchBeans);
}
