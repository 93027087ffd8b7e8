/*
 * Callback that reports a clicked item by its integer list position.
 */
package com.taldarex.wuye.Interface;

public interface ItemOnclickPositionListener {
    public void onItemClick(int position);
}
