/*
 * A standalone callback that does not extend BaseView and receives receipt persons as
 * ServicePersonBean entries, the same type CopyUserListView uses.
 */
package com.taldarex.wuye.V2.works.work_order.view;

import com.taldarex.wuye.V2.works.work_order.bean.ServicePersonBean;

import java.util.List;

public interface ReceiptPersonListView {
    void getReceiptPersonList(List<ServicePersonBean> servicePersonBeans);
}
