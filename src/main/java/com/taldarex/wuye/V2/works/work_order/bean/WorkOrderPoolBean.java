/*
 * Holds one work order's list-row data as plain fields behind getters and setters, with no logic
 * of its own. Every value is set from outside and read back unchanged. Times, hours and status are
 * kept as text and never parsed here. Implementing Serializable lets an instance go into an Intent
 * or Bundle extra, which works only while every field type stays serializable, as String, int,
 * boolean and ArrayList are.
 */
package com.taldarex.wuye.V2.works.work_order.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A work order as a row of the lists (pool, to-do, handled, copied-to): what the row shows and the
 * operations offered on it.
 */
public class WorkOrderPoolBean implements Serializable {
    private String id;
    private String code;
    private String billDetailId;
    /**
     * Status is stored as given; no check here limits it to a known set of values.
     */
    private String status;
    private String content;
    private String houseName;
    private String projectId;
    private String informantName;
    private String informantType;
    /**
     * Times are plain strings, so sorting or comparing rows by time means parsing them first;
     * nothing here checks their format.
     */
    private String informantTime;
    private String preparedTime;
    private String normalHours;
    /**
     * Two separate phone fields are kept, and each getter returns only its own, with no fallback
     * from one to the other.
     */
    private String phone;
    private String workPhone;
    /**
     * Overtime is held only as this message text; there is no boolean beside it in this bean.
     */
    private String overTimeStatusMsg;
    private String handleType;
    /**
     * copyContent and copyRecordId are separate from content and id, and each getter returns only
     * its own field.
     */
    private String copyContent;
    private String copyRecordId;
    /**
     * Leaf, parent and second-level work type ids and names are each set one by one; nothing here
     * keeps a name in step with its id.
     */
    private String workTypeId;
    private String workTypeName;
    private String workTypeParentId;
    private String workTypeParentName;
    private String workTypeSecondId;
    private String workTypeSecondName;
    /**
     * Defaults to 0 when never set, and the three flags below default to false.
     */
    private int reworkTimes;
    private boolean paid;
    private boolean urgent;
    private boolean read;
    /**
     * Null until set, so code that iterates it must check for null first.
     */
    private ArrayList<String> operationOption;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getBillDetailId() {
        return billDetailId;
    }

    public void setBillDetailId(String billDetailId) {
        this.billDetailId = billDetailId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getInformantName() {
        return informantName;
    }

    public void setInformantName(String informantName) {
        this.informantName = informantName;
    }

    public String getInformantType() {
        return informantType;
    }

    public void setInformantType(String informantType) {
        this.informantType = informantType;
    }

    public String getInformantTime() {
        return informantTime;
    }

    public void setInformantTime(String informantTime) {
        this.informantTime = informantTime;
    }

    public String getPreparedTime() {
        return preparedTime;
    }

    public void setPreparedTime(String preparedTime) {
        this.preparedTime = preparedTime;
    }

    public String getNormalHours() {
        return normalHours;
    }

    public void setNormalHours(String normalHours) {
        this.normalHours = normalHours;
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

    public String getOverTimeStatusMsg() {
        return overTimeStatusMsg;
    }

    public void setOverTimeStatusMsg(String overTimeStatusMsg) {
        this.overTimeStatusMsg = overTimeStatusMsg;
    }

    public String getHandleType() {
        return handleType;
    }

    public void setHandleType(String handleType) {
        this.handleType = handleType;
    }

    public String getCopyContent() {
        return copyContent;
    }

    public void setCopyContent(String copyContent) {
        this.copyContent = copyContent;
    }

    public String getCopyRecordId() {
        return copyRecordId;
    }

    public void setCopyRecordId(String copyRecordId) {
        this.copyRecordId = copyRecordId;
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

    public String getWorkTypeParentId() {
        return workTypeParentId;
    }

    public void setWorkTypeParentId(String workTypeParentId) {
        this.workTypeParentId = workTypeParentId;
    }

    public String getWorkTypeParentName() {
        return workTypeParentName;
    }

    public void setWorkTypeParentName(String workTypeParentName) {
        this.workTypeParentName = workTypeParentName;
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

    public int getReworkTimes() {
        return reworkTimes;
    }

    public void setReworkTimes(int reworkTimes) {
        this.reworkTimes = reworkTimes;
    }

    public boolean isPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public boolean isUrgent() {
        return urgent;
    }

    public void setUrgent(boolean urgent) {
        this.urgent = urgent;
    }

    /**
     * Only this field records read state; the setter changes this bean and nothing else.
     */
    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes options changes this bean's
     * options too.
     */
    public ArrayList<String> getOperationOption() {
        return operationOption;
    }

    /**
     * Keeps the given reference rather than a copy, so later changes to the caller's list show up
     * here.
     */
    public void setOperationOption(ArrayList<String> operationOption) {
        this.operationOption = operationOption;
    }

}
