package com.taldarex.wuye.config;

import com.taldarex.base.config.ApiConfig;
import com.taldarex.wuye.V2.app.App;

/**
 * 定位配置类
 */
public class LocationConfig {
    public static boolean isLocationEnable() {
        String packageName = App.getMyApplication().getPackageName();
        // Location is on for "com.taldarex.saas" only in debug builds, always on for
        // "com.xinyuan.wuye", and off for every other package.
        if (packageName.equals("com.taldarex.saas")) {
            return ApiConfig.isDebug() ? true : false;
        } else if (packageName.equals("com.xinyuan.wuye")) {
            return true;
        } else {
            return false;
        }
    }
}
