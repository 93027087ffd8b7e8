package com.taldarex.node.process.view;

import com.taldarex.node.process.bean.ProcessType;

/**
 * Process type tree callbacks plus the detail of a single type.
 */
public interface ProcessDetailView extends SelectProcessView {

    void getProcessTypeDetail(ProcessType data);

}
