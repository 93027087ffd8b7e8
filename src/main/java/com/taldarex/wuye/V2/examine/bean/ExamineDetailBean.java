/*
 * An examination plan read as a whole with getters only. Plan, points and parameters form a tree:
 * this plan holds ExamineStandardPointBean items and each of those holds ExamineStandardParamBean
 * items.
 */
package com.taldarex.wuye.V2.examine.bean;

import java.io.Serializable;
import java.util.List;

/** An examination plan with its contract, period and the standard points to examine. */
public class ExamineDetailBean implements Serializable {
    private String id;
    private String examineName;
    private String orgName;
    /**
     * The same three contract fields (id, code, name) appear on ExamineParamResultBean.
     */
    private String contractId;
    private String contractCode;
    private String contractName;
    private String payPlanName;
    private String matterName;
    private String examineFrequency;
    /**
     * Start and end dates are plain strings; nothing here parses them or checks that start comes
     * before end.
     */
    private String startDate;
    private String endDate;
    /**
     * The points of this plan; null when never set, so callers walking the tree need a null check.
     */
    private List<ExamineStandardPointBean> standardPointListVos;

    public String getId() {
        return id;
    }

    public String getExamineName() {
        return examineName;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getContractId() {
        return contractId;
    }

    public String getContractCode() {
        return contractCode;
    }

    public String getContractName() {
        return contractName;
    }

    public String getPayPlanName() {
        return payPlanName;
    }

    public String getMatterName() {
        return matterName;
    }

    public String getExamineFrequency() {
        return examineFrequency;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public List<ExamineStandardPointBean> getStandardPointListVos() {
        return standardPointListVos;
    }
}
