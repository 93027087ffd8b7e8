/*
 * LitePal row that stores one organisation string per logged-in user. The userid is filled at
 * construction, so rows can be saved and looked up per user.
 */
package com.taldarex.wuye.net.Bean;

import com.taldarex.wuye.V2.app.App;

import org.litepal.crud.LitePalSupport;

public class UserOrgsStrBean extends LitePalSupport {

    /**
     * Read from App when the object is constructed, so App's application instance must exist
     * first.
     */
    private String userid =  App.getMyApplication().getLoginUserId();

    private String userOrgStr;

    public String getUserOrgStr() {
        return userOrgStr;
    }

    public void setUserOrgStr(String userOrgStr) {
        this.userOrgStr = userOrgStr;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
