/*
 * Holds one punch slot of a shift with no logic of its own. The schedule (expected time and the
 * earliest and latest allowed times) and the result (whether punched, when, where, and outside or
 * not) sit side by side as strings and flags. The AttendanceTime field is set on its own and is
 * not refreshed by any other setter, so whoever changes a time string must also replace it.
 */
package com.taldarex.wuye.V2.attendance.bean;

import com.taldarex.wuye.V2.attendance.util.AttendanceTime;

import java.io.Serializable;

/**
 * 描述：一次打卡（上班或下班）的班次时间和打卡结果
 */
public class PunchTimeDetailBean implements Serializable {

    private String recordId;//打卡记录ID
    private String composeId;//排班ID
    /**
     * A primitive int, so a bean never filled reads as slot 0.
     */
    private int number;//班次序列
    /**
     * Both flags default to false, so a bean whose fields were never set reads as an off-duty slot
     * not yet punched.
     */
    private boolean isOnduty;//true上班打卡，false下班打卡
    private boolean isPunch;//是否已打卡
    private String punchType;//正常、迟到、早退、缺卡
    /**
     * These three times are plain strings; nothing here checks that the earliest time comes before
     * the expected one or the latest after it.
     */
    private String attendanceDt;//应打卡时间 yyyy-MM-dd HH:mm:ss
    private String startDt;//最早可打卡时间
    private String endDt;//最晚可打卡时间
    private String startTime;
    private String endTime;
    private String time;//班次时间 HH:mm
    private String punchDt;//实际打卡时间
    private String punchAddress;//打卡地点
    private boolean workOutside;//是否外勤打卡
    /**
     * Changing attendanceDt, startDt or endDt does not update this field; it keeps whatever was
     * last passed to its setter. Java serialization of this bean also writes this object, which
     * then must itself be Serializable.
     */
    private AttendanceTime attendanceTime;//由时间字符串解析出的时间戳

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getComposeId() {
        return composeId;
    }

    public void setComposeId(String composeId) {
        this.composeId = composeId;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    /**
     * The accessor keeps the field's is prefix (isIsOnduty, setIsOnduty), so JavaBeans
     * introspection sees the property as isOnduty; renaming the pair changes that property name.
     */
    public boolean isIsOnduty() {
        return isOnduty;
    }

    public void setIsOnduty(boolean isOnduty) {
        this.isOnduty = isOnduty;
    }

    public boolean isIsPunch() {
        return isPunch;
    }

    public void setIsPunch(boolean isPunch) {
        this.isPunch = isPunch;
    }

    public String getPunchType() {
        return punchType;
    }

    public void setPunchType(String punchType) {
        this.punchType = punchType;
    }

    public String getAttendanceDt() {
        return attendanceDt;
    }

    public void setAttendanceDt(String attendanceDt) {
        this.attendanceDt = attendanceDt;
    }

    public String getStartDt() {
        return startDt;
    }

    public void setStartDt(String startDt) {
        this.startDt = startDt;
    }

    public String getEndDt() {
        return endDt;
    }

    public void setEndDt(String endDt) {
        this.endDt = endDt;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPunchDt() {
        return punchDt;
    }

    public void setPunchDt(String punchDt) {
        this.punchDt = punchDt;
    }

    public String getPunchAddress() {
        return punchAddress;
    }

    public void setPunchAddress(String punchAddress) {
        this.punchAddress = punchAddress;
    }

    public boolean isWorkOutside() {
        return workOutside;
    }

    public void setWorkOutside(boolean workOutside) {
        this.workOutside = workOutside;
    }

    public AttendanceTime getAttendanceTime() {
        return attendanceTime;
    }

    public void setAttendanceTime(AttendanceTime attendanceTime) {
        this.attendanceTime = attendanceTime;
    }
}
