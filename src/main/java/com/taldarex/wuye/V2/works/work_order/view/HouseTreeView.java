/*
 * A standalone interface that does not extend BaseView, whose userPro method receives a list of
 * HouseTreeBean items.
 */
package com.taldarex.wuye.V2.works.work_order.view;

import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean;

import java.util.List;

public interface HouseTreeView {

    void userPro(List<HouseTreeBean> houseTreeBeans);

}
