/*
 * Holds one customer-to-house relation as plain string fields: who the customer is, how they
 * relate to the house, and the chain of ids and names from project through building, unit and
 * floor down to the house. Lists read it through getters, and toString gives the customer's name
 * alone.
 */
package com.taldarex.wuye.V2.works.work_order.bean;

import java.io.Serializable;

/**
 * A customer's relation to a house (owner, tenant, family...) with the house's place in the
 * project tree, as basicdata answers a house or name search.
 */
public class HouseOwnerBean implements Serializable {
    /**
     * The record pairs customerId with houseId; nothing here keeps a customer to a single record,
     * so the same person may show up once per house.
     */
    private String customerId;
    private String customer;
    private String phone;
    /**
     * sex, customerType and relationState are stored as the server's strings; no values are fixed
     * or checked here.
     */
    private String sex;
    private String customerType;
    private String relationState;
    /**
     * Each level of the house's place comes as an id and a name, in the order project, build,
     * unit, floor, house. Each pair is set on its own, and nothing here checks that the two match
     * or that a level belongs to the one above it.
     */
    private String projectId;
    private String project;
    private String buildId;
    private String buildName;
    private String unitId;
    private String unitName;
    private String floorId;
    private String floorName;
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

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public String getRelationState() {
        return relationState;
    }

    public void setRelationState(String relationState) {
        this.relationState = relationState;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getBuildId() {
        return buildId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getFloorId() {
        return floorId;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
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

    /** The name shown by pickers. */
    @Override
    public String toString() {
        // Gives null when customer is unset; the house is not part of the text, so two relations
        // of one customer read the same in a list.
        return customer;
    }
}
