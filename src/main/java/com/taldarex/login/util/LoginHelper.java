/*
 * Singleton set of validators for login and registration input. Each judge method returns true
 * when the value passes; otherwise it shows a toast with a localized message and returns false, so
 * callers only need to stop on false. Messages come from either StringUtil or I18Utils depending
 * on the check.
 */
package com.taldarex.login.util;

import android.text.TextUtils;

import com.taldarex.base.util.CommonToast;
import com.taldarex.base.util.I18Utils;
import com.taldarex.base.util.PatternUtil;
import com.taldarex.base.util.StringUtil;
import com.taldarex.login.R;

public class LoginHelper {
    /**
     * Holder idiom: the instance is created when getInstance first touches this class, and class
     * initialization makes that happen once.
     */
    private static class LoginHelperHolder {
        private static final LoginHelper mInstance = new LoginHelper();
    }

    public static LoginHelper getInstance() {
        return LoginHelperHolder.mInstance;
    }

    /**
     * Empty or null input is reported before the pattern check, so the user sees the enter-phone
     * message rather than a format error.
     */
    public boolean judgePhone(String username) {
        if (TextUtils.isEmpty(username)) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(LoginHelper.this, R.string.login_phone_hint)).show();
            return false;
        }
        boolean result = PatternUtil.isPhone(username);
        if (!result) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(LoginHelper.this, R.string.phone_input_error)).show();
            return false;
        }
        return true;
    }

    /**
     * Checks run in order: empty, then five exact common passwords rejected as too easy, then the
     * PatternUtil rule; matching is case-sensitive, so "Password" gets past the list step.
     */
    public boolean judgeRegisterPassword(String password) {
        if (TextUtils.isEmpty(password)) {
            CommonToast.getInstance(StringUtil.getStringId(R.string.login_phone_password)).show();
            return false;
        }
        if (password.equals("password")
                || password.equals("password123")
                || password.equals("123456")
                || password.equals("1234567")
                || password.equals("12345678")
        ) {
            CommonToast.getInstance(StringUtil.getStringId(R.string.login_password_hint_too_easy)).show();
            return false;
        }
        boolean result = PatternUtil.isPassword(password);
        if (!result) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(LoginHelper.this, R.string.input_error_password)).show();
            return false;
        }
        return true;
    }


    /**
     * For login only presence is checked; no strength or pattern rule applies.
     */
    public boolean judgeNormalPassword(String password) {
        if (TextUtils.isEmpty(password)) {
            CommonToast.getInstance(StringUtil.getStringId(R.string.login_phone_password)).show();
            return false;
        }
        return true;
    }

    public boolean judgeTwoPassword(String password, String repeatPassword) {

        // TextUtils.equals treats two nulls as equal, so both null passes.
        if (TextUtils.equals(password, repeatPassword)) {
            return true;
        } else {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(LoginHelper.this, R.string.password_different)).show();
            return false;
        }
    }


    public boolean judgeUserCode(String userCode) {
        boolean isEmpty = TextUtils.isEmpty(userCode);
        if (isEmpty) {
            CommonToast.getInstance(StringUtil.getStringId(R.string.input_user_code)).show();
            return false;
        }
        return true;
    }


    public boolean judgePhoneCode(String phoneCode) {
        boolean isEmpty = TextUtils.isEmpty(phoneCode);
        if (isEmpty) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(LoginHelper.this, R.string.input_code)).show();
            return false;
        }
        return true;
    }

    public boolean judgeUserName(String userName) {
        boolean isEmpty = TextUtils.isEmpty(userName);
        if (isEmpty) {
            CommonToast.getInstance(StringUtil.getStringId(R.string.input_user_name)).show();
            return false;
        }
        return true;
    }


}
