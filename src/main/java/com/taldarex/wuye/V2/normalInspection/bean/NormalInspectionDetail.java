/*
 * Holds a full inspection task as stored locally through LitePal. It keeps task fields, planned
 * and actual times as strings, counts and limits, and the inspection standards and points in two
 * lists, plus two counters kept only in memory. principalId is filled from the current
 * authorization when an instance is built, and toString masks it. Apart from that and the column
 * exclusions, every member is a plain accessor, so callers keep fields such as totalPointNum and
 * the size of taskbillObj consistent.
 */
package com.taldarex.wuye.V2.normalInspection.bean;

import com.taldarex.login.util.UserInfoUtil;

import java.io.Serializable;
import java.util.List;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

/**
 * No serialVersionUID is declared, so the serialized form follows the field set; changing fields
 * invalidates copies serialized earlier.
 */
public class NormalInspectionDetail extends LitePalSupport implements Serializable {

    /**
     * LitePal uses a field named id as the row's primary key and assigns it on save; beanId is a
     * separate String.
     */
    private long id;
    /**
     * Plain String with no Gson annotation here, unlike the JSON-mapped beanId in AbnormalOption.
     */
    private String beanId;
    private String routeId;
    private String name;
    private String planstarttime;
    private String planendtime;
    /**
     * Actual start and end times are strings like the planned ones, and nothing here parses or
     * orders them.
     */
    private String starttime;
    private String endtime;
    /**
     * Boxed Boolean, unlike the other flags: it stays null until set, and isLock returns it boxed,
     * so unboxing an unset value in a condition throws NullPointerException.
     */
    private Boolean lock;
    private String executorId;
    private String executorName;
    private String billstatus;

    /**
     * Primitive flags default to false, so errorFinish and ifOrder read false on a task never
     * given these values.
     */
    private boolean errorFinish;
    private boolean ifOrder;
    private String typeId;
    /**
     * Counts and limits default to 0, and the setters accept any int, including negatives.
     */
    private int totalPointNum;
    private int maxtime;
    private int mintime;
    private String overtime;
    private String auditresult;
    private String typeName;
    private String projectName;
    private String missMemo;
    private String staff;
    private String ranId;//常规巡检分配下来的巡查对象
    private String toId;
    private String toName;

    /**
     * Taken from UserInfoUtil when the object is constructed, so each instance records the
     * authorization current at that moment. It has no getter or setter.
     */
    private String principalId = UserInfoUtil.getInstance().getAuthorization();


    //以下是关联数据
    private List<NormalInspectionStandard> standard;//巡检标准
    /**
     * Setters store the given list and getters return the same reference, so changes made through
     * either side are visible in this object.
     */
    private List<NormalInspectionPoint> taskbillObj;//巡检点
    private String projectId;
    /**
     * Stored as a double; nothing here restricts it to particular values.
     */
    private double needPhotograph;

    private boolean equiInspection;
    private boolean houseInspection;
    //以下内容不需要保存到数据库中
    @Column(ignore = true)
    private int finishCount;

    public int getMinAbnormalNum() {
        return minAbnormalNum;
    }

    public void setMinAbnormalNum(int minAbnormalNum) {
        this.minAbnormalNum = minAbnormalNum;
    }

    /**
     * Also excluded from the table; it starts at 0 on every new instance.
     */
    @Column(ignore = true)
    private int minAbnormalNum = 0;

    public int getFinishCount() {
        return finishCount;
    }

    public void setFinishCount(int finishCount) {
        this.finishCount = finishCount;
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

    public boolean isErrorFinish() {
        return errorFinish;
    }

    public void setErrorFinish(boolean errorFinish) {
        this.errorFinish = errorFinish;
    }

    public String getRanId() {
        return ranId;
    }

    public void setRanId(String ranId) {
        this.ranId = ranId;
    }

    public String getBeanId() {
        return beanId;
    }

    public void setBeanId(String beanId) {
        this.beanId = beanId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public int getTotalPointNum() {
        return totalPointNum;
    }

    public void setTotalPointNum(int totalPointNum) {
        this.totalPointNum = totalPointNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlanstarttime() {
        return planstarttime;
    }

    public void setPlanstarttime(String planstarttime) {
        this.planstarttime = planstarttime;
    }

    public String getPlanendtime() {
        return planendtime;
    }

    public void setPlanendtime(String planendtime) {
        this.planendtime = planendtime;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getExecutorId() {
        return executorId;
    }

    public void setExecutorId(String executorId) {
        this.executorId = executorId;
    }

    public String getExecutorName() {
        return executorName;
    }

    public void setExecutorName(String executorName) {
        this.executorName = executorName;
    }

    public String getBillstatus() {
        return billstatus;
    }

    public void setBillstatus(String billstatus) {
        this.billstatus = billstatus;
    }

    public boolean isIfOrder() {
        return ifOrder;
    }

    public void setIfOrder(boolean ifOrder) {
        this.ifOrder = ifOrder;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public int getMaxtime() {
        return maxtime;
    }

    public void setMaxtime(int maxtime) {
        this.maxtime = maxtime;
    }

    public int getMintime() {
        return mintime;
    }

    public void setMintime(int mintime) {
        this.mintime = mintime;
    }

    public String getOvertime() {
        return overtime;
    }

    public void setOvertime(String overtime) {
        this.overtime = overtime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }



    public String getAuditresult() {
        return auditresult;
    }

    public void setAuditresult(String auditresult) {
        this.auditresult = auditresult;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getMissMemo() {
        return missMemo;
    }

    public void setMissMemo(String missMemo) {
        this.missMemo = missMemo;
    }

    public String getStaff() {
        return staff;
    }

    public void setStaff(String staff) {
        this.staff = staff;
    }

    public List<NormalInspectionStandard> getStandard() {
        return standard;
    }

    public void setStandard(List<NormalInspectionStandard> standard) {
        this.standard = standard;
    }

    public List<NormalInspectionPoint> getTaskbillObj() {
        return taskbillObj;
    }

    public void setTaskbillObj(List<NormalInspectionPoint> taskbillObj) {
        this.taskbillObj = taskbillObj;
    }


    public Boolean isLock() {
        return lock;
    }

    public void setLock(Boolean lock) {
        this.lock = lock;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public double getNeedPhotograph() {
        return needPhotograph;
    }

    public void setNeedPhotograph(double needPhotograph) {
        this.needPhotograph = needPhotograph;
    }

    public boolean isEquiInspection() {
        return equiInspection;
    }

    public void setEquiInspection(boolean equiInspection) {
        this.equiInspection = equiInspection;
    }

    public boolean isHouseInspection() {
        return houseInspection;
    }

    public void setHouseInspection(boolean houseInspection) {
        this.houseInspection = houseInspection;
    }

    /**
     * Prints each list through its elements' toString, so output grows with the number of
     * standards and points. projectId, needPhotograph, the two inspection flags and the in-memory
     * counters are left out.
     */
    @Override
    public String toString() {
        return "NormalInspectionDetail{" +
                "id=" + id +
                ", beanId='" + beanId + '\'' +
                ", routeId='" + routeId + '\'' +
                ", name='" + name + '\'' +
                ", principalId=" + (principalId == null ? "null" : "'***'") +
                ", planstarttime='" + planstarttime + '\'' +
                ", planendtime='" + planendtime + '\'' +
                ", starttime='" + starttime + '\'' +
                ", endtime='" + endtime + '\'' +
                ", lock=" + lock +
                ", executorId='" + executorId + '\'' +
                ", executorName='" + executorName + '\'' +
                ", billstatus='" + billstatus + '\'' +
                ", errorFinish=" + errorFinish +
                ", ifOrder=" + ifOrder +
                ", typeId='" + typeId + '\'' +
                ", totalPointNum=" + totalPointNum +
                ", maxtime=" + maxtime +
                ", mintime=" + mintime +
                ", overtime='" + overtime + '\'' +
                ", auditresult='" + auditresult + '\'' +
                ", typeName='" + typeName + '\'' +
                ", projectName='" + projectName + '\'' +
                ", missMemo='" + missMemo + '\'' +
                ", staff='" + staff + '\'' +
                ", ranId='" + ranId + '\'' +
                ", toId='" + toId + '\'' +
                ", toName='" + toName + '\'' +
                ", standard=" + standard +
                ", taskbillObj=" + taskbillObj +
                '}';
    }
}
