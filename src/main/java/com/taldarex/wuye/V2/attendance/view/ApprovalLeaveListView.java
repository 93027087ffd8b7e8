/*
 * View contract receiving an integer approved count and a PagingBean page of MyLeaveApprovalBean
 * records awaiting or given approval.
 */
package com.taldarex.wuye.V2.attendance.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.wuye.V2.attendance.bean.MyLeaveApprovalBean;
import com.taldarex.wuye.V2.learn.bean.PagingBean;

public interface ApprovalLeaveListView extends BaseView {
    void getApprovedNum(int num);

    void myApprove(PagingBean<MyLeaveApprovalBean> pagingBean);
}
