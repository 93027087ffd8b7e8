/*
 * Pairs an int icon value with a display name for one operation type. The constructor sets both,
 * and the setters can replace either later.
 */
package com.taldarex.wuye.V2.works.work_order.bean;

import java.io.Serializable;

/**
 * 操作类型实体类
 */
public class OperationTypeBean implements Serializable {

    private int img_icon;
    private String name_tv;

    public OperationTypeBean(int img_icon, String name_tv) {
        this.img_icon = img_icon;
        this.name_tv = name_tv;
    }

    public int getImg_icon() {
        return img_icon;
    }

    public void setImg_icon(int img_icon) {
        this.img_icon = img_icon;
    }

    public String getName_tv() {
        return name_tv;
    }

    public void setName_tv(String name_tv) {
        this.name_tv = name_tv;
    }
}
