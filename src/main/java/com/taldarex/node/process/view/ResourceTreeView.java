package com.taldarex.node.process.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.node.process.bean.ResourceTree;

import java.util.List;

/**
 * Receives resource tree nodes; data may be null.
 */
public interface ResourceTreeView extends BaseView {

    void getResourceData(List<ResourceTree> data);
}
