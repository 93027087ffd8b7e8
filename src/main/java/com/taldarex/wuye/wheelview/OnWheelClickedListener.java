package com.taldarex.wuye.wheelview;

/**
 * Notified with the index of an item the user tapped.
 */
public interface OnWheelClickedListener {
	/**
	 * Callback method to be invoked when item clicked
	 * @param wheel the wheel view
	 * @param itemIndex the index of clicked item
	 */
	void onItemClicked(WheelView wheel, int itemIndex);
}
