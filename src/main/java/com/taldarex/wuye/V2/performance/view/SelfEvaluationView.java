/*
 * Detail view that also receives the getSysgrate string and the grade-submission result.
 */
package com.taldarex.wuye.V2.performance.view;

public interface SelfEvaluationView extends AssessmentDetailView{
    void getSysgrate(String bean);
    void grade(String bean);
}
