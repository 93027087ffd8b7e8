package com.taldarex.node.process.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.node.process.bean.StepBean;

import java.util.List;

/**
 * Unlike the other callbacks, the list here is non-null, so pass an empty list.
 */
public interface StepListView extends BaseView {

    void enableSteps(List<StepBean> data);
}
