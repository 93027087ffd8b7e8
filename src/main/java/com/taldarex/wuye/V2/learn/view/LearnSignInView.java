/*
 * Callback that hands the screen the sign-in result as a string.
 */
package com.taldarex.wuye.V2.learn.view;

import com.taldarex.base.base.BaseView;

public interface LearnSignInView extends BaseView {
    void signin(String result);
}
