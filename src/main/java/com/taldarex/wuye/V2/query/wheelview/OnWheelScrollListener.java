package com.taldarex.wuye.V2.query.wheelview;

/**
 * @ClassName: OnWheelScrollListener
 * @Description: Interface for wheel scroll listener "Interface for listener that will be invoked when wheel
 *  is scrolling or after it finishes scrolling".
 */
public interface OnWheelScrollListener {

    /**
     * Callback method to be invoked when scrolling started.
     * @param wheel the wheel view  开始滚动时触发
     */
    void onScrollingStarted(WheelView wheel);

    /**
     * Callback method to be invoked when scrolling _ended
     * @param wheel the wheel view   结束滚动时触发
     */
    void onScrollingFinished(WheelView wheel);
}
