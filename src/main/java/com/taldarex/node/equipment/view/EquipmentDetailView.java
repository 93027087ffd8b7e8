/*
 * View contract extending BaseView with one callback that delivers an EquipmentDetail.
 */
package com.taldarex.node.equipment.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.node.equipment.bean.EquipmentDetail;

public interface EquipmentDetailView extends BaseView {
    void equipmentDetail(EquipmentDetail data);
}
