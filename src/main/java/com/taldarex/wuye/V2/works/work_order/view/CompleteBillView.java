/*
 * Extends ProjectOtherSetView, so implementers must handle getProjectOtherSet as well as
 * completeBill.
 */
package com.taldarex.wuye.V2.works.work_order.view;

public interface CompleteBillView  extends ProjectOtherSetView {
    void completeBill(String Data);
}
