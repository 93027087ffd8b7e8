package com.taldarex.base.util;

import org.litepal.LitePal;

/**
 * Table helpers on top of LitePal.
 */
public class LitePalUtil {

    /**
     * Deletes every stored row of the class.
     */
    public static int deleteAll(Class<?> modelClass) {
        return LitePal.deleteAll(modelClass);
    }
}
