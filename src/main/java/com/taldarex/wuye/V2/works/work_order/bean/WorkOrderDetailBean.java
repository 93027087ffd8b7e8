/*
 * Carries a whole work order as flat fields for the order itself (place, work type, informant,
 * timing, flags and costs), together with a list of operation names, a list of added files and a
 * list of handling rounds held in the nested DetailsBean. Order-level getters hand back the stored
 * objects themselves, lists included, so a caller that edits a returned list edits the bean.
 * DetailsBean keeps each round's dispatch, receipt, work, audit and evaluation data. Its audit and
 * evaluation files come out as fresh non-null FileBean lists, while its other file lists come out
 * as stored.
 */
package com.taldarex.wuye.V2.works.work_order.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A work order as workbill/bill/detail answers it: its basic data, the operations the current user
 * may take on it (operationOption) and one DetailsBean per round of handling (dispatch, receive,
 * start, completion, audit, evaluation); billDetailId names the current round.
 */
public class WorkOrderDetailBean implements Serializable {
    /**
     * id and code are two separate strings; nothing here derives one from the other.
     */
    private String id;
    private String code;
    /**
     * Stored as given; nothing in this class matches it against the id of an entry in details, so
     * callers that want the current round must do that lookup themselves.
     */
    private String billDetailId;
    /**
     * The server's raw status string; no set of values is fixed or checked here.
     */
    private String status;
    /**
     * Project, org and house each come as an id and a name set on their own; nothing checks that a
     * pair matches.
     */
    private String projectId;
    private String projectName;
    private String orgId;
    private String orgName;
    private String houseId;
    private String houseName;
    private String ownerName;
    private String positionDesc;
    private String content;
    private String businessSource;
    private String equipmentId;
    private String equipmentName;
    /**
     * The work type comes at three levels, each with an id and a name (parent, second and the type
     * itself), plus workTypeFullName as one string. Each is stored on its own, and none is built
     * from the others.
     */
    private String workTypeId;
    private String workTypeName;
    private String workTypeFullName;
    private String workTypeParentId;
    private String workTypeParentName;
    private String workTypeSecondId;
    private String workTypeSecondName;
    /**
     * The informant's id, name, type and time are kept as strings; informantTime and
     * appointmentTime are not parsed or compared here.
     */
    private String informantId;
    private String informantName;
    private String informantType;
    private String informantTime;
    private String preparedName;
    /**
     * Three separate nullable phone strings; none falls back to another.
     */
    private String phone;
    private String workPhone;
    private String receiverPhone;
    private String appointmentTime;
    /**
     * overTimeStatusMsg and overTimeLevel are strings as given; no overtime is worked out from
     * normalHours or any time here.
     */
    private String overTimeStatusMsg;
    private String overTimeLevel;
    /**
     * normalHours and performance start at 0 when unset, which cannot be told apart from a real 0.
     */
    private int normalHours;
    private double performance;
    /**
     * paid, urgent and rework are flags that start false.
     */
    private boolean paid;
    private boolean urgent;
    private boolean rework;
    /**
     * A count kept apart from the rework flag; nothing here keeps the two consistent.
     */
    private int reworkTimes;
    /**
     * locked and lockReason are set independently, so a reason may be present while locked is
     * false.
     */
    private boolean locked;
    private String lockReason;
    /**
     * forcePhoto, photoAlbum and siteEvaluationSign are only stored; this class applies none of
     * them.
     */
    private boolean forcePhoto;
    private boolean photoAlbum;
    private boolean siteEvaluationSign;
    /**
     * The three costs are doubles that start at 0, while feeAmount is a string; nothing here adds
     * them up or relates them.
     */
    private double laborCost;
    private double materialCost;
    private double otherCost;
    private String chargeObject;
    private String feeAmount;
    /**
     * A concrete ArrayList of operation names; its getter returns the stored list itself, possibly
     * null, so edits through it change this bean.
     */
    private ArrayList<String> operationOption;
    /**
     * Returned as stored: possibly null, typed as FileDocBean, and not copied, unlike the copying
     * file getters of the record classes.
     */
    private List<FileDocBean> addNewFile;
    /**
     * One entry per handling round, returned as stored and possibly null.
     */
    private List<DetailsBean> details;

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

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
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

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getPositionDesc() {
        return positionDesc;
    }

    public void setPositionDesc(String positionDesc) {
        this.positionDesc = positionDesc;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBusinessSource() {
        return businessSource;
    }

    public void setBusinessSource(String businessSource) {
        this.businessSource = businessSource;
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

    public String getPreparedName() {
        return preparedName;
    }

    public void setPreparedName(String preparedName) {
        this.preparedName = preparedName;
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

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public String getOverTimeStatusMsg() {
        return overTimeStatusMsg;
    }

    public void setOverTimeStatusMsg(String overTimeStatusMsg) {
        this.overTimeStatusMsg = overTimeStatusMsg;
    }

    public String getOverTimeLevel() {
        return overTimeLevel;
    }

    public void setOverTimeLevel(String overTimeLevel) {
        this.overTimeLevel = overTimeLevel;
    }

    public int getNormalHours() {
        return normalHours;
    }

    public void setNormalHours(int normalHours) {
        this.normalHours = normalHours;
    }

    public double getPerformance() {
        return performance;
    }

    public void setPerformance(double performance) {
        this.performance = performance;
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

    public boolean isRework() {
        return rework;
    }

    public void setRework(boolean rework) {
        this.rework = rework;
    }

    public int getReworkTimes() {
        return reworkTimes;
    }

    public void setReworkTimes(int reworkTimes) {
        this.reworkTimes = reworkTimes;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public String getLockReason() {
        return lockReason;
    }

    public void setLockReason(String lockReason) {
        this.lockReason = lockReason;
    }

    public boolean isForcePhoto() {
        return forcePhoto;
    }

    public void setForcePhoto(boolean forcePhoto) {
        this.forcePhoto = forcePhoto;
    }

    public boolean isPhotoAlbum() {
        return photoAlbum;
    }

    public void setPhotoAlbum(boolean photoAlbum) {
        this.photoAlbum = photoAlbum;
    }

    public boolean isSiteEvaluationSign() {
        return siteEvaluationSign;
    }

    public void setSiteEvaluationSign(boolean siteEvaluationSign) {
        this.siteEvaluationSign = siteEvaluationSign;
    }

    public double getLaborCost() {
        return laborCost;
    }

    public void setLaborCost(double laborCost) {
        this.laborCost = laborCost;
    }

    public double getMaterialCost() {
        return materialCost;
    }

    public void setMaterialCost(double materialCost) {
        this.materialCost = materialCost;
    }

    public double getOtherCost() {
        return otherCost;
    }

    public void setOtherCost(double otherCost) {
        this.otherCost = otherCost;
    }

    public String getChargeObject() {
        return chargeObject;
    }

    public void setChargeObject(String chargeObject) {
        this.chargeObject = chargeObject;
    }

    public String getFeeAmount() {
        return feeAmount;
    }

    public void setFeeAmount(String feeAmount) {
        this.feeAmount = feeAmount;
    }

    public ArrayList<String> getOperationOption() {
        return operationOption;
    }

    public void setOperationOption(ArrayList<String> operationOption) {
        this.operationOption = operationOption;
    }

    public List<FileDocBean> getAddNewFile() {
        return addNewFile;
    }

    public void setAddNewFile(List<FileDocBean> addNewFile) {
        this.addNewFile = addNewFile;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    /** One round of handling of the order. */
    public static class DetailsBean implements Serializable {
        /**
         * Only id has a setter; every other field of a round has a getter alone.
         */
        private String id;
        /**
         * Dispatcher, time and message of sending the order in this round.
         */
        private String dispatcherId;
        private String dispatcherName;
        private String dispatchTime;
        private String dispatchInfo;
        /**
         * Who received the order in this round and when.
         */
        private String receiverId;
        private String receiverName;
        private String receiveTime;
        /**
         * beginTime, endTime and duration are strings kept as given; duration is not computed from
         * the other two.
         */
        private String beginTime;
        private String endTime;
        private String duration;
        private String completeInfo;
        /**
         * beginFile, completeFile and signFile are returned as the stored lists themselves,
         * possibly null and typed as FileDocBean.
         */
        private List<FileDocBean> beginFile;
        private List<FileDocBean> completeFile;
        private List<FileDocBean> signFile;
        /**
         * The four ratings are ints that start at 0 when unset.
         */
        private int attitude;
        private int service;
        private int professional;
        private int timeliness;
        /**
         * Audit data of the round; auditResult is a string, while evaluateResult below is an int.
         */
        private String auditorName;
        private String auditTime;
        private String auditResult;
        private String auditInfo;
        private List<FileDocBean> auditFile;
        private String evaluatorName;
        private String evaluateTime;
        private int evaluateResult;
        private String evaluateInfo;
        private List<FileDocBean> evaluationFile;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getDispatcherId() { return dispatcherId; }
        public String getDispatcherName() { return dispatcherName; }
        public String getDispatchTime() { return dispatchTime; }
        public String getDispatchInfo() { return dispatchInfo; }
        public String getReceiverId() { return receiverId; }
        public String getReceiverName() { return receiverName; }
        public String getReceiveTime() { return receiveTime; }
        public String getBeginTime() { return beginTime; }
        public String getEndTime() { return endTime; }
        public String getDuration() { return duration; }
        public String getCompleteInfo() { return completeInfo; }
        public List<FileDocBean> getBeginFile() { return beginFile; }
        public List<FileDocBean> getCompleteFile() { return completeFile; }
        public List<FileDocBean> getSignFile() { return signFile; }
        public int getAttitude() { return attitude; }
        public int getService() { return service; }
        public int getProfessional() { return professional; }
        public int getTimeliness() { return timeliness; }
        public String getAuditorName() { return auditorName; }
        public String getAuditTime() { return auditTime; }
        public String getAuditResult() { return auditResult; }
        public String getAuditInfo() { return auditInfo; }
        /**
         * Goes through files(), so unlike the begin, complete and sign file getters it never
         * returns null and always gives a copy typed as FileBean.
         */
        public List<FileBean> getAuditFile() { return files(auditFile); }
        public String getEvaluatorName() { return evaluatorName; }
        public String getEvaluateTime() { return evaluateTime; }
        public int getEvaluateResult() { return evaluateResult; }
        public String getEvaluateInfo() { return evaluateInfo; }
        public List<FileBean> getEvaluationFile() { return files(evaluationFile); }

        /**
         * Null becomes a new empty list; otherwise the records are copied into a new ArrayList of
         * FileBean, which the copy constructor accepts because FileDocBean is a FileBean. For
         * example, two audit files give a new two-item list, and clearing that list leaves
         * auditFile holding both.
         */
        private static List<FileBean> files(List<FileDocBean> docs) {
            return docs == null ? new ArrayList<>() : new ArrayList<>(docs);
        }
    }
}
