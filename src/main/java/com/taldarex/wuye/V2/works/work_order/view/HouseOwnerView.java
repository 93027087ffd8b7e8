/*
 * Extends BaseView with one callback that receives queried house owners as a list of
 * HouseOwnerBean items.
 */
package com.taldarex.wuye.V2.works.work_order.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.wuye.V2.works.work_order.bean.HouseOwnerBean;

import java.util.List;

public interface HouseOwnerView extends BaseView{
    void queryHouseOwner(List<HouseOwnerBean> houseOwners);
}
