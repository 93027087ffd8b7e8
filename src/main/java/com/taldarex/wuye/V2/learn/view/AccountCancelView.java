/*
 * Callbacks through which a screen receives the messages for account cancellation and cache
 * clearing.
 */
package com.taldarex.wuye.V2.learn.view;

import com.taldarex.base.base.BaseView;

public interface AccountCancelView extends BaseView {

    void accountCancel(String msg);

    /**
     * 清除缓存结果
     *
     * @param result
     */
    void clearCache(String result);
}
