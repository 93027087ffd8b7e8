/*
 * Gathers everything needed to submit a new work order as plain fields with getters and setters
 * and no validation. The caller fills the fields one by one and then hands the whole object on.
 * Nothing here checks that required fields are set or that related ones agree. Serializable lets
 * the object travel in an Intent or Bundle extra while every field type stays serializable.
 */
package com.taldarex.wuye.V2.works.work_order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * What a new work order is submitted with (workbill/bill/addBill and the inspection and maintenance
 * variants): where, what type, who reported it, what was said, and the ids of the uploaded photos.
 */
public class WorkOrderSubmitInfo implements Serializable {
    /**
     * Unset string fields stay null and unset booleans stay false; this class never fills in
     * defaults.
     */
    private String orgId;
    private String projectId;
    private String projectName;
    /**
     * houseId and houseName, like projectId and projectName, are stored separately, and setting an
     * id does not update its name.
     */
    private String houseId;
    private String houseName;
    private String positionDesc;
    /**
     * The work type set id sits beside the parent, second and leaf ids below. All are independent
     * fields, so a caller must set each level it needs and keep them consistent itself.
     */
    private String workTypeSetId;
    private String workTypeParentId;
    private String workTypeParentName;
    private String workTypeParentAlias;
    private String workTypeSecondId;
    private String workTypeSecondName;
    private String workTypeId;
    private String workTypeName;
    /**
     * The full name is stored as given rather than built from the parent, second and leaf names.
     */
    private String workTypeFullName;
    /**
     * businessSourceId is a separate field from businessSource; nothing here requires one when the
     * other is set.
     */
    private String businessSource;
    private String businessSourceId;
    private String source;
    private String way;
    /**
     * informantType, informantId and informantName are independent, so an id can be set with no
     * name or the reverse.
     */
    private String informantType;
    private String informantId;
    private String informantName;
    private String phone;
    private String content;
    private boolean urgent;
    private boolean paid;
    /**
     * The appointment flag and appointmentTime are not linked. Clearing the flag leaves any
     * earlier time in place, so code that reuses an instance must clear the time itself if it is
     * no longer wanted.
     */
    private boolean appointment;
    private String appointmentTime;
    /**
     * equipmentId and equipmentName are stored as separate strings with no link between them.
     */
    private String equipmentId;
    private String equipmentName;
    /**
     * otherBillId and inspectionPointId are plain optional strings; null means not set.
     */
    private String otherBillId;
    private String inspectionPointId;
    /**
     * Defaults to false, so an order built without calling setIfRepairs carries this flag off.
     */
    private boolean ifRepairs;
    /**
     * Holds string ids only, not image data, and stays null until set.
     */
    private List<String> photoIds;

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getPositionDesc() {
        return positionDesc;
    }

    public void setPositionDesc(String positionDesc) {
        this.positionDesc = positionDesc;
    }

    public String getWorkTypeSetId() {
        return workTypeSetId;
    }

    public void setWorkTypeSetId(String workTypeSetId) {
        this.workTypeSetId = workTypeSetId;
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

    public String getWorkTypeParentAlias() {
        return workTypeParentAlias;
    }

    public void setWorkTypeParentAlias(String workTypeParentAlias) {
        this.workTypeParentAlias = workTypeParentAlias;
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

    public String getWorkTypeFullName() {
        return workTypeFullName;
    }

    public void setWorkTypeFullName(String workTypeFullName) {
        this.workTypeFullName = workTypeFullName;
    }

    public String getBusinessSource() {
        return businessSource;
    }

    public void setBusinessSource(String businessSource) {
        this.businessSource = businessSource;
    }

    public String getBusinessSourceId() {
        return businessSourceId;
    }

    public void setBusinessSourceId(String businessSourceId) {
        this.businessSourceId = businessSourceId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getWay() {
        return way;
    }

    public void setWay(String way) {
        this.way = way;
    }

    public String getInformantType() {
        return informantType;
    }

    public void setInformantType(String informantType) {
        this.informantType = informantType;
    }

    public String getInformantId() {
        return informantId;
    }

    public void setInformantId(String informantId) {
        this.informantId = informantId;
    }

    public String getInformantName() {
        return informantName;
    }

    public void setInformantName(String informantName) {
        this.informantName = informantName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isUrgent() {
        return urgent;
    }

    public void setUrgent(boolean urgent) {
        this.urgent = urgent;
    }

    public boolean isPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public boolean isAppointment() {
        return appointment;
    }

    public void setAppointment(boolean appointment) {
        this.appointment = appointment;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public String getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    public String getEquipmentName() {
        return equipmentName;
    }

    public void setEquipmentName(String equipmentName) {
        this.equipmentName = equipmentName;
    }

    public String getOtherBillId() {
        return otherBillId;
    }

    public void setOtherBillId(String otherBillId) {
        this.otherBillId = otherBillId;
    }

    public String getInspectionPointId() {
        return inspectionPointId;
    }

    public void setInspectionPointId(String inspectionPointId) {
        this.inspectionPointId = inspectionPointId;
    }

    /**
     * Unlike isUrgent, isPaid and isAppointment, this boolean getter uses the get prefix, so code
     * that calls it by name must use getIfRepairs.
     */
    public boolean getIfRepairs() {
        return ifRepairs;
    }

    public void setIfRepairs(boolean ifRepairs) {
        this.ifRepairs = ifRepairs;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it change this object's photo
     * ids.
     */
    public List<String> getPhotoIds() {
        return photoIds;
    }

    /**
     * Stores the reference given without copying, so the caller's later edits to that list are
     * seen here.
     */
    public void setPhotoIds(List<String> photoIds) {
        this.photoIds = photoIds;
    }

}
