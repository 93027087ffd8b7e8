package com.taldarex.node.warehouse.view;

import com.taldarex.base.base.BaseView;

public interface AllocationView extends BaseView {
    void allocation(String data);
}
