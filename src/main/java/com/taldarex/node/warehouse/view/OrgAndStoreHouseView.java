package com.taldarex.node.warehouse.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.base.bean.ICheckedItem;

import java.util.Map;

public interface OrgAndStoreHouseView extends BaseView {
    /**
     * The result arrives as a map keyed by String, each value an ICheckedItem.
     */
    void getDefaultOrgAndStoreHouse(Map<String, ICheckedItem> map);
}
