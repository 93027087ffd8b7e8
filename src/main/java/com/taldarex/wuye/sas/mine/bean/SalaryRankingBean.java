/*
 * Salary ranking response: three int values at top level and a nested RankingMap whose three
 * IntegraRankingBean entries carry the ranking numbers.
 */
package com.taldarex.wuye.sas.mine.bean;

import java.io.Serializable;

public class SalaryRankingBean implements Serializable {

    public int performance;
    public int other;
    public int varietyBonus;
    
    /**
     * performance and varietyBonus appear both here as ints and inside RankingMap as objects, so a
     * JSON key maps by the level it sits at.
     */
    public RankingMap rankingMap;

    public class RankingMap {
        public IntegraRankingBean performance;
        public IntegraRankingBean synthesize;
        public IntegraRankingBean varietyBonus;

    }
}
