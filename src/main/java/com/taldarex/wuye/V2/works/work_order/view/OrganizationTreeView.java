/*
 * Extends BaseView with two callbacks: one receives the organization tree as OrganizationTreeBean
 * items, and the other receives organization users as OrgUserBean items.
 */
package com.taldarex.wuye.V2.works.work_order.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.wuye.V2.works.work_order.bean.OrgUserBean;
import com.taldarex.wuye.V2.works.work_order.bean.OrganizationTreeBean;

import java.util.List;

public interface OrganizationTreeView extends BaseView {
    void getOrganizationTree(List<OrganizationTreeBean> organizationTreeBeans);

    void getOrgUsers(List<OrgUserBean> orgUserBeans);
}
