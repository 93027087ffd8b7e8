/*
 * View contract extending BaseView that receives organization tree nodes and organization users,
 * each delivered as a list.
 */
package com.taldarex.select.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.select.bean.OrgUserBean;
import com.taldarex.select.bean.OrganizationTreeBean;

import java.util.List;

public interface OrganizationTreeView extends BaseView {
    void getOrganizationTree(List<OrganizationTreeBean> list);
    void getOrgUsers(List<OrgUserBean> list);
}
