/*
 * Gives a refresh spinner the app's main colour on a white circular background.
 */
package com.taldarex.wuye.widget;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taldarex.wuye.R;

public class SwipeRefreshLayoutStyle {

    public static void setColor(SwipeRefreshLayout mSwipe) {
        mSwipe.setColorSchemeResources(R.color.main_color);
        mSwipe.setProgressBackgroundColorSchemeResource(R.color.white);
    }
}
