/*
 * Gson model of a contact list response, also stored through LitePal. Each stored row is tagged
 * with the id of the user who was logged in when the object was built.
 */
package com.taldarex.wuye.net.Bean;

import com.google.gson.annotations.SerializedName;
import com.taldarex.wuye.V2.app.App;

import java.io.Serializable;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class ContactsListInfo extends LitePalSupport implements Serializable {

    @SerializedName("details")
    private List<ContactsClientItem> details;

    /**
     * Read from App when the object is constructed, including when Gson builds it through the
     * default constructor; App's application instance must already exist. A JSON key named userid
     * would overwrite it.
     */
    private String userid =  App.getMyApplication().getLoginUserId();

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public List<ContactsClientItem> getDetails() {
        return details;
    }

    public void setDetails(List<ContactsClientItem> details) {
        this.details = details;
    }
}
