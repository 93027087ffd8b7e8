// Stand-in for the OpenCV loader of WeChatQRCode (no native library to load).
package org.opencv;

import android.content.Context;

public class OpenCV {
    /**
     * Loads nothing here, unlike the library, which loads OpenCV's native code.
     */
    public static void initAsync(Context context) { }
}
