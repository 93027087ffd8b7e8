/*
 * Holds the settings of one work-order flow node as a serializable data object: boolean switches,
 * int limits and counts, string settings and a list of auto-dispatch rules. Every field except the
 * two treatment strings has a plain getter and setter, and booleans are read through is-prefixed
 * getters. No method checks or relates the values, so each field is kept exactly as given, and a
 * field never assigned keeps its Java default of false, 0 or null.
 */
package com.taldarex.wuye.V2.works.work_order.bean;

import java.io.Serializable;
import java.util.List;

public class FlowNodeSetBean implements Serializable {


    /**
     * allowActiveReceive : true
     * allowSuspend : true
     * allowVisitFailTimes : 0
     * allowVisitNoEvaluation : true
     * autoAuditNoPerson : true
     * autoAuditOvertimeHours : 0
     * autoCloseDaysOverTime : 0
     * autoDispatch : true
     * autoEvaluationOvertimeHours : 0
     * forcePhoto : true
     * id : string
     * node : string
     * siteEvaluationSign : true
     * staffInformantNeedVisit : true
     * transferTimesSet : string
     * visitCondition : string
     * autoDispatchRule : [{}]
     */

    private boolean allowActiveReceive;
    private boolean allowSuspend;
    /**
     * Held as a plain int with no range check, so negative values are stored as given; the same
     * holds for the other int settings below.
     */
    private int allowVisitFailTimes;
    private boolean allowVisitNoEvaluation;
    private boolean autoAuditNoPerson;
    private int autoAuditOvertimeHours;
    private int autoCloseDaysOverTime;
    private boolean autoDispatch;
    private int autoEvaluationOvertimeHours;
    private boolean forcePhoto;
    private String id;
    private String node;
    private boolean siteEvaluationSign;
    private boolean staffInformantNeedVisit;
    /**
     * Kept as text; this class never parses it into a number.
     */
    private String transferTimesSet;
    private String visitCondition;
    /**
     * Null until a list is set; the getter returns this same list object, so changes made through
     * it show up in this bean.
     */
    private List<AutoDispatchRuleBean> autoDispatchRule;
    //审核不通过后处理
    private String auditNotPassedTreatment;

    // 回访不满意后处理
    private String visitNotSatisfactionTreatment;

    /**
     * Neither this field nor visitNotSatisfactionTreatment has a setter, so nothing in this class
     * assigns them; they read null unless filled by direct field access such as reflection.
     */
    public String getAuditNotPassedTreatment() {
        return auditNotPassedTreatment;
    }

    public String getVisitNotSatisfactionTreatment() {
        return visitNotSatisfactionTreatment;
    }

    /**
     * Booleans use is-prefixed getters and set-prefixed setters, the JavaBean naming that
     * bean-mapping tools use to find property names.
     */
    public boolean isAllowActiveReceive() {
        return allowActiveReceive;
    }

    public void setAllowActiveReceive(boolean allowActiveReceive) {
        this.allowActiveReceive = allowActiveReceive;
    }

    public boolean isAllowSuspend() {
        return allowSuspend;
    }

    public void setAllowSuspend(boolean allowSuspend) {
        this.allowSuspend = allowSuspend;
    }

    public int getAllowVisitFailTimes() {
        return allowVisitFailTimes;
    }

    public void setAllowVisitFailTimes(int allowVisitFailTimes) {
        this.allowVisitFailTimes = allowVisitFailTimes;
    }

    public boolean isAllowVisitNoEvaluation() {
        return allowVisitNoEvaluation;
    }

    public void setAllowVisitNoEvaluation(boolean allowVisitNoEvaluation) {
        this.allowVisitNoEvaluation = allowVisitNoEvaluation;
    }

    public boolean isAutoAuditNoPerson() {
        return autoAuditNoPerson;
    }

    public void setAutoAuditNoPerson(boolean autoAuditNoPerson) {
        this.autoAuditNoPerson = autoAuditNoPerson;
    }

    public int getAutoAuditOvertimeHours() {
        return autoAuditOvertimeHours;
    }

    public void setAutoAuditOvertimeHours(int autoAuditOvertimeHours) {
        this.autoAuditOvertimeHours = autoAuditOvertimeHours;
    }

    public int getAutoCloseDaysOverTime() {
        return autoCloseDaysOverTime;
    }

    public void setAutoCloseDaysOverTime(int autoCloseDaysOverTime) {
        this.autoCloseDaysOverTime = autoCloseDaysOverTime;
    }

    public boolean isAutoDispatch() {
        return autoDispatch;
    }

    public void setAutoDispatch(boolean autoDispatch) {
        this.autoDispatch = autoDispatch;
    }

    public int getAutoEvaluationOvertimeHours() {
        return autoEvaluationOvertimeHours;
    }

    public void setAutoEvaluationOvertimeHours(int autoEvaluationOvertimeHours) {
        this.autoEvaluationOvertimeHours = autoEvaluationOvertimeHours;
    }

    public boolean isForcePhoto() {
        return forcePhoto;
    }

    public void setForcePhoto(boolean forcePhoto) {
        this.forcePhoto = forcePhoto;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNode() {
        return node;
    }

    public void setNode(String node) {
        this.node = node;
    }

    public boolean isSiteEvaluationSign() {
        return siteEvaluationSign;
    }

    public void setSiteEvaluationSign(boolean siteEvaluationSign) {
        this.siteEvaluationSign = siteEvaluationSign;
    }

    public boolean isStaffInformantNeedVisit() {
        return staffInformantNeedVisit;
    }

    public void setStaffInformantNeedVisit(boolean staffInformantNeedVisit) {
        this.staffInformantNeedVisit = staffInformantNeedVisit;
    }

    public String getTransferTimesSet() {
        return transferTimesSet;
    }

    public void setTransferTimesSet(String transferTimesSet) {
        this.transferTimesSet = transferTimesSet;
    }

    public String getVisitCondition() {
        return visitCondition;
    }

    public void setVisitCondition(String visitCondition) {
        this.visitCondition = visitCondition;
    }

    public List<AutoDispatchRuleBean> getAutoDispatchRule() {
        return autoDispatchRule;
    }

    /**
     * Stores the caller's list reference directly, with no copy and no null check.
     */
    public void setAutoDispatchRule(List<AutoDispatchRuleBean> autoDispatchRule) {
        this.autoDispatchRule = autoDispatchRule;
    }

    /**
     * Declares no fields or methods, so a rule instance carries no data of its own and no two rule
     * entries differ in content.
     */
    public static class AutoDispatchRuleBean{

    }
}
