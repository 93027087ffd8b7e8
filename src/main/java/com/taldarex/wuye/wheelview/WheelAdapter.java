package com.taldarex.wuye.wheelview;

/**
 * Text-based adapter; getMaximumLength gives the widest label to size the wheel.
 */
public interface WheelAdapter {

	/**
	 * 获取对应于指定索引值的项.
	 * @param index 指定的索引值
	 * @return 对应于指定索引值的项
	 */
	String getItem(int index);

	/**
	 * 获取对应项的数目
	 * @return 对应项的数目
	 */
	int getItemsCount();


	/**
	 * 获取显示的最大宽度
	 */
	int getMaximumLength();
	
}
