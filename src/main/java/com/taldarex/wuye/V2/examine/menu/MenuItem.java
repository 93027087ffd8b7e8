/*
 * Selectable entry whose id, name and checked flag MenuConfig reads and toggles.
 */
package com.taldarex.wuye.V2.examine.menu;

public interface MenuItem {
    String getItemId();
    String getItemName();
    boolean isChecked();
    void setChecked(boolean checked);
}
