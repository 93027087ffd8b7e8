package com.taldarex.login.bean;

import java.io.Serializable;
import org.litepal.crud.LitePalSupport;

/**
 * Token pair of the app server's login; token goes in the "token" header, principal in
 * "authorization".
 */
public class TokenBean extends LitePalSupport implements Serializable {
    private long id;
    private String token;
    private String refreshToken;
    private String principal;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }
}
