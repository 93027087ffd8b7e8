/*
 * Extends BaseView with two callbacks: setCopyRecordRead takes a String Result, and
 * setAllCopyRecordRead takes nothing.
 */
package com.taldarex.wuye.V2.works.work_order.view;

import com.taldarex.base.base.BaseView;

public interface SetCopyRecordReadView extends BaseView {
    void setCopyRecordRead(String Result);

    void setAllCopyRecordRead();
}
