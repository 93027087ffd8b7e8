/*
 * Shows a PopupWindow below its anchor. On Android N and above, showAsDropDown places it with
 * showAtLocation at the anchor's on-screen bottom edge; older versions use the default drop-down.
 */
package com.taldarex.wuye.widget;

import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

/**
 * @Desc: PopupWindow基类
 */

public class BasePopupWindow extends PopupWindow {
	
	public BasePopupWindow(View contentView, int width, int height) {
		super(contentView, width, height);
	}

	@Override
	public void showAsDropDown(View anchor) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			int[] location = new int[2];
			anchor.getLocationOnScreen(location);
			showAtLocation(anchor, 0, 0, location[1] + anchor.getHeight());
		} else {
			super.showAsDropDown(anchor);
		}
	}

}
