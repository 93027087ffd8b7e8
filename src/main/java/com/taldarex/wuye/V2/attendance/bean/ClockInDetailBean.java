/*
 * Groups what a clock-in screen needs for one employee: the rule flags in an AttendanceSetBean,
 * the allowed punch addresses, the shift's punch windows as PunchTimeBean groups, the shift name,
 * a region type and a leave-balance text. It is a Serializable holder that computes nothing, and
 * its setters store the given references without copying, so a caller that changes a returned list
 * changes the bean's own list.
 */
package com.taldarex.wuye.V2.attendance.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：员工考勤的详情，包括地址列表，班次详情，考勤设置等
 */

public class ClockInDetailBean implements Serializable {

    /**
     * attendanceSet : {"enableDayOff":true,"enableFace":true,"enableNotScheduled":true,"enableWorkOutside":true,"needMemo":true,"needPictures":true,"outsideNeedAudit":true,"workNeedMemo":true,"workNeedPictures":true}
     * enableOptWork : true
     * holidayDetail : 事假0.0，调休0.0，病假0.0，调休/年休假0.0，年休假15.0，婚假0.0，产假0.0，出差6.0，哺乳假0.0，陪产假0.0，丧假0.0，福利假0.0，工伤假0.0，流产假0.0
     * punchTimeVos : [{"number":1,"punchTimeDetailVos":[{"attendanceDt":"2018-01-16","composeDt":"2018-01-16","composeId":"20180116","endTime":"22:00","punchType":"1","recordId":"1","startTime":"16:00"},{"attendanceDt":"2018-01-16","composeDt":"2018-01-16","composeId":"20180116","endTime":"18:00","punchType":"2","recordId":"1","startTime":"08:00"}]}]
     * regionType : CURRENT
     * workName : 早晚班
     */

    private AttendanceSetBean attendanceSet;
    private boolean enableOptWork;//是否启用自定义排班
    /**
     * One preformatted text, in the sample a comma-separated run of leave names each followed by a
     * day count; it is not parsed into numbers here.
     */
    private String holidayDetail;//假勤详情
    /**
     * Stays null until set, and the getter then returns null rather than an empty list.
     */
    private List<AddressListBean> addressListVos;//考勤地址列表
    private List<PunchTimeBean> punchTimeVos;//打卡时间列表
    /**
     * A raw string such as CURRENT in the sample; no enum or check limits its values.
     */
    private String regionType;//时间区间
    private String workName;//班次名称


    public List<AddressListBean> getAddressListVos() {
        return addressListVos;
    }

    /**
     * The parameter is named addressVos, but the property seen by bean mappers is addressListVos,
     * taken from the getter and setter names.
     */
    public void setAddressListVos(List<AddressListBean> addressVos) {
        this.addressListVos = addressVos;
    }

    public List<PunchTimeBean> getPunchTimeVos() {
        return punchTimeVos;
    }

    public void setPunchTimeVos(List<PunchTimeBean> punchTimeVos) {
        this.punchTimeVos = punchTimeVos;
    }

    public AttendanceSetBean getAttendanceSet() {
        return attendanceSet;
    }

    public void setAttendanceSet(AttendanceSetBean attendanceSet) {
        this.attendanceSet = attendanceSet;
    }

    public String getHolidayDetail() {
        return holidayDetail;
    }

    public void setHolidayDetail(String holidayDetail) {
        this.holidayDetail = holidayDetail;
    }

    public String getRegionType() {
        return regionType;
    }

    public void setRegionType(String regionType) {
        this.regionType = regionType;
    }

    public String getWorkName() {
        return workName;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }

    public boolean isEnableOptWork() {
        return enableOptWork;
    }

    public void setEnableOptWork(boolean enableOptWork) {
        this.enableOptWork = enableOptWork;
    }
}
