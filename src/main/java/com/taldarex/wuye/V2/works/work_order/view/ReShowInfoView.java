/*
 * A standalone interface that does not extend BaseView; its one reShow method takes no arguments
 * and returns nothing.
 */
package com.taldarex.wuye.V2.works.work_order.view;

public interface ReShowInfoView {
    void reShow();
}
