// Stand-in for WeChatQRCode's detector set-up (no native detector model to load).
package com.king.wechat.qrcode;

import android.content.Context;

public class WeChatQRCodeDetector {
    /**
     * Does nothing here; the library loads its detector models.
     */
    public static void init(Context context) { }
}
