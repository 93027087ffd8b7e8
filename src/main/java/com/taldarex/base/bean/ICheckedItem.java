/*
 * Lets an item give its name and its id, both as strings.
 */
package com.taldarex.base.bean;

public interface ICheckedItem {
    String getItemName();

    String getItemId();
}
