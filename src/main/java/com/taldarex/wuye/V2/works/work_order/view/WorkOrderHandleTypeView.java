/*
 * Extends BaseView with one callback that receives handle types as a list of HandleTypeBean items.
 */
package com.taldarex.wuye.V2.works.work_order.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.wuye.V2.works.work_order.bean.HandleTypeBean;

import java.util.List;

public interface WorkOrderHandleTypeView extends BaseView {
    void getHandleTypeList(List<HandleTypeBean> handleTypeBeans);
}
