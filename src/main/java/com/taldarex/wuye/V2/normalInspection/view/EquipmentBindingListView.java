/*
 * View callbacks for the equipment binding list. One delivers a page of equipment NFC entries; the
 * other delivers the project tree list.
 */
package com.taldarex.wuye.V2.normalInspection.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.normalInspection.bean.EquipmentNFCBean;
import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean;

import java.util.List;

/**
 * 设备绑定列表
 */
public interface EquipmentBindingListView extends BaseView {
    void getPointList(PagingBean<EquipmentNFCBean> bean);
    void getProjectList(List<HouseTreeBean> houseBeans);
}
