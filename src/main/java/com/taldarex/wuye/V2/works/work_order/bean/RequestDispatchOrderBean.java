/*
 * Carries the fields of one dispatch request for a work bill: the bill id, the receiver, optional
 * copy receivers, the chosen first- and second-level work type and a rework counter. It is a plain
 * mutable holder with private fields and matching accessors. Nothing is computed or checked, so
 * the caller assembling a request must keep related fields consistent.
 */
package com.taldarex.wuye.V2.works.work_order.bean;

import java.util.List;

public class RequestDispatchOrderBean {
    private String billId;
    private String dispatchInfo;
    private String receiverId;
    private String receiverName;
    private boolean skipReceiveAndBegin;
    private String workTypeId;
    private String workTypeName;
    private String workTypeSecondId;
    private String workTypeSecondName;
    private List<ServicePersonBean> copyReceiver;
    private int reworkTimes;
    private String workTypeFullName;

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getDispatchInfo() {
        return dispatchInfo;
    }

    public void setDispatchInfo(String dispatchInfo) {
        this.dispatchInfo = dispatchInfo;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    /**
     * Primitive boolean, so it reads false rather than null when a caller or deserializer never
     * supplies it.
     */
    public boolean isSkipReceiveAndBegin() {
        return skipReceiveAndBegin;
    }

    public void setSkipReceiveAndBegin(boolean skipReceiveAndBegin) {
        this.skipReceiveAndBegin = skipReceiveAndBegin;
    }

    public String getWorkTypeId() {
        return workTypeId;
    }

    public void setWorkTypeId(String workTypeId) {
        this.workTypeId = workTypeId;
    }

    public String getWorkTypeName() {
        return workTypeName;
    }

    public void setWorkTypeName(String workTypeName) {
        this.workTypeName = workTypeName;
    }

    public String getWorkTypeSecondId() {
        return workTypeSecondId;
    }

    public void setWorkTypeSecondId(String workTypeSecondId) {
        this.workTypeSecondId = workTypeSecondId;
    }

    public String getWorkTypeSecondName() {
        return workTypeSecondName;
    }

    public void setWorkTypeSecondName(String workTypeSecondName) {
        this.workTypeSecondName = workTypeSecondName;
    }

    /**
     * Stored and returned by reference and null until set; both null and an empty list are
     * possible, so callers iterating it need a null check.
     */
    public List<ServicePersonBean> getCopyReceiver() {
        return copyReceiver;
    }

    public void setCopyReceiver(List<ServicePersonBean> copyReceiver) {
        this.copyReceiver = copyReceiver;
    }

    /**
     * Primitive int, so an absent value reads as 0.
     */
    public int getReworkTimes() {
        return reworkTimes;
    }

    public void setReworkTimes(int reworkTimes) {
        this.reworkTimes = reworkTimes;
    }

    /**
     * Kept independently of workTypeName and workTypeSecondName. Setting either name never updates
     * this value, so the three must be set together.
     */
    public String getWorkTypeFullName() {
        return workTypeFullName;
    }

    public void setWorkTypeFullName(String workTypeFullName) {
        this.workTypeFullName = workTypeFullName;
    }
}
