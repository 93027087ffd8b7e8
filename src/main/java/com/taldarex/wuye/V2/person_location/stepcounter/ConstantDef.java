/*
 * Holds shared constants: a handler message id and a five-minute logging interval in milliseconds.
 */
package com.taldarex.wuye.V2.person_location.stepcounter;

public class ConstantDef {
    /**
     * 定义程序需要用到的一些常数
     */

    /**录制JLogger日志handler的定义*/
    public static final int HANDLER_WHAT_TEST_JLOGGER = 0;

    /**记录jlogger间隔:5分钟*/
    public static final int WHAT_TEST_JLOGGER_DURATION = 300000;

}
