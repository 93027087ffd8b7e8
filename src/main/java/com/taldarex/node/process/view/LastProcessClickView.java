package com.taldarex.node.process.view;

import com.taldarex.node.process.bean.ProcessTypeState;

/**
 * Fired once the selection reaches a leaf process node.
 */
public interface LastProcessClickView {

    /**
     * 选择到最后的流程节点
     */
    void lastProcessClick(ProcessTypeState state);
}
