package com.taldarex.node.process.view;

import com.taldarex.node.process.bean.AcceptanceTime;

import java.util.List;

/**
 * Adds the not-submitted list and the batch submit result to the record list.
 */
public interface MyAcceptanceView extends AcceptanceRecordView {

    void getNotSubmittedList(List<AcceptanceTime> data);

    void addTimesBatch(String data, List<AcceptanceTime> submitData);
}
