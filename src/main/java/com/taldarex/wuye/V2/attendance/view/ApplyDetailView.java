/*
 * View contract extending BaseView that receives the message string of an audit submission.
 */
package com.taldarex.wuye.V2.attendance.view;

import com.taldarex.base.base.BaseView;

public interface ApplyDetailView extends BaseView {
    void submitAudit(String msg);
}
