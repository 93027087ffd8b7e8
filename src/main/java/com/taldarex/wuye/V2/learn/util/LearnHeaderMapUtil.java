/*
 * Builds the header map for learn requests from the current user's authorization and token and the
 * configured client app id.
 */
package com.taldarex.wuye.V2.learn.util;

import com.taldarex.base.config.ApiConfig;
import com.taldarex.login.util.UserInfoUtil;

import java.util.LinkedHashMap;

public class LearnHeaderMapUtil {

    private static final String TAG = "LearnHeaderMapUtil";

    private static LinkedHashMap<String, String> headers;

    public static LinkedHashMap<String, String> getHeaderMap(){
        // A new map is made on every call and also kept in the static field, so earlier callers
        // keep their own map; LinkedHashMap keeps this insertion order.
        headers = new LinkedHashMap<>();
        headers.put("authorization", UserInfoUtil.getInstance().getAuthorization());
        headers.put("token", UserInfoUtil.getInstance().getToken());
        headers.put("clientAppId", ApiConfig.getClientAppId());
        return headers;
    }
}
