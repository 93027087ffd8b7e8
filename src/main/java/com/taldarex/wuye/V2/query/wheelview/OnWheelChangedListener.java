package com.taldarex.wuye.V2.query.wheelview;

/**
 * @ClassName: OnWheelChangedListener
 * @Description: Wheel changed listener interface. The onChanged() method is called whenever current wheel positions is changed
 *  Wheel向上或向下滑动后，数据改变后触发事件
 */
public interface OnWheelChangedListener {
    /**
     * Called after the current position changes, with the previous and new positions.
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
