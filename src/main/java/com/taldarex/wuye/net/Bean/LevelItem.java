/*
 * Node of an expandable multi-type list built on the adapter library's AbstractExpandableItem. The
 * level value serves both as tree depth and as view type, so each depth can use its own layout.
 */
package com.taldarex.wuye.net.Bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class LevelItem extends AbstractExpandableItem<LevelItem> implements MultiItemEntity  {
          public int level;
         public String name;
         public String code;
         public String islast;
         public String pk_doc;
         public int size;
         /**
          * A separate flag from the expansion state kept by AbstractExpandableItem.
          */
         public boolean isExpand = false;
    @Override
    public int getLevel() {
        return level;
    }

    /**
     * Returns level, so a node's view type always equals its depth.
     */
    @Override
    public int getItemType() {
        return level;
    }
}
