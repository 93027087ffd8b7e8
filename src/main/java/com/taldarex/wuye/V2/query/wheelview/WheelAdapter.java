package com.taldarex.wuye.V2.query.wheelview;

/**
 * @ClassName: WheelAdapter
 * @Description: Wheel adapter.
 */
public interface WheelAdapter {

    /**
     * Gets items count
     * @return the count of wheel items
     *      獲得WheelView項的個數
     */
    int getItemsCount();

    /**
     * Gets a wheel item by index.
     * @param index the item index
     * @return the wheel item text or null
     *          獲得WheelView中每個項的text
     */
    String getItem(int index);

    /**
     * Gets maximum item length. It is used to determine the wheel width.
     * If -1 is returned there will be used the default wheel width.
     * @return the maximum item length or -1
     *          用於設置WheelView每個項的長度
     */
    int getMaximumLength();
}
