/*
 * Event payload carrying an inventory document list sent back after a material is removed, held in
 * one public list field.
 */
package com.taldarex.wuye.V2.works.work_order.activity.v1.bean;

import com.taldarex.wuye.V2.works.work_order.bean.InventoryDocBean;

import java.io.Serializable;
import java.util.ArrayList;

//删除物料返回，传递Inventory名称集合
public class UpdateMaterialEvent implements Serializable {
    public ArrayList<InventoryDocBean> list;
}
