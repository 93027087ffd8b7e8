package com.taldarex.wuye.config;

import com.taldarex.wuye.V2.app.App;

/**
 * 升级检查配置类
 */
public class UpgradeConfig {
    public static boolean isUpgradeCheckEnable() {
        String packageName = App.getMyApplication().getPackageName();
        // Only this exact package skips upgrade checks; all others, including "com.taldarex.saas",
        // check.
        if (packageName.equals("com.xinyuan.wuye")) {
            //该包名不做升级检测
            return false;
        } else {
            return true;
        }
    }
}
