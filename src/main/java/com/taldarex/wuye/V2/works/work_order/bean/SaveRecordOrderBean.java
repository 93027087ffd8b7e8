/*
 * Mutable, serializable holder of everything collected for a new work-order record, with all state
 * in public fields read and written directly rather than through accessors.
 */
package com.taldarex.wuye.V2.works.work_order.bean;

import com.taldarex.wuye.V2.mine.bean.EquipmentWorkBean;

import java.io.Serializable;

/**
 * Java serialization also writes every non-null referenced bean, so each referenced type must
 * itself be Serializable or writing this object throws NotSerializableException.
 */
public class SaveRecordOrderBean implements Serializable {

    public EquipmentWorkBean equipmentWorkBean;
    public HouseTreeBean houseTreeBean;
    //一级节点
    public WorkTypeParentSetBean checkedItemParent;
    //选中的节点
    public WorkTypeTreeBean checkedItem;
    /**
     * Held separately from checkedItemParent and checkedItem; no code here keeps the two pairs in
     * step.
     */
    public WorkTypeParentSetBean firstItem;
    public WorkTypeTreeBean secondItem;
    public String work_content;
    public String projectId;
    public String projectName;
    public String picList;
    public String time_selected;
    public String phoneNum;
    public DictionaryTypeBean workOrderDictionary;
    public String positionDesc;
    public String serviceCategory;
    public String serviceCategoryMap;
    public HouseTreeBean projectBean;
    public String name;

    /**
     * 是否紧急
     */
    public boolean isUrgent;
    /**
     * 是否赠送
     */
    public boolean isPaid;

    /**
     * 是否为工单
     */
    public boolean isOrder;

    /**
     * 是否为设备报修
     */
    public boolean isEquipmentRepair;
    public boolean isAddPaid;
    public boolean positionContentIsPublic;
    public boolean mustChoosePublicArea;
}
