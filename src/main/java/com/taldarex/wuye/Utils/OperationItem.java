/*
 * Holds a name together with an int resource value in public fields.
 */
package com.taldarex.wuye.Utils;

public class OperationItem {
    public String name;
    public int resource;

    public OperationItem(String name, int resource) {
        this.name = name;
        this.resource = resource;
    }
}
