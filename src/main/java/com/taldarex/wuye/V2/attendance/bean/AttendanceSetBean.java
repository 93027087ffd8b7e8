/*
 * Holds ten attendance-rule flags as plain boolean fields, each with its own getter and setter,
 * and is Serializable so it can travel whole, for example as ClockInDetailBean.attendanceSet.
 * Every flag is false until a setter or a deserializer sets it, so a key missing from the input
 * reads as off. The bean enforces no relation between flags: any mix of true and false values is
 * stored as given.
 */
package com.taldarex.wuye.V2.attendance.bean;

import java.io.Serializable;

/**
 * 描述：考勤设置相关
 */

public class AttendanceSetBean implements Serializable{

    /**
     * enableDayOff : true
     * enableFace : true
     * enableNormalWork : true
     * enableNotScheduled : true
     * enableWorkOutside : true
     * needMemo : true
     * needPictures : true
     * outsideNeedAudit : true
     * workNeedMemo : true
     * workNeedPictures : true
     */

    private boolean enableDayOff;//是否启用假勤管理(已废弃）
    private boolean enableFace;//启用人脸识别
    private boolean enableNormalWork;//是否允许员工在未排班的情况下打卡
    private boolean enableNotScheduled;//普通考勤下是否可以未定位成功可以申请考勤
    /**
     * Has no note of its own; outsideNeedAudit, workNeedMemo and workNeedPictures below are the
     * outside-attendance flags that pair with it, and nothing here forces them to false when this
     * is false.
     */
    private boolean enableWorkOutside;
    private boolean needMemo;//普通上下班原因
    /**
     * Pairs with needMemo above as the ordinary-punch settings, matching workNeedMemo and
     * workNeedPictures for outside punches; each of the four is set independently.
     */
    private boolean needPictures;//普通上下班照片
    private boolean outsideNeedAudit;//外勤是否需要审批
    private boolean workNeedMemo;//外勤上下班原因
    private boolean workNeedPictures;//外勤上下班照片

    /**
     * Boolean getters use the is- prefix, so JavaBean-based mappers expose each property under its
     * field name; for example, isEnableNormalWork maps to enableNormalWork.
     */
    public boolean isEnableNormalWork() {
        return enableNormalWork;
    }

    public void setEnableNormalWork(boolean enableNormalWork) {
        this.enableNormalWork = enableNormalWork;
    }

    public boolean isEnableWorkOutside() {
        return enableWorkOutside;
    }

    public void setEnableWorkOutside(boolean enableWorkOutside) {
        this.enableWorkOutside = enableWorkOutside;
    }

    public boolean isNeedMemo() {
        return needMemo;
    }

    public void setNeedMemo(boolean needMemo) {
        this.needMemo = needMemo;
    }

    public boolean isNeedPictures() {
        return needPictures;
    }

    public void setNeedPictures(boolean needPictures) {
        this.needPictures = needPictures;
    }

    public boolean isWorkNeedMemo() {
        return workNeedMemo;
    }

    public void setWorkNeedMemo(boolean workNeedMemo) {
        this.workNeedMemo = workNeedMemo;
    }

    public boolean isWorkNeedPictures() {
        return workNeedPictures;
    }

    public void setWorkNeedPictures(boolean workNeedPictures) {
        this.workNeedPictures = workNeedPictures;
    }

    public boolean isEnableFace() {
        return enableFace;
    }

    public void setEnableFace(boolean enableFace) {
        this.enableFace = enableFace;
    }

    public boolean isOutsideNeedAudit() {
        return outsideNeedAudit;
    }

    public void setOutsideNeedAudit(boolean outsideNeedAudit) {
        this.outsideNeedAudit = outsideNeedAudit;
    }

    public boolean isEnableNotScheduled() {
        return enableNotScheduled;
    }

    public void setEnableNotScheduled(boolean enableNotScheduled) {
        this.enableNotScheduled = enableNotScheduled;
    }

    public boolean isEnableDayOff() {
        return enableDayOff;
    }

    public void setEnableDayOff(boolean enableDayOff) {
        this.enableDayOff = enableDayOff;
    }
}
