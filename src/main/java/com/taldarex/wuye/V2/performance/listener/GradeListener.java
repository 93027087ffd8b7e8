/*
 * Single-method callback that receives a boolean regrade flag when a grade is entered.
 */
package com.taldarex.wuye.V2.performance.listener;

public interface GradeListener {
    void inputGrade(boolean regrade);
}
