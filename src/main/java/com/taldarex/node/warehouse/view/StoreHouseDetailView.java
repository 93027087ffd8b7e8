package com.taldarex.node.warehouse.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.node.warehouse.bean.StoreHouseSetting;

public interface StoreHouseDetailView extends BaseView {
    void getStoreHouseDetailById(StoreHouseSetting data);
}
