/*
 * One point of an examination plan with its parameters, read through getters only and with no
 * logic.
 */
package com.taldarex.wuye.V2.examine.bean;

import java.io.Serializable;
import java.util.List;

/** A point to examine with the standard parameters checked at it. */
public class ExamineStandardPointBean implements Serializable {
    private String pointId;
    private String name;
    private String code;
    private String matterId;
    /**
     * The parameters checked at this point; null when never set.
     */
    private List<ExamineStandardParamBean> standardParamListVOS;

    public String getPointId() {
        return pointId;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getMatterId() {
        return matterId;
    }

    public List<ExamineStandardParamBean> getStandardParamListVOS() {
        return standardParamListVOS;
    }
}
