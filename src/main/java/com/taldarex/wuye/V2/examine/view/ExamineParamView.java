/*
 * Callback contract with a single method that receives one ExamineStandardPointBean for a point.
 */
package com.taldarex.wuye.V2.examine.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.wuye.V2.examine.bean.ExamineStandardPointBean;

public interface ExamineParamView extends BaseView {

    void loadLocalExamineResultByPoint(ExamineStandardPointBean examineStandardPointBean);
}
