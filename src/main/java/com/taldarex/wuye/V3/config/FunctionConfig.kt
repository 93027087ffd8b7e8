/*
 * Decides whether the learning report module is shown for the current user. It returns true only
 * when that user has a module named 功能块 whose menus include path function_001, and returns false
 * at every empty step.
 */
package com.taldarex.wuye.V3.config

import com.taldarex.login.util.UserInfoUtil

/**
 * 功能配置类
 */
object FunctionConfig {

    /**
     * 是否有学习报告模块
     */
    @JvmStatic
    fun isShowLearnPage(): Boolean {
        val userUtil = UserInfoUtil.getInstance()
        val modules = userUtil.modules
        if (modules.isEmpty()) {
            return false
        }
        val moduleBeans = modules.filter { it.name == "功能块" }
        if (moduleBeans.isEmpty()) {
            return false
        }
        // Only the first module named 功能块 is checked. Menus of any later module with the same name
        // are ignored.
        val menus = moduleBeans.first().menus
        if (menus.isEmpty()) {
            return false
        }
        for (menu in menus) {
            if (menu.path == "function_001") {// 有一个功能模块
                return true
            }
        }
        return false
    }
}
