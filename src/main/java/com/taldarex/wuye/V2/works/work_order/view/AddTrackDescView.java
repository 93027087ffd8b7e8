/*
 * Extends BaseView with one callback that receives the String result of addTrackDesc.
 */
package com.taldarex.wuye.V2.works.work_order.view;

import com.taldarex.base.base.BaseView;

public interface AddTrackDescView extends BaseView {
    void addTrackDesc(String result);
}
