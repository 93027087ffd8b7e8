/*
 * Plain serializable holder for one inspection task as listed. It carries ids and names for the
 * route, project and type, from and to ids and names, planned start and end times as strings, a
 * point count and several flags. It has only field accessors and a toString, with no logic. Fields
 * start as null, 0 or false until setters run.
 */
package com.taldarex.wuye.V2.normalInspection.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding or removing
 * fields breaks reading back instances written before the change.
 */
public class NormalInspection implements Serializable {

    private String dealBillType;
    private String fromId;
    private String fromName;
    private String id;
    /**
     * Primitive booleans read false when never set, so a missing value can't be told apart from an
     * explicit false.
     */
    private boolean ifOrder;
    private boolean lock;
    /**
     * maxtime and sumPoint are ints defaulting to 0, and their setters enforce no range.
     */
    private int maxtime;
    /**
     * Dates are kept as raw strings, and nothing here parses or checks their format;
     * planEndaDateTime is the exact spelling the accessors use.
     */
    private String planEndaDateTime;
    private String planStartDateTime;
    private String projectName;

    private String ranId;
    private String routeId;
    /**
     * Behaves like the other flags: it is false unless setIfOverdueInspect is called.
     */
    private boolean ifOverdueInspect;

    /**
     * routeNmae is the spelling both accessors and toString use, so any mapping by field name must
     * match it.
     */
    private String routeNmae;
    private int sumPoint;
    private String taskBillId;
    private String toId;
    private String toName;
    private String typeName;
    private String billstatus;//状态


    public String getDealBillType() {
        return dealBillType;
    }

    public String getBillstatus() {
        return billstatus;
    }

    public void setBillstatus(String billstatus) {
        this.billstatus = billstatus;
    }

    public void setDealBillType(String dealBillType) {
        this.dealBillType = dealBillType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public boolean isIfOrder() {
        return ifOrder;
    }

    public void setIfOrder(boolean ifOrder) {
        this.ifOrder = ifOrder;
    }

    public boolean isLock() {
        return lock;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public int getMaxtime() {
        return maxtime;
    }

    public void setMaxtime(int maxtime) {
        this.maxtime = maxtime;
    }

    public String getPlanEndaDateTime() {
        return planEndaDateTime;
    }

    public void setPlanEndaDateTime(String planEndaDateTime) {
        this.planEndaDateTime = planEndaDateTime;
    }

    public String getPlanStartDateTime() {
        return planStartDateTime;
    }

    public void setPlanStartDateTime(String planStartDateTime) {
        this.planStartDateTime = planStartDateTime;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getRouteNmae() {
        return routeNmae;
    }

    public void setRouteNmae(String routeNmae) {
        this.routeNmae = routeNmae;
    }

    public int getSumPoint() {
        return sumPoint;
    }

    public void setSumPoint(int sumPoint) {
        this.sumPoint = sumPoint;
    }

    public String getFromId() {
        return fromId;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public String getRanId() {
        return ranId;
    }

    public void setRanId(String ranId) {
        this.ranId = ranId;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public String getTaskBillId() {
        return taskBillId;
    }

    public void setTaskBillId(String taskBillId) {
        this.taskBillId = taskBillId;
    }

    public String getToId() {
        return toId;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    public String getToName() {
        return toName;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public boolean isIfOverdueInspect() {
        return ifOverdueInspect;
    }

    public void setIfOverdueInspect(boolean ifOverdueInspect) {
        this.ifOverdueInspect = ifOverdueInspect;
    }

    /**
     * Prints most fields but not id, billstatus or ifOverdueInspect, so those do not appear in
     * logged output.
     */
    @Override
    public String toString() {
        return "NormalInspection{" +
                "dealBillType='" + dealBillType + '\'' +
                ", fromId='" + fromId + '\'' +
                ", fromName='" + fromName + '\'' +
                ", ifOrder=" + ifOrder +
                ", lock=" + lock +
                ", maxtime=" + maxtime +
                ", planEndaDateTime='" + planEndaDateTime + '\'' +
                ", planStartDateTime='" + planStartDateTime + '\'' +
                ", projectName='" + projectName + '\'' +
                ", ranId='" + ranId + '\'' +
                ", routeId='" + routeId + '\'' +
                ", routeNmae='" + routeNmae + '\'' +
                ", sumPoint=" + sumPoint +
                ", taskBillId='" + taskBillId + '\'' +
                ", toId='" + toId + '\'' +
                ", toName='" + toName + '\'' +
                ", typeName='" + typeName + '\'' +
                '}';
    }
}
