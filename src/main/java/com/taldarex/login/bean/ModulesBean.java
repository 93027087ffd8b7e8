package com.taldarex.login.bean;

import java.io.Serializable;
import java.util.List;
import org.litepal.crud.LitePalSupport;

/**
 * Module of the menu tree (e.g. "工单池", "我的任务") with its menus.
 */
public class ModulesBean extends LitePalSupport implements Serializable {
    private long id;
    private String name;
    private List<MenusBean> menus;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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
