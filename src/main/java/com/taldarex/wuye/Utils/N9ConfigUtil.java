package com.taldarex.wuye.Utils;

import com.taldarex.login.util.UserInfoUtil;

/**
 * Settings of the signed-in user: display name and report cycle.
 */
public class N9ConfigUtil {
    private static final N9ConfigUtil INSTANCE = new N9ConfigUtil();

    public static N9ConfigUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Read through UserInfoUtil on every call, so values follow whoever is signed in now.
     */
    public String getName() {
        return UserInfoUtil.getInstance().getName();
    }

    public String getCycleTime() {
        return UserInfoUtil.getInstance().getCycleTime();
    }
}
