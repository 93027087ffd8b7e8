package com.taldarex.node.warehouse.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.node.warehouse.bean.LoadByTenantType;

import java.util.List;

public interface LoadByTenantView extends BaseView {
    /**
     * The list is handed over as a MutableList, so the receiver may change it in place.
     */
    void loadByTenant(List<LoadByTenantType> data);
}
