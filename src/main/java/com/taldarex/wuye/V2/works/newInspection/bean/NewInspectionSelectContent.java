/*
 * Holds one selectable option: its display name and whether it is chosen.
 */
package com.taldarex.wuye.V2.works.newInspection.bean;

public class NewInspectionSelectContent {
    public String itemName;
    public boolean isSelect;
}
