/*
 * Callback that hands the screen the user's experience record bean.
 */
package com.taldarex.wuye.V2.learn.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.wuye.V2.learn.bean.MyExpRecordBean;

public interface ExpView extends BaseView {
    void myExpRecord(MyExpRecordBean result);
}
