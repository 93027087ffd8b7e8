package com.taldarex.select.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.select.bean.OrganizationTreeBean;

import java.util.List;

public interface DepartmentListView extends BaseView {
    void getOrganizationTree(List<OrganizationTreeBean> list);
}
