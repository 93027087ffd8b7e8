package com.taldarex.node.warehouse.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.node.warehouse.bean.CodeRuleByType;

public interface CodeRuleByTypeView extends BaseView {
    void queryRuleByType(CodeRuleByType data);
}
