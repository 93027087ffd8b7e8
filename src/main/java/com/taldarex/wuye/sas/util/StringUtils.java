/*
 * Compares a string with one fixed literal; a null argument simply returns false.
 */
package com.taldarex.wuye.sas.util;

import android.text.TextUtils;

public class StringUtils {
    /**
     * 判断字符串是否等于"未完成"
     */
    public static boolean strEqualsNoSuccess(String str) {
        return TextUtils.equals(str, "未完成");
    }
}
