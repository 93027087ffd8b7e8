/*
 * View contract with two callbacks, for approve and revoke, each receiving a string code.
 */
package com.taldarex.wuye.V2.attendance.view;

import com.taldarex.base.base.BaseView;

public interface ApprovalLeaveView extends BaseView {
    void approve(String code);
    void revoke(String code);
}
