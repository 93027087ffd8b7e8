package com.taldarex.login.bean;

import java.io.Serializable;
import java.util.List;
import org.litepal.crud.LitePalSupport;

/**
 * Module of the menu tree (e.g. "工单池", "我的任务") with its menus.
 */
public class ModulesBean extends LitePalSupport implements Serializable {
    private long id;
    private String modulesId;
    private String name;
    private String client;
    private String tenantId;
    private String icon;
    private int modulesOrder;
    private boolean external;
    private String extUrl;
    private String system;
    private List<MenusBean> menus;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getModulesId() {
        return modulesId;
    }

    public String getClient() {
        return client;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getIcon() {
        return icon;
    }

    public int getModulesOrder() {
        return modulesOrder;
    }

    public boolean getExternal() {
        return external;
    }

    public String getExtUrl() {
        return extUrl;
    }

    public String getSystem() {
        return system;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<MenusBean> getMenus() {
        return menus;
    }

    public void setMenus(List<MenusBean> menus) {
        this.menus = menus;
    }
}
