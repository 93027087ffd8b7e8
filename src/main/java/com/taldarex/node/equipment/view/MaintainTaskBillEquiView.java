/*
 * View contract extending BaseView whose single callback receives a list of MaintainTaskBillEqui
 * entries.
 */
package com.taldarex.node.equipment.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.node.equipment.bean.MaintainTaskBillEqui;

import java.util.List;

public interface MaintainTaskBillEquiView extends BaseView {

    void queryMaintainTaskBillEqui(List<MaintainTaskBillEqui> data);
}
