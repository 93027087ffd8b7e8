/*
 * Carries an attendance statistics response: a UserViewBean with the person's basic data and a
 * list of StatisticsItemBean rows. In the sample each row covers one period, with its start and
 * end dates, counts, totals and ranks. Both fields start null, and their setters store the given
 * references.
 */
package com.taldarex.wuye.V2.attendance.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：考勤统计的列表
 */

public class StatisticsBean implements Serializable {

    /**
     * datas : [{"attendaCount":0,"attendaRank":2,"attendaTotal":9,"downCount":0,"downRank":6,"downTotal":4,"endDt":"2017-12-22","id":"22333333333","month":"2017-12","startDt":"2017-12-01","state":1,"upCount":1,"upRank":7,"upTotal":6}]
     */

    private UserViewBean userViewVO;//基本信息对象
    private List<StatisticsItemBean> datas;//考勤列表

    public UserViewBean getUserViewVO() {
        return userViewVO;
    }

    public void setUserViewVO(UserViewBean userViewVO) {
        this.userViewVO = userViewVO;
    }

    public List<StatisticsItemBean> getDatas() {
        return datas;
    }

    public void setDatas(List<StatisticsItemBean> datas) {
        this.datas = datas;
    }
}
