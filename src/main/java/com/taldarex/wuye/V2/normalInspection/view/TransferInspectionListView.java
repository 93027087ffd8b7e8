/*
 * View callback receiving the inspection-to-work-order transfer list as a NormalInspectionBean.
 */
package com.taldarex.wuye.V2.normalInspection.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionBean;

/*
** 巡检转工单列表
* */
public interface TransferInspectionListView extends BaseView {
    void getTransferOrderList(NormalInspectionBean metaPageBean);
}
