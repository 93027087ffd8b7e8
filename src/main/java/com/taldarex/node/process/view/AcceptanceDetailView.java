package com.taldarex.node.process.view;

import com.taldarex.node.process.bean.AcceptanceDetail;

import java.util.List;

/**
 * Detail screens also need the step list and the current step.
 */
public interface AcceptanceDetailView extends StepListView, CurrentStepView {

    void queryAcceptanceDetail(List<AcceptanceDetail> data);
}
