/*
 * Listener told which view id was chosen in a point popup.
 */
package com.taldarex.wuye.V2.normalInspection.view;

public interface OnPointPopupViewCheck {

    void checkViewId(int viewId);
}
