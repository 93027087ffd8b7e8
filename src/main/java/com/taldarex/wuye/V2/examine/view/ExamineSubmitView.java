/*
 * Callback contract with three results: two methods each receive a SubmitExamineData, and
 * submitResult receives a String.
 */
package com.taldarex.wuye.V2.examine.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.wuye.V2.examine.bean.SubmitExamineData;

public interface ExamineSubmitView extends BaseView {

    void getSubmitExamineData(SubmitExamineData submitExamineData);

    void submitExamineData(SubmitExamineData submitExamineData);

    void submitResult(String result);
}
