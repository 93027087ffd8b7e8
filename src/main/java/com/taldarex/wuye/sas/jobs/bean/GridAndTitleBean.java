/*
 * Serializable group of GridItem entries tagged with a type and key string.
 */
package com.taldarex.wuye.sas.jobs.bean;

import java.io.Serializable;
import java.util.List;

public class GridAndTitleBean implements Serializable{


    public String type;
    public List<GridItem> items;
    public String key;

    /**
     * Arguments come as type, key, items, which is not the order the fields are declared in.
     */
    public GridAndTitleBean(String type, String key, List<GridItem> items) {
        this.type = type;
        this.items = items;
        this.key = key;
    }
}
