package com.taldarex.node.process.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.node.process.bean.HouseTree;

import java.util.List;

/**
 * Receives house tree nodes; data may be null.
 */
public interface HouseTreeView extends BaseView {

    void getHouseData(List<HouseTree> data);
}
