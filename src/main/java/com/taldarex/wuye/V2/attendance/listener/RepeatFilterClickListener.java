/*
 * Drops a click that comes within one second of the previous click; every click, passed or
 * dropped, restarts that second.
 */
package com.taldarex.wuye.V2.attendance.listener;

import android.view.View;

public abstract class RepeatFilterClickListener implements View.OnClickListener {
    private long currentTime = 0;
    private static final long TIME_INTERVAL = 1000;

    @Override
    public void onClick(View view) {
        long newTime = System.currentTimeMillis();
        if ((newTime - currentTime) >= TIME_INTERVAL) {
            _onClick(view);
        }
        // Set even for dropped clicks, so with clicks at 0, 600 and 1400 ms only the first runs,
        // because 1400 - 600 = 800 is under 1000.
        currentTime = newTime;
    }

    public abstract void _onClick(View view);
}
