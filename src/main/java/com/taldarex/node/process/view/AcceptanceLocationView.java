package com.taldarex.node.process.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.node.process.bean.HouseRecord;
import com.taldarex.node.process.bean.HouseTree;

import java.util.List;

/**
 * Filled level by level: projects first, then buildings, then house records.
 */
public interface AcceptanceLocationView extends BaseView, StepListView, CurrentStepView {

    void getProjectData(List<HouseTree> data);

    void getBuildData(List<HouseTree> data);

    void getHouseData(List<HouseRecord> data);
}
