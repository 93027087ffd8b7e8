/*
 * Detail view that also receives the string result of confirming.
 */
package com.taldarex.wuye.V2.performance.view;

public interface AssessmentConfirmView extends AssessmentDetailView{
    void affirm(String bean);
}
