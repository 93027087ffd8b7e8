/*
 * Supplies a multi-type list row's view type: the int passed to the constructor is returned
 * unchanged as the item type.
 */
package com.taldarex.wuye.V2.ehs.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TypeLayoutBean implements MultiItemEntity {
    private int currentType;

    /**
     * The constructor does not check that the value is one of these three.
     */
    public static final int File = 0;
    public static final int Video = 1;
    public static final int Picture = 2;

    public TypeLayoutBean(int currentType){
        this.currentType = currentType;
    }

    @Override
    public int getItemType() {
        return currentType;
    }
}
