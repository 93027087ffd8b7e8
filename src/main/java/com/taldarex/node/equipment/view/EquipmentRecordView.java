/*
 * Exposes an equipment id and start and end date filters as strings.
 */
package com.taldarex.node.equipment.view;

/**
 * 设备记录
 */
public interface EquipmentRecordView {
    String getEquipmentId();
    String getFilterStartDate();
    String getFilterEndDate();
}
