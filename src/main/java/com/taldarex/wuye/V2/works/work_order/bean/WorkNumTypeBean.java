package com.taldarex.wuye.V2.works.work_order.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A status of my work orders with the number of orders in it.
 */
public class WorkNumTypeBean implements Serializable {
    private String typeName;
    /**
     * 0 until set, so an unset count reads the same as a status with no orders.
     */
    private int num;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

}
