/*
 * Four int fields parsed from a ranking response, also reused as each entry of
 * SalaryRankingBean.RankingMap.
 */
package com.taldarex.wuye.sas.mine.bean;

import java.io.Serializable;

public class IntegraRankingBean implements Serializable {
    public int company;
    public int tenant;
    public int region;
    public int rownum;
}
