package com.taldarex.node.process.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.node.process.bean.ProcessType;

import java.util.List;

/**
 * Receives process type tree nodes; data may be null.
 */
public interface SelectProcessView extends BaseView {


    void getProcessTypeTree(List<ProcessType> data);
}
