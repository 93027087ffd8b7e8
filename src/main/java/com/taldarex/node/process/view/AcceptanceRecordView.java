package com.taldarex.node.process.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.base.base.PagingBean;
import com.taldarex.node.process.bean.AcceptanceTime;

/**
 * Receives one page of acceptance records; data may be null.
 */
public interface AcceptanceRecordView extends BaseView {

    void getRecordList(PagingBean<AcceptanceTime> data);
}
