package com.taldarex.login.bean;

import java.io.Serializable;
import java.util.List;
import org.litepal.crud.LitePalSupport;

/**
 * Menu of a module; path is the menu code that MenusUtil opens, isUsed marks a menu among
 * the user's commonly used ones, in menusOrder.
 */
public class MenusBean extends LitePalSupport implements Serializable {
    private long id;
    private String menusId;
    private String icon;
    private boolean leaf;
    private String name;
    private String path;
    private int count;
    private int menusOrder;
    private List<ButtonBean> buttons;
    private boolean isUsed;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMenusId() {
        return menusId;
    }

    public String getIcon() {
        return icon;
    }

    public boolean isLeaf() {
        return leaf;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getMenusOrder() {
        return menusOrder;
    }

    public void setMenusOrder(int menusOrder) {
        this.menusOrder = menusOrder;
    }

    public List<ButtonBean> getButtons() {
        return buttons;
    }

    public void setButtons(List<ButtonBean> buttons) {
        this.buttons = buttons;
    }


    public boolean isUsed() {
        return isUsed;
    }

    public void setUsed(boolean used) {
        isUsed = used;
    }
}
