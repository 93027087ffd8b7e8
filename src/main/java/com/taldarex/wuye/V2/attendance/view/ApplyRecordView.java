/*
 * View contract receiving an integer count and a PagingBean page of MyLeaveApprovalBean records
 * for the user's own applications.
 */
package com.taldarex.wuye.V2.attendance.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.wuye.V2.attendance.bean.MyLeaveApprovalBean;
import com.taldarex.wuye.V2.learn.bean.PagingBean;

public interface ApplyRecordView extends BaseView {
    void getMyApplyNum(int num);

    void myApplyRecord(PagingBean<MyLeaveApprovalBean> pagingBean);
}
