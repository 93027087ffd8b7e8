/*
 * Reports whether an apply-for request succeeded, or failed with a message.
 */
package com.taldarex.wuye.Interface;

public interface MaterialRequistionManagerInterface {
    void applyforSuccess();
    void applyforFail(String message);
}
