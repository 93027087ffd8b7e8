/*
 * Adapts an organization tree node to the MenuItem interface so menu code can read its id and name
 * and toggle its checked state. Every call delegates to the wrapped node, so checking an item here
 * changes the node itself.
 */
package com.taldarex.wuye.V2.examine.bean;

import com.taldarex.wuye.V2.examine.menu.MenuItem;
import com.taldarex.wuye.V2.works.work_order.bean.OrganizationTreeBean;

public class MenuItemOrg implements MenuItem {
    private OrganizationTreeBean organizationTreeBean;
    public MenuItemOrg(OrganizationTreeBean organizationTreeBean) {
        this.organizationTreeBean = organizationTreeBean;
    }
    @Override
    public String getItemId() {
        return organizationTreeBean.getId();
    }

    @Override
    public String getItemName() {
        return organizationTreeBean.getName();
    }

    @Override
    public boolean isChecked() {
        return organizationTreeBean.isChecked();
    }

    @Override
    public void setChecked(boolean isChecked) {
        organizationTreeBean.setChecked(isChecked);
    }


}
