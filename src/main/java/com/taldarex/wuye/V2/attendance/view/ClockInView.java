/*
 * View contract for clock-in: two string results for sign and updateSign, plus a
 * ClockInDetailBean.
 */
package com.taldarex.wuye.V2.attendance.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.wuye.V2.attendance.bean.ClockInDetailBean;

public interface ClockInView extends BaseView {
    void sign(String result);

    void updateSign(String result);

    void clockInDetail(ClockInDetailBean clockInDetailBean);
}
