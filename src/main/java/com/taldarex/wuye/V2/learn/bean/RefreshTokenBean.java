/*
 * Four public strings for a token, a principal, a refresh token and an expiry time that is kept as
 * text.
 */
package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;

public class RefreshTokenBean implements Serializable {
    public String token;
    public String principal;
    public String refreshToken;
    public String expirateTime;
}
