package com.taldarex.node.warehouse.view;

import com.taldarex.base.base.BaseView;

public interface CodeCreateView extends BaseView {
    void codeCreate(String data);
}
