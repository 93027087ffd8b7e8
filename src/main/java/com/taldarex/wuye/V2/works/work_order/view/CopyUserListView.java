/*
 * A standalone callback that does not extend BaseView and receives copy users as ServicePersonBean
 * entries.
 */
package com.taldarex.wuye.V2.works.work_order.view;

import com.taldarex.wuye.V2.works.work_order.bean.ServicePersonBean;

import java.util.List;

public interface CopyUserListView  {

    void getCopyUserList(List<ServicePersonBean> servicePersonBeans);
}
