/*
 * Person record stored through LitePal and filled from JSON. It has no SerializedName annotations,
 * so Gson matches JSON keys to the exact field names. Each instance is tagged with the id of the
 * user logged in when it was created.
 */
package com.taldarex.wuye.net.Bean;

import com.taldarex.wuye.V2.app.App;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class QueryPersonInfo extends LitePalSupport implements Serializable {
    /**
     * These fields are also the LitePal column names, so renaming one changes both the JSON key it
     * reads and the stored column.
     */
    private String phone;
    private String pk_org;
    private String issign;
    private String orgname;
    private String psnname;
    private String pk_psn;
    /**
     * Read from App at construction, including when Gson builds the object, so App's application
     * instance must exist first.
     */
    private String userid =  App.getMyApplication().getLoginUserId();
    /**
     * Kept as a string flag from the server.
     */
    private String issatrap;


    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPk_org() {
        return pk_org;
    }

    public void setPk_org(String pk_org) {
        this.pk_org = pk_org;
    }

    public String getIssign() {
        return issign;
    }

    public void setIssign(String issign) {
        this.issign = issign;
    }

    public String getOrgname() {
        return orgname;
    }

    public void setOrgname(String orgname) {
        this.orgname = orgname;
    }

    public String getPsnname() {
        return psnname;
    }

    public void setPsnname(String psnname) {
        this.psnname = psnname;
    }

    public String getPk_psn() {
        return pk_psn;
    }

    public void setPk_psn(String pk_psn) {
        this.pk_psn = pk_psn;
    }

    public String getIssatrap() {
        return issatrap;
    }

    public void setIssatrap(String issatrap) {
        this.issatrap = issatrap;
    }
}
