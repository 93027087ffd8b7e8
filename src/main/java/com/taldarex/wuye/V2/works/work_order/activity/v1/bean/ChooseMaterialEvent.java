/*
 * Event payload carrying the inventory documents picked when material selection returns, held in
 * one public list field.
 */
package com.taldarex.wuye.V2.works.work_order.activity.v1.bean;

import com.taldarex.wuye.V2.works.work_order.bean.InventoryDocBean;

import java.io.Serializable;
import java.util.ArrayList;

//选择物料返回，传递Inventory名称集合
public class ChooseMaterialEvent implements Serializable {
    public ArrayList<InventoryDocBean> list;
}
