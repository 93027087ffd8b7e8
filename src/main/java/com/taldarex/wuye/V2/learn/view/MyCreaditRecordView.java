/*
 * Callback that hands the screen the user's integral record as a single bean.
 */
package com.taldarex.wuye.V2.learn.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.wuye.V2.learn.bean.MyIntegralBean;

public interface MyCreaditRecordView extends BaseView {
    void myCreaditRecord(MyIntegralBean result);
}
