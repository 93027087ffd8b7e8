/*
 * Extends BaseView with one callback that receives search results as HouseTreeBean items, the same
 * element type that BaseHouseTreeView and HouseTreeView receive.
 */
package com.taldarex.wuye.V2.works.work_order.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean;

import java.util.List;

/**
 * description：查询楼房
 */
public interface SearchHouseView extends BaseView {

    void searchHouse(List<HouseTreeBean> houseTreeBeans);
}
