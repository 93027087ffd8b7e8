/*
 * Callback contract that receives a single String result from allQualified.
 */
package com.taldarex.wuye.V2.examine.view;

import com.taldarex.base.base.BaseView;

public interface ExamineQualifiedView extends BaseView {

    void allQualified(String result);
}
