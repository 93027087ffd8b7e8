/*
 * Callback contract that receives a list of UnqualifiedRecordBean entries and, separately, a
 * String result from saveExamineResult.
 */
package com.taldarex.wuye.V2.examine.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.wuye.V2.examine.bean.UnqualifiedRecordBean;

import java.util.List;

public interface ExamineUnqualifiedRecordView extends BaseView {

    void unqualifiedRecord(List<UnqualifiedRecordBean> unqualifiedRecordBeanList);

    void saveExamineResult(String result);
}
