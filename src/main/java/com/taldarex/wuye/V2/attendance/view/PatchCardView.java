/*
 * View contract extending BaseView with one callback for the message of a patch-card request.
 */
package com.taldarex.wuye.V2.attendance.view;

import com.taldarex.base.base.BaseView;

public interface PatchCardView extends BaseView {
    void patchCard(String msg);
}
