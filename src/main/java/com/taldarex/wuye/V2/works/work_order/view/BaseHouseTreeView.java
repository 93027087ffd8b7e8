/*
 * Extends BaseView with one callback, houseTree, that receives a list of HouseTreeBean items.
 */
package com.taldarex.wuye.V2.works.work_order.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean;

import java.util.List;

public interface BaseHouseTreeView extends BaseView{
    void houseTree(List<HouseTreeBean> houseTrees);
}
