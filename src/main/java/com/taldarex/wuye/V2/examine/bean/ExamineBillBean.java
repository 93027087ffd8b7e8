/*
 * One examination bill as shown in a list, with getters only; the values can be read but not
 * changed through this class.
 */
package com.taldarex.wuye.V2.examine.bean;

import java.io.Serializable;

/** One examination bill in the list: the contract examined, its organization and frequency. */
public class ExamineBillBean implements Serializable {
    private String id;
    private String orgName;
    private String examineName;
    private String contractName;
    private String examineFrequency;

    public String getId() {
        return id;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getExamineName() {
        return examineName;
    }

    public String getContractName() {
        return contractName;
    }

    public String getExamineFrequency() {
        return examineFrequency;
    }
}
