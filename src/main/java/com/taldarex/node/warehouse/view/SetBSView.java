package com.taldarex.node.warehouse.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.node.warehouse.bean.BaseSetBS;

public interface SetBSView extends BaseView {
    void bs(BaseSetBS data);
}
