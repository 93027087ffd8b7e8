/*
 * Callback that reports a clicked item as an untyped object.
 */
package com.taldarex.wuye.Interface;

public interface ItemOnclickObjectListener {
    public void onItemClick(Object o);
}
