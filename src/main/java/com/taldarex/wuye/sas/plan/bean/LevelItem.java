/*
 * One node of a multi-level list for the chad library's expandable adapter. Its level also serves
 * as the item view type. requestCreatePlan and requestDistributeTask read the id and name of
 * selected items.
 */
package com.taldarex.wuye.sas.plan.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

//多级列表数据实体
public class LevelItem extends AbstractExpandableItem<LevelItem> implements MultiItemEntity, Serializable {
    public int size;
    public String id;
    public boolean isExpand = false;//是否扩展了
    public boolean isSelect = false;//是否选中了
    public String name;
    public int level;
    public boolean department;
    public boolean isfinal = false;

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public int getItemType() {
        return level;
    }
}
