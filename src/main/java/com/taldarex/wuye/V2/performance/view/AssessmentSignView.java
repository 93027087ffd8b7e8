/*
 * Detail view that also receives the string result of a signature upload.
 */
package com.taldarex.wuye.V2.performance.view;

public interface AssessmentSignView extends AssessmentDetailView{
    void signature(String bean);
}
