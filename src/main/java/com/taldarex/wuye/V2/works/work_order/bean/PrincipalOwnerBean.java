/*
 * Holds the principal owner of a house as five plain strings, with getters and setters and no
 * other logic.
 */
package com.taldarex.wuye.V2.works.work_order.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The principal owner of a house.
 */
public class PrincipalOwnerBean implements Serializable {
    /**
     * Each field starts null, and no setter checks or links them; customer and customerId, house
     * and houseId are set apart and may disagree.
     */
    private String customerId;
    private String customer;
    private String phone;
    private String houseId;
    private String house;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getHouse() {
        return house;
    }

    public void setHouse(String house) {
        this.house = house;
    }

}
