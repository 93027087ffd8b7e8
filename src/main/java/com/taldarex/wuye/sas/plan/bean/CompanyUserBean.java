package com.taldarex.wuye.sas.plan.bean;

/**
 * A company user as returned by queryCompanyUsers / roleUsersMore.
 */
public class CompanyUserBean {
    /**
     * Plain public fields with no accessors; each one is null until it is set.
     */
    public String companyUserId;
    public String realName;
    public String userId;
    public String userName;
}
