/*
 * Drops rapid repeat clicks: onClick forwards to onSingleClick only when more than timeInterval
 * milliseconds (1000 by default, or the constructor's value) have passed since the last forwarded
 * click.
 */
package com.taldarex.wuye.V2.learn.util;

import android.view.View;

/**
 * description:自定义OnClickListener，避免连续点击
 */
public abstract class CustomClickListener implements View.OnClickListener {
    private long mLastClickTime;
    private long timeInterval = 1000;

    public CustomClickListener() {

    }

    public CustomClickListener(long interval) {
        this.timeInterval = interval;
    }

    @Override
    public void onClick(View v) {
        long nowTime = System.currentTimeMillis();
        // The test is strictly greater-than, so with 1000 ms a click exactly 1000 ms later is
        // dropped; the time is recorded only after onSingleClick returns, so ignored clicks never
        // restart the wait.
        if (nowTime - mLastClickTime > timeInterval) {
            onSingleClick();
            mLastClickTime = nowTime;
        }
    }
    protected abstract void onSingleClick();
}
