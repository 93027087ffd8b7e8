/*
 * Groups the punch windows for one numbered shift segment: number orders the groups, and
 * punchTimeDetailVos holds the entries. In the sample these are one entry with punchType 1 and one
 * with punchType 2, each with a start and an end time. Instances are the elements of
 * ClockInDetailBean.punchTimeVos.
 */
package com.taldarex.wuye.V2.attendance.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：考勤班次:上下班时间段
 */

public class PunchTimeBean implements Serializable {

    /**
     * number : 1
     * punchTimeDetailVos : [{"attendanceDt":"2018-01-16","composeDt":"2018-01-16","composeId":"20180116","endTime":"22:00","punchType":"1","recordId":"1","startTime":"16:00"},{"attendanceDt":"2018-01-16","composeDt":"2018-01-16","composeId":"20180116","endTime":"18:00","punchType":"2","recordId":"1","startTime":"08:00"}]
     */

    private int number;//班次序列
    private List<PunchTimeDetailBean> punchTimeDetailVos;//班次详情

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public List<PunchTimeDetailBean> getPunchTimeDetailVos() {
        return punchTimeDetailVos;
    }

    public void setPunchTimeDetailVos(List<PunchTimeDetailBean> punchTimeDetailVos) {
        this.punchTimeDetailVos = punchTimeDetailVos;
    }
}
