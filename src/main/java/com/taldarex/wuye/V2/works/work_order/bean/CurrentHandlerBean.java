/*
 * Holds the contact data of one current handler of a work order as four nullable strings, with
 * getters and setters and no other logic.
 */
package com.taldarex.wuye.V2.works.work_order.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A person a work order currently waits on.
 */
public class CurrentHandlerBean implements Serializable {
    /**
     * Every field is null until its setter runs, and no setter checks, trims or formats its value,
     * so callers must handle null and empty phones.
     */
    private String id;
    private String name;
    private String phone;
    private String workPhone;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWorkPhone() {
        return workPhone;
    }

    public void setWorkPhone(String workPhone) {
        this.workPhone = workPhone;
    }

}
