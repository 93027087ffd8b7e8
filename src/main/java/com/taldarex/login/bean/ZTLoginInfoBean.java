package com.taldarex.login.bean;

import java.io.Serializable;
import org.litepal.crud.LitePalSupport;

/**
 * Token of the platform (ZT) login.
 */
public class ZTLoginInfoBean extends LitePalSupport implements Serializable {
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
