/*
 * Callback that hands the screen the exchange result as a string.
 */
package com.taldarex.wuye.V2.learn.view;

import com.taldarex.base.base.BaseView;

public interface EXChangeView extends BaseView {
    void exchange(String result);
}
