/*
 * Serializable item holding an id, a name and an isChoice flag.
 */
package com.taldarex.wuye.sas.jobs.bean;

import java.io.Serializable;

public class GridItem implements Serializable{
    public String id;
    public String name;
    public boolean isChoice;

    /**
     * Takes name before id.
     */
    public GridItem(String name, String id, boolean isChoice) {
        this.name = name;
        this.id = id;
        this.isChoice = isChoice;
    }

    /**
     * Leaves id and name null and isChoice false.
     */
    public GridItem() {
    }
}
