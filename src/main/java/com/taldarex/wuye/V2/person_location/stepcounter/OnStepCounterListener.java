package com.taldarex.wuye.V2.person_location.stepcounter;

/**
 * Callback for the step counter to report a new step count or a cleared count.
 */
public interface OnStepCounterListener {
    /**
     * 当计步器步数发送改变时回调此方法
     *
     * @param steps 当前的步数
     */
    void onChangeStepCounter(int steps);

    /**
     * 当计步器数据清除时回调次方法
     */
    void onStepCounterClean();
}
