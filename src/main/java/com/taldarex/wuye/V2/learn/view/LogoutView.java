/*
 * Callback with no arguments that only signals that logout has finished.
 */
package com.taldarex.wuye.V2.learn.view;

import com.taldarex.base.base.BaseView;

public interface LogoutView extends BaseView {

    /**
     * 退出登录
     */
    void logoutResult();
}
