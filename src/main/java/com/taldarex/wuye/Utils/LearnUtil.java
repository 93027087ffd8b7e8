package com.taldarex.wuye.Utils;

import android.text.TextUtils;

import com.taldarex.login.util.UserInfoUtil;

/**
 * Learning rules: the learning screens are open to users of a company (tenant) only.
 */
public class LearnUtil {
    public static boolean isCompanyUser() {
        UserInfoUtil info = UserInfoUtil.getInstance();
        // A user must be signed in and have a non-empty tenant id. A signed-out user is never a
        // company user.
        return info.hasLogin() && !TextUtils.isEmpty(info.getTenantId());
    }
}
