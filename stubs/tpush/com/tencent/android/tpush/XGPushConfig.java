// Stand-in for Tencent TPNS's XGPushConfig.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {
    static boolean debug;

    /**
     * Only stores the flag, unlike TPNS, where this turns on SDK debug logging.
     */
    public static void enableDebug(Context context, boolean enable) { debug = enable; }
}
