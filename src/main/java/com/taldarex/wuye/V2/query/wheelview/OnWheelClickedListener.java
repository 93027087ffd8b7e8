package com.taldarex.wuye.V2.query.wheelview;

/**
 * @ClassName: OnWheelClickedListener
 * @Description: Interface for listener that will be invoked when user click on wheel item
 *  单击 item 的时候触发的事件
 */
public interface OnWheelClickedListener {
    /**
     * Callback method to be invoked when current item clicked
     * @param wheel the wheel view
     * @param itemIndex the index of clicked item
     */
    void onItemClicked(WheelView wheel, int itemIndex);
}
