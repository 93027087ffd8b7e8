package com.taldarex.wuye.V2.performance.bean;

import java.io.Serializable;

/** One assessment round in the review list: the role assessed, its date and how many people it covers. */
public class AssessmentSumBean implements Serializable {
    private String id;
    private String name;
    private String roleName;
    private String assessDate;
    private int personNum;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getAssessDate() {
        return assessDate;
    }

    public int getPersonNum() {
        return personNum;
    }
}
